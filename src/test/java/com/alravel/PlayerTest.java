/*
 * start builds MainActivity through setup and keeps it in game; frames advances the paused main
 * looper so the engine's frames run; touch scales camera points to surface pixels before
 * dispatching. level loads and shows a scene as the game does, then swaps its Random so the target
 * goes to a chosen point. Tests extend this class and call start first, since every helper reads
 * game.
 */
package com.alravel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the game as a player does: starts it, lets time pass, touches its surface. */
@RunWith(RobolectricTestRunner.class)
public abstract class PlayerTest {
	MainActivity game;

	MainActivity start() {
		return game = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static void frames(long millis) {
		// idleFor moves the looper clock and runs every message that falls due, so each 16 ms
		// brings one engine frame.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The game's content: the render surface, then the ad view over it. */
	ViewGroup content() {
		return (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** A touch at a point of the 800x480 camera, given to the surface in its own pixels. */
	void touch(int action, float x, float y) {
		View surface = content().getChildAt(0);
		// For example, on a 1600x960 surface the camera point (400, 250) becomes pixel (800, 500).
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * surface.getWidth() / MainActivity.Camera_Width,
				y * surface.getHeight() / MainActivity.Camera_height, 0);
		surface.dispatchTouchEvent(event);
		// Events come from Android's shared pool, so each one is recycled once dispatched.
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A press, some moves and a release at one point: the bow is pulled once an event. */
	void shoot(float x, float y, int moves) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		for (int i = 0; i < moves; i++) {
			touch(MotionEvent.ACTION_MOVE, x, y);
		}
		touch(MotionEvent.ACTION_UP, x, y);
	}

	Scene shown() {
		return game.getEngine().getScene();
	}

	/** The first visible sprite of that image in the shown scene, or null. */
	Sprite find(String image) {
		Scene scene = shown();
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChildByIndex(i);
			if (child.isVisible() && child instanceof Sprite
					&& ((Sprite) child).getTextureRegion().getAssetPath().equals(image)) {
				return (Sprite) child;
			}
		}
		return null;
	}

	boolean shows(String image) {
		return find(image) != null;
	}

	/** Loads and shows a level as the menu and the popups do; its target then jumps to (x, y). */
	<L extends SecondScene> L level(L level, int x, int y) {
		level.load(game, game.data);
		SceneManager.setScene(level.run());
		level.random = new Random() {
			int calls;

			@Override
			public int nextInt(int bound) {
				// Even calls get y - 4 and odd calls get x - 240, starting with the first call:
				// for X and NAVEL_Y that gives 217, 93, 217, 93.
				return calls++ % 2 == 0 ? y - 4 : x - 240;
			}
		};
		// 1.4 s of frames lets the target reach the chosen point before the test acts.
		frames(1400);
		return level;
	}
}

/*
 * Plays whole sessions through PlayerTest's helpers. Each test starts the game and places the
 * target with level, so that a shot lands on the navel, on the body or nowhere. It then advances
 * main-looper time with frames and reads the outcome from the engine's shown scene: sprites by
 * asset path, texts by content, scores through game.data. Button points are camera units of the
 * 800x480 view.
 */
package com.alravel;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.badlogic.gdx.math.Vector2;
import com.google.ads.AdView;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class GameTest extends PlayerTest {
	/** Where the target stands for the arrow of shoot(400, 250, 4) to hit its navel, or its body. */
	static final int X = 333, NAVEL_Y = 221, BODY_Y = 259;

	@Test
	public void startShowsTheMenuUnderTheAdAndCopiesTheScoresOnlyOnce() {
		start();
		// A fresh MenuScene's run returns the same scene each time, so identity tells that the
		// menu is on screen.
		assertSame(new MenuScene().run(), shown());
		assertEquals(800, game.getEngine().getCamera().getWidth(), 0);
		assertEquals(480, game.getEngine().getCamera().getHeight(), 0);
		assertTrue(content().getChildAt(0) instanceof RenderSurfaceView);
		assertTrue(content().getChildAt(1) instanceof AdView);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
				((FrameLayout.LayoutParams) content().getChildAt(1).getLayoutParams()).gravity);

		game.data.updateScore(70, 1);
		// The second start must keep the stored 70, so the shipped scores are not copied over it
		// again.
		start();
		assertEquals(70, game.data.getScore(1));
	}

	@Test
	public void playShowsLevelOneOnReleaseAndExitFinishesOnPress() {
		start();
		// (346, 208) is the Play button and (490, 208) the Exit button; Play acts only on release.
		touch(ACTION_DOWN, 346, 208);
		assertSame(new MenuScene().run(), shown());
		touch(ACTION_UP, 346, 208);
		assertTrue(shows("1.png"));

		start();
		touch(ACTION_DOWN, 490, 208);
		assertTrue(game.isFinishing());
	}

	@Test
	public void touchesPullTheBowAndTheReleaseFiresTheArrow() {
		start();
		FirstScene level = level(new FirstScene(), 680, 4);
		// The clock shows TimerS.time (201 stays put); the counter shows the five chances.
		TimerS.time = 201;
		// 20 ms covers one engine frame, which is enough to refresh the clock and the chance
		// counter.
		frames(20);
		assertTrue(holdsText("201") && holdsText("5"));
		float arrowX = level.ramArrow.getX();
		touch(ACTION_DOWN, 400, 250);
		touch(ACTION_MOVE, 400, 250);
		// One move pulls force to 1, which draws the arrow back 1.5 units.
		assertEquals(1, level.force, 0);
		assertEquals(arrowX - 1.5f, level.ramArrow.getX(), 0.001);
		assertTrue(level.line1.isVisible());
		assertNull(level.arrowBody);

		touch(ACTION_UP, 400, 250);
		// The release spends one chance, five down to four, and the counter text follows.
		assertEquals(4, level.count1);
		assertTrue(holdsText("4"));
		assertFalse(level.arrowReady);
		Vector2 from = level.arrowBody.getPosition().cpy();
		// Physics positions are in metres; 300 ms of flight must carry the body more than one
		// metre to the right.
		frames(300);
		assertTrue(level.arrowBody.getPosition().x > from.x + 1);
		// The arrow sprite follows its body, centre on centre.
		assertEquals(level.arrowBody.getPosition().x * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT,
				level.ramArrow.getX() + level.ramArrow.getWidth() / 2, 0.01);

		// The cloud drifts left.
		Entity cloud = find("cloud.png");
		float cloudX = cloud.getX();
		frames(100);
		// 100 ms later the clock still reads 201, as TimerS stops there.
		assertTrue(holdsText("201"));
		assertTrue(cloud.getX() < cloudX);
	}

	@Test
	public void forceIsCappedAtSeven() {
		start();
		SecondScene level = level(new SecondScene(), 680, 4);
		// Twenty moves leave force at 11, yet the speed check below uses 7: the shot is capped at
		// 7.
		shoot(400, 250, 20);
		assertEquals(11, level.force, 0);
		frames(16);
		// Expected x speed after one 0.016 s step: dx2 times the capped 7, divided by the body's
		// mass, checked within 1%.
		float expected = SecondScene.dx2 * 7 * 0.016f / level.arrowBody.getMass();
		assertEquals(expected, level.arrowBody.getLinearVelocity().x, expected * 0.01);
	}

	@Test
	public void soundIconMutesAndUnmutes() {
		start();
		FirstScene level = level(new FirstScene(), 680, 4);
		// (48, 58) is the sound icon; each tap toggles the master volume between 0 and 10 and
		// leaves the matching icon as the scene's last child.
		tap(48, 58);
		assertEquals(0, game.getSoundManager().getMasterVolume(), 0);
		assertEquals("soundoff.png", lastShown());
		tap(48, 58);
		assertEquals(10, game.getSoundManager().getMasterVolume(), 0);
		assertEquals("soundon.png", lastShown());
		assertEquals(0, level.force, 0);
	}

	@Test
	public void aNavelHitWinsStoresTheScoreForItsLevelAndNextOpensTheNextLevel() {
		start();
		SecondScene[] levels = { new FirstScene(), new SecondScene(), new ThirdScene() };
		String[] nextShows = { "2.png", "3.png", "playbtn.png" };
		for (int i = 0; i < levels.length; i++) {
			SecondScene level = level(levels[i], X, NAVEL_Y);
			shoot(400, 250, 4);
			// The win popup must stay away for 2 s and be up by 3 s.
			frames(2000);
			assertFalse(shows("popup1.png"));
			frames(1000);
			assertTrue(shows("popup1.png") && shows("evilisdead.png") && shows("bestscore.png"));
			// Level i + 1's row holds the shown score, the same one the popup prints.
			assertEquals(level.score(), game.data.getScore(i + 1));
			assertTrue(holdsText("Your Score                 :  " + level.score()));
			// (237, 222) is the popup's left button: next after a win, play again after a loss.
			tap(237, 222);
			assertTrue(shows(nextShows[i]));
		}
		assertSame(new MenuScene().run(), shown());
		assertEquals(0, game.data.getScore(9));
	}

	@Test
	public void aTieIsANewBestAndALowerScoreIsNot() {
		start();
		for (int best : new int[] { 100, 101 }) {
			game.data.updateScore(best, 1);
			FirstScene level = level(new FirstScene(), X, NAVEL_Y);
			// At 201 s with 4 chances left: 200 - 100 * 5 + 400.
			TimerS.time = 201;
			shoot(400, 250, 4);
			frames(3000);
			assertEquals(100, level.score());
			// A tie with the stored 100 counts as a new best and 101 does not; the score is 100
			// both times, so the store ends holding best in each round.
			assertEquals(best == 100, level.newBest);
			assertEquals(best == 100, shows("bestscore.png"));
			assertEquals(best, game.data.getScore(1));
			// (665, 222) is the popup's right button, which returns to the menu.
			tap(665, 222);
			assertSame(new MenuScene().run(), shown());
		}
	}

	@Test
	public void missesRebuildTheArcherWhileChancesRemainThenPlayAgainReloadsTheLevel() {
		start();
		// BODY_Y puts the target's body in the arrow's path: a hit there is a miss that costs a
		// chance.
		ThirdScene level = level(new ThirdScene(), X, BODY_Y);
		Sprite arrow = level.ramArrow;
		shoot(400, 250, 4);
		frames(1000);
		// With chances left, a new arrow sprite is built and readied.
		assertNotSame(arrow, level.ramArrow);
		assertTrue(level.arrowReady);
		assertFalse(shows("popup1.png"));

		// Shots into the ground leave by the bottom edge.
		for (int shot = 0; shot < 4; shot++) {
			arrow = level.ramArrow;
			shoot(300, 470, 0);
			frames(1500);
			// The arrow that left is out of the physics: it stays where it left.
			float y = arrow.getY();
			frames(100);
			assertEquals(y, arrow.getY(), 0);
		}
		// The body shot and the four ground shots spend all five chances.
		assertEquals(0, level.count1);
		frames(1500);
		// With no chances left, no arrow is rebuilt and the loss popup shows.
		assertSame(arrow, level.ramArrow);
		assertTrue(shows("popup1.png") && shows("eveilisstillalive.png") && shows("playagain.png"));

		Scene lost = shown();
		tap(237, 222);
		assertNotSame(lost, shown());
		assertTrue(shows("3.png"));
		assertFalse(shows("popup1.png"));

		// Exit on the loss popup unloads the level before the menu shows.
		boolean[] unloaded = { false };
		level = level(new ThirdScene() {
			@Override
			public void unload() {
				unloaded[0] = true;
				super.unload();
			}
		}, X, BODY_Y);
		// One chance left, so a single ground shot ends the level in a loss.
		level.count1 = 1;
		shoot(300, 470, 0);
		frames(3000);
		tap(665, 222);
		assertSame(new MenuScene().run(), shown());
		assertTrue(unloaded[0]);
	}

	@Test
	public void backKeyShowsTheMenuAndFinishes() {
		start();
		level(new FirstScene(), 680, 4);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertSame(new MenuScene().run(), shown());
		assertTrue(shows("playbtn.png"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void destroyingTheGameClosesTheDatabase() {
		// setup drives the activity from create through resume, which opens DbCon.db.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(DbCon.db.isOpen());
		controller.pause().stop().destroy();
		assertFalse(DbCon.db.isOpen());
	}

	private String lastShown() {
		// The shown scene's last child, read as a sprite; a last child that is not a sprite throws
		// ClassCastException.
		return ((Sprite) shown().getChildByIndex(shown().getChildCount() - 1)).getTextureRegion().getAssetPath();
	}

	private boolean holdsText(String text) {
		Scene scene = shown();
		for (int i = 0; i < scene.getChildCount(); i++) {
			// Only direct children are searched, so texts nested inside other entities are not
			// found.
			if (scene.getChildByIndex(i) instanceof org.andengine.entity.text.Text
					&& ((org.andengine.entity.text.Text) scene.getChildByIndex(i)).getText().toString().equals(text)) {
				return true;
			}
		}
		return false;
	}
}

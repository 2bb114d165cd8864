/*
 * Each round resolves an intent through the manifest and starts that activity fully with
 * Robolectric. Unless that activity is MainActivity, the round waits for it to finish and takes
 * the intent it started next. With the game up, three seconds of looper time let the engine run
 * frames before the scene is printed, background first, then each direct child through describe.
 * LaunchTest reuses start and nextStarted to check each step.
 */
package com.alravel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as a launcher would: the manifest's launcher activity,
 * then each activity that the one showing starts, resolved through the manifest, until the game is
 * up; then it runs the engine a few seconds and prints what the game shows. Not a test: run it with
 * mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity showing = null;
		while (intent != null) {
			showing = start(intent);
			System.out.println("Showing " + showing.getClass().getSimpleName());
			// A non-game activity that starts nothing yields a null intent here, which ends the
			// loop early.
			intent = showing instanceof MainActivity ? null : nextStarted(showing);
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Scene scene = ((MainActivity) showing).getEngine().getScene();
		// A fresh MenuScene's run gives the shared menu scene, so identity tells the menu from a
		// level.
		System.out.println("Its scene is the " + (scene == new MenuScene().run() ? "menu" : "game") + " scene: "
				+ describe(scene.getBackground().getSprite()));
		for (int i = 0; i < scene.getChildCount(); i++) {
			System.out.println("  " + describe(scene.getChildByIndex(i)));
		}
	}

	/** Starts the activity that the intent resolves to through the manifest. */
	static Activity start(Intent intent) throws Exception {
		// resolveActivity gives null when nothing matches, which would throw on the next line.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Waits for the activity's own thread to start the next one and finish, and returns that intent. */
	static Intent nextStarted(Activity activity) throws InterruptedException {
		// Polls every 50 ms and gives up after 10 s; on timeout it still returns whatever was
		// started, possibly null.
		for (int waited = 0; !activity.isFinishing() && waited < 10000; waited += 50) {
			Thread.sleep(50);
		}
		return shadowOf(activity).getNextStartedActivity();
	}

	static String describe(Entity entity) {
		Class<?> type = entity.getClass();
		// Anonymous subclasses have an empty simple name, so the loop climbs to the first named
		// superclass.
		while (type.isAnonymousClass()) {
			type = type.getSuperclass();
		}
		// Sprites show their asset path, texts their quoted text, and other entities nothing.
		String what = entity instanceof Sprite ? ((Sprite) entity).getTextureRegion().getAssetPath()
				: entity instanceof Text ? "\"" + ((Text) entity).getText() + "\"" : "";
		return String.format("%s %s at (%.0f, %.0f), %.0fx%.0f%s", type.getSimpleName(), what,
				entity.getX(), entity.getY(), entity.getWidth(), entity.getHeight(), entity.isVisible() ? "" : ", hidden");
	}
}

/*
 * Walks the launch chain one step at a time with Launch's helpers. At each splash it checks the
 * image shown, by the resource it was made from, and the intent started: com.SplashScreen after
 * SplashScreenWow, then com.alravel, which the manifest must map to MainActivity.
 */
package com.alravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void eachSplashShowsItsImageAndStartsTheNextScreenThroughTheManifest() throws Exception {
		Activity wow = Launch.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.alravel"));
		assertTrue(wow instanceof SplashScreenWow);
		assertEquals(R.drawable.wowsplash, shownImage(wow));

		Intent next = Launch.nextStarted(wow);
		assertEquals("com.SplashScreen", next.getAction());
		assertTrue(wow.isFinishing());
		Activity splash = Launch.start(next);
		assertTrue(splash instanceof SplashScreen);
		assertEquals(R.drawable.splashscreen, shownImage(splash));

		Intent game = Launch.nextStarted(splash);
		assertEquals("com.alravel", game.getAction());
		assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(game, 0).activityInfo.name);
	}

	private static int shownImage(Activity activity) {
		// The splash's image is the first child of the content view; its drawable's shadow reports
		// the resource id it was created from.
		ImageView image = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}
}

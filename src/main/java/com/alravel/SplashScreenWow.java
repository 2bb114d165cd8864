/*
 * Shows this splash layout for about two seconds on a background thread, then starts the
 * "com.SplashScreen" action and finishes.
 */
package com.alravel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class SplashScreenWow extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.splashscreenwow);
		Thread timer = new Thread() {
			@Override
			public void run() {
				try {

					sleep(2000);

				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					// Runs in finally, so the next screen opens even when interrupted.
					Intent i = new Intent("com.SplashScreen");
					startActivity(i);
					finish();
				}
			}

		};
		timer.start();
	}
}

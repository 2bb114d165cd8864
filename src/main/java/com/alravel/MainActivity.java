/*
 * Runs the game. It sets up a fixed landscape 800x480 engine with sound and music and places an ad
 * banner over the render surface. In onCreateResources it opens the score database, copying it
 * from assets when no database file exists yet, then starts a one-second TimerS tick and loads the
 * menu. The DbCon built here is passed to MenuScene so later scenes share it. The static DbCon.db
 * handle is closed on both resource teardown and activity destruction, and the timer is cancelled.
 */
package com.alravel;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;
import java.util.Timer;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MainActivity extends SimpleBaseGameActivity {

	EngineOptions engineOptions;
	/**
	 * Static so MenuScene can place its buttons from them; 800x480 is the camera's coordinate
	 * space, which FillResolutionPolicy stretches to fill the screen.
	 */
	static int count1 = 0, Camera_Width = 800, Camera_height = 480;
	Camera camera;
	RelativeLayout relativeLayout;
	DbCon data;
	AdView adView;
	View vv;
	Timer timer;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, Camera_Width, Camera_height);

		engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		return engineOptions;
	}

	String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	@Override
	protected void onSetContentView()

	{
		// Stacks the render surface and the banner; the banner is added second, so it draws over
		// the game at bottom centre.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		adView = new AdView(this, AdSize.SMART_BANNER, MY_AD_UNIT_ID);
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);

		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		// Because onSetContentView is overridden, the activity must create the render surface
		// itself and bind the engine as its renderer.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);
		FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				(ViewGroup.MarginLayoutParams) SimpleBaseGameActivity.createSurfaceViewLayoutParams());

		frameLayout.addView(this.mRenderSurfaceView,
				surfaceViewLayoutParams);
		frameLayout.addView(this.adView, adViewLayoutParams);
        

		this.setContentView(frameLayout, frameLayoutLayoutParams);
		
		
		

	}

	@Override
	protected void onCreateResources() {

		// The file is checked before DbCon is built because its constructor opens the database
		// through SQLiteOpenHelper, which creates an empty file; copydatabase then overwrites it
		// with the asset.
		File sql = this.getDatabasePath("score.sqlite");
		if (!sql.exists()) {
			try {
				
				data = new DbCon(MainActivity.this);
				data.copydatabase();
				System.out.println("copied..........");
			} catch (Exception e) {
				System.out.println(e);
			}
		} else {
			// If the constructor throws here, data stays null and is passed on to the menu that
			// way.
			try {
				
				data = new DbCon(MainActivity.this);
			} catch (Exception e) {
			}
			System.out.println("elses///Inside///////");
		}
		timer = new Timer();
		// No initial delay and a 1000 ms period, so TimerS.time rises about once a second until
		// its cap.
		timer.schedule(new TimerS(), 0, 1000);

		// Initialised before the menu load, whose textures are loaded through SceneManager.
		SceneManager.init(MainActivity.this);

		MenuScene ms = new MenuScene();
		ms.load(MainActivity.this, data);
	}

	@Override
	protected void onDestroy() {

		DbCon.db.close();
		timer.cancel();

		super.onDestroy();
	}

	@Override
	public void onDestroyResources() throws Exception {

		DbCon.db.close();

		super.onDestroyResources();
	}

	@Override
	public void onBackPressed() {

		// The menu textures are reloaded first, since run only returns the static scene that load
		// builds.
		MenuScene fs = new MenuScene();
		fs.load(MainActivity.this, data);
		SceneManager.setScene(new MenuScene().run());

		super.onBackPressed();
	}

	@Override
	protected Scene onCreateScene() {

		// The engine calls onCreateResources before this, so the menu scene already exists.
		return new MenuScene().run();

	}
}

/*
 * Builds the main menu. load creates three texture atlases (background, play, exit) and loads them
 * through SceneManager. It then builds a scene holding a background and two touchable button
 * sprites. The scene and textures live in static fields shared by every instance, so run on any
 * instance returns whatever the latest load built. Tapping play unloads the menu atlases, then
 * loads and shows FirstScene with the same activity and database. Touching exit finishes the
 * activity.
 */
package com.alravel;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public class MenuScene {

	private static Scene scene;
	private static BitmapTextureAtlas mBitmapTextureAtlaslevel,
			mBitmapTextureAtlasPlay, mBitmapTextureAtlasExit;
	private static TextureRegion myBackgroundlevel;
	private static TextureRegion playRegion;

	private static TextureRegion exitRegion;
	ScreenAdvertisement sss;

	public void load(final MainActivity core, final DbCon data) {
		// A 1024x512 atlas with the background drawn at 0,0; the image must fit within these
		// bounds.
		mBitmapTextureAtlaslevel = new BitmapTextureAtlas(
				core.getTextureManager(), 1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		myBackgroundlevel = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlaslevel, core, "menu.png", 0,
						0);

		SceneManager.loadTexture(mBitmapTextureAtlaslevel);

		mBitmapTextureAtlasPlay = new BitmapTextureAtlas(
				core.getTextureManager(), 128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		playRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlasPlay, core,
						"playbtn.png", 0, 0);

		SceneManager.loadTexture(mBitmapTextureAtlasPlay);

		mBitmapTextureAtlasExit = new BitmapTextureAtlas(
				core.getTextureManager(), 128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		exitRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapTextureAtlasExit, core, "exit1.png", 0, 0);

		SceneManager.loadTexture(mBitmapTextureAtlasExit);

		scene = new Scene();
		scene.setBackground(new SpriteBackground(new Sprite(0, 0,
				myBackgroundlevel, core.getVertexBufferObjectManager())));

		// for play button
		Sprite play = new Sprite((MainActivity.Camera_Width / 3) + 20,
				MainActivity.Camera_height / 2.7f, playRegion,
				core.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// The menu is switched only when the finger lifts, after this scene's textures are
				// released.
				if (pSceneTouchEvent.isActionUp()) {

					MenuScene.this.unload();

					FirstScene fs = new FirstScene();
					fs.load(core, data);
					SceneManager.setScene(new FirstScene().run());
					
				}
			
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// Without registration onAreaTouched never fires; attaching only draws the sprite. Play
		// sits at x = 800/3 + 20 = 286 (integer division), y = 480/2.7 ≈ 177.8.
		scene.registerTouchArea(play);
		scene.attachChild(play);

		// for Exit Button
		Sprite exit = new Sprite((MainActivity.Camera_Width / 2) + 30,
				MainActivity.Camera_height / 2.7f, exitRegion,
				core.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Unlike play, exit acts on touch down, at x = 400 + 30 = 430.
				if (pSceneTouchEvent.isActionDown()) {

					core.finish();

				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		scene.registerTouchArea(exit);
		scene.attachChild(exit);
	}

	/**
	 * Returns null until load has run at least once.
	 */
	public Scene run() {
		return scene;
	}

	/**
	 * Releases the background, play-button and exit-button atlases.
	 */
	public void unload() {

		// The static scene still points at these regions, so load must run again before the menu
		// is shown.
		mBitmapTextureAtlaslevel.unload();
		mBitmapTextureAtlasPlay.unload();
		mBitmapTextureAtlasExit.unload();
	}

}

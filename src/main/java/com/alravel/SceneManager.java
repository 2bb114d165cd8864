/*
 * Static helpers: loadTexture and loadFont just call load on what they get, while setScene hands
 * the scene to the engine of the activity kept by init, so a setScene before init throws
 * NullPointerException.
 */
package com.alravel;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Loads the textures and fonts that the scenes hand over, and shows a scene on the game's engine.
 * init must run before any scene loads.
 */
public class SceneManager {

	private static MainActivity core;

	public static void init(MainActivity activity) {
		core = activity;
	}

	public static void loadTexture(BitmapTextureAtlas atlas) {
		atlas.load();
	}

	public static void loadFont(Font font) {
		font.load();
	}

	public static void setScene(Scene scene) {
		core.getEngine().setScene(scene);
	}
}

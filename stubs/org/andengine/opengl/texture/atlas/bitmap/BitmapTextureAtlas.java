/* Stand-in for AndEngine's BitmapTextureAtlas (AndEngine is served by no registry reached here). */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/** A texture of a fixed size that regions are cut from. */
public class BitmapTextureAtlas {
	private final int mWidth, mHeight;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	/** Nothing is drawn here, so nothing goes up to a GPU. */
	public void load() {
	}

	/**
	 * Empty too, while AndEngine's unload frees the texture on the GPU.
	 */
	public void unload() {
	}
}

/* Stand-in for AndEngine's TextureRegion (AndEngine is served by no registry reached here). */
package org.andengine.opengl.texture.region;

/** The part of an atlas that one asset image fills, the size of that image. */
public class TextureRegion {
	private final String mAssetPath;
	private final float mWidth, mHeight;

	public TextureRegion(String pAssetPath, float pWidth, float pHeight) {
		mAssetPath = pAssetPath;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public String getAssetPath() {
		return mAssetPath;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}

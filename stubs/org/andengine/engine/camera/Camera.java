/* Stand-in for AndEngine's Camera (AndEngine is served by no registry reached here). */
package org.andengine.engine.camera;

/** The world area shown on the render surface, in scene units, from the origin. */
public class Camera {
	private final float mWidth, mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		// pX and pY are dropped; AndEngine keeps them as the view's origin.
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}

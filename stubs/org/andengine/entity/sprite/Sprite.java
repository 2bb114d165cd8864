/* Stand-in for AndEngine's Sprite (AndEngine is served by no registry reached here). */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** An entity the size of its texture region; as a touch area it takes no touch unless overridden. */
public class Sprite extends Entity {
	private final TextureRegion mTextureRegion;
	private boolean mFlippedHorizontal;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
		mTextureRegion = pTextureRegion;
	}

	public TextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	/**
	 * The flag is only stored and never read, while AndEngine's Sprite mirrors its texture when
	 * drawn.
	 */
	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	/**
	 * Only the unrotated, unscaled box is tested here, while AndEngine's Sprite tests its
	 * transformed shape.
	 */
	public boolean contains(float pX, float pY) {
		return pX >= mX && pX <= mX + mWidth && pY >= mY && pY <= mY + mHeight;
	}

	/** @return whether the touch was taken; false lets it go on to the next area. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}

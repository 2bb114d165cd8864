/* Stand-in for AndEngine's AnimatedSprite (AndEngine is served by no registry reached here). */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite of one tile that steps through tiles as the updates' time passes. */
public class AnimatedSprite extends Sprite {
	private long[] mFrameDurations;
	private int mFirstTile, mLastTile, mCurrentTile, mLoopsLeft;
	private float mFrameMillis;
	private boolean mAnimationRunning;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** Plays the tiles once, or over and over when pLoop is set. */
	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? -1 : 0);
	}

	/** Plays the tiles once and then pLoopCount times more; -1 loops for ever. */
	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, int pLoopCount) {
		// AndEngine throws when pFrameDurations does not have one entry for each tile; this stub
		// never checks.
		mFrameDurations = pFrameDurations;
		mFirstTile = pFirstTileIndex;
		mLastTile = pLastTileIndex;
		mLoopsLeft = pLoopCount;
		mCurrentTile = pFirstTileIndex;
		mFrameMillis = 0;
		mAnimationRunning = true;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mAnimationRunning) {
			mFrameMillis += pSecondsElapsed * 1000;
			while (mAnimationRunning && mFrameMillis >= mFrameDurations[mCurrentTile - mFirstTile]) {
				mFrameMillis -= mFrameDurations[mCurrentTile - mFirstTile];
				// Stepping the tile changes no texture here, while AndEngine's AnimatedSprite
				// shows each tile in turn.
				if (mCurrentTile < mLastTile) {
					mCurrentTile++;
				} else if (mLoopsLeft != 0) {
					if (mLoopsLeft > 0) {
						mLoopsLeft--;
					}
					mCurrentTile = mFirstTile;
				} else {
					mAnimationRunning = false;
				}
			}
		}
		super.onUpdate(pSecondsElapsed);
	}
}

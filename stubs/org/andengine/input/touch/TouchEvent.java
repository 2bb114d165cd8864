/* Stand-in for AndEngine's TouchEvent (AndEngine is served by no registry reached here). */
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in scene units, with the MotionEvent action it came from. */
public class TouchEvent {
	private final int mAction;
	private final float mX, mY;

	public TouchEvent(int pAction, float pX, float pY) {
		mAction = pAction;
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public boolean isActionDown() {
		return mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionUp() {
		return mAction == MotionEvent.ACTION_UP;
	}
}

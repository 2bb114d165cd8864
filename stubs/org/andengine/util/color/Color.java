/* Stand-in for AndEngine's Color (AndEngine is served by no registry reached here). */
package org.andengine.util.color;

/** An RGB colour, each part from 0 to 1. */
public class Color {
	public static final Color BLACK = new Color(0, 0, 0);
	public static final Color GREEN = new Color(0, 1, 0);

	/**
	 * No alpha here, while AndEngine's Color also carries one, set to 1 by this constructor.
	 */
	private final float mRed, mGreen, mBlue;

	public Color(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}
}

/* Stand-in for AndEngine's Font (AndEngine is served by no registry reached here). */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A typeface at a size and colour, which measures the texts that use it. */
public class Font {
	private final Paint mPaint = new Paint();

	public Font(FontManager pFontManager, BitmapTextureAtlas pTexture, Typeface pTypeface, float pSize,
			boolean pAntiAlias, int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public float getSize() {
		return mPaint.getTextSize();
	}

	public float measureText(CharSequence pText) {
		return mPaint.measureText(pText, 0, pText.length());
	}

	/** Nothing is drawn here, so no glyphs go up to a GPU. */
	public void load() {
	}
}

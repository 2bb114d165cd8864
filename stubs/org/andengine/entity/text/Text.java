/* Stand-in for AndEngine's Text (AndEngine is served by no registry reached here). */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A line of text, as wide as its font measures it. */
public class Text extends Entity {
	private final Font mFont;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, pFont.getSize());
		mFont = pFont;
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	/**
	 * This stub takes text of any length, while AndEngine's Text throws once the text outgrows the
	 * length it was built for.
	 */
	public void setText(CharSequence pText) {
		mText = pText;
		mWidth = mFont.measureText(pText);
	}
}

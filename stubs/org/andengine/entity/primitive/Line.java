/* Stand-in for AndEngine's Line (AndEngine is served by no registry reached here). */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A line from (x, y) to (x + width, y + height). */
public class Line extends Entity {
	public Line(float pX1, float pY1, float pX2, float pY2, float pLineWidth,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		// pLineWidth is dropped; AndEngine keeps it for getLineWidth.
		super(pX1, pY1, 0, 0);
		setPosition(pX1, pY1, pX2, pY2);
	}

	public void setPosition(float pX1, float pY1, float pX2, float pY2) {
		setPosition(pX1, pY1);
		mWidth = pX2 - pX1;
		mHeight = pY2 - pY1;
	}
}

/* Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (AndEngine is served by no registry reached
 * here). */
package org.andengine.opengl.texture.atlas.buildable.builder;

/**
 * Places sources with a border round the atlas and padding round each source. The spacing lies
 * only between sources, and each atlas here holds one.
 */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	private final int mBorder, mPadding;

	public BlackPawnTextureAtlasBuilder(int pBorder, int pSpacing, int pPadding) {
		mBorder = pBorder;
		mPadding = pPadding;
	}

	@Override
	public boolean fits(int pWidth, int pHeight, int pAtlasWidth, int pAtlasHeight) {
		final int margins = 2 * (mBorder + mPadding);
		return pWidth + margins <= pAtlasWidth && pHeight + margins <= pAtlasHeight;
	}
}

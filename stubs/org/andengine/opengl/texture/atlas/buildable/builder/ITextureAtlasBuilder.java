/* Stand-in for AndEngine's ITextureAtlasBuilder (AndEngine is served by no registry reached here). */
package org.andengine.opengl.texture.atlas.buildable.builder;

/** Places the sources of a buildable atlas. */
public interface ITextureAtlasBuilder<S, T> {
	/** Whether a source of the first size has room in an atlas of the second. */
	boolean fits(int pWidth, int pHeight, int pAtlasWidth, int pAtlasHeight);

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(String pMessage) {
			super(pMessage);
		}
	}
}

/* Stand-in for AndEngine's TextureOptions (AndEngine is served by no registry reached here). */
package org.andengine.opengl.texture;

/** How a texture would be filtered; nothing is drawn here. */
public enum TextureOptions {
	/**
	 * AndEngine's TextureOptions is a class with constant instances, not an enum.
	 */
	DEFAULT, NEAREST, BILINEAR_PREMULTIPLYALPHA
}

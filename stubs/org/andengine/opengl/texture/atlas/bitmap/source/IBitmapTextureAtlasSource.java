/* Stand-in for AndEngine's IBitmapTextureAtlasSource (AndEngine is served by no registry reached
 * here): the kind of source an atlas builder places, named only as a type argument. */
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}

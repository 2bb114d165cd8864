/* Stand-in for AndEngine's TextureManager (AndEngine is served by no registry reached here).
 * Nothing is drawn, so no texture goes up to a GPU and there is nothing to manage. */
package org.andengine.opengl.texture;

public class TextureManager {
}

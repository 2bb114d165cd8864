/* Stand-in for AndEngine's FontManager (AndEngine is served by no registry reached here). Nothing
 * is drawn, so no glyphs are kept. */
package org.andengine.opengl.font;

public class FontManager {
}

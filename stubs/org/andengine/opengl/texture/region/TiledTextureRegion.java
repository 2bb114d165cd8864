/* Stand-in for AndEngine's TiledTextureRegion (AndEngine is served by no registry reached here). */
package org.andengine.opengl.texture.region;

/** A sheet cut into equal tiles; its size is that of one tile. */
public class TiledTextureRegion extends TextureRegion {
	public TiledTextureRegion(String pAssetPath, float pSheetWidth, float pSheetHeight, int pColumns, int pRows) {
		super(pAssetPath, pSheetWidth / pColumns, pSheetHeight / pRows);
	}
}

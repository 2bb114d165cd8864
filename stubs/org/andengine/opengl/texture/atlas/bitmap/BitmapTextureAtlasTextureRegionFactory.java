/* Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (AndEngine is served by no
 * registry reached here). */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Makes texture regions from images in the app's assets, each the size of its image. */
public class BitmapTextureAtlasTextureRegionFactory {

	/** A region at (pX, pY) in the atlas; the image must fit there. */
	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pX, int pY) {
		final BitmapFactory.Options size = readSize(pContext, pAssetPath);
		if (pX + size.outWidth > pBitmapTextureAtlas.getWidth() || pY + size.outHeight > pBitmapTextureAtlas.getHeight()) {
			throw new IllegalArgumentException(pAssetPath + " does not fit its atlas at (" + pX + ", " + pY + ")");
		}
		return new TextureRegion(pAssetPath, size.outWidth, size.outHeight);
	}

	/** A sheet of pColumns by pRows tiles, placed when the atlas is built. */
	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pBitmapTextureAtlas,
			Context pContext, String pAssetPath, int pColumns, int pRows) {
		final BitmapFactory.Options size = readSize(pContext, pAssetPath);
		pBitmapTextureAtlas.addSource(size.outWidth, size.outHeight);
		return new TiledTextureRegion(pAssetPath, size.outWidth, size.outHeight, pColumns, pRows);
	}

	private static BitmapFactory.Options readSize(Context pContext, String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// The path is opened as given, while AndEngine puts the base path from setAssetBasePath in
		// front of it.
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read the asset " + pAssetPath, e);
		}
		return options;
	}
}

/* Stand-in for AndEngine's BuildableBitmapTextureAtlas (AndEngine is served by no registry reached
 * here). */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

/** An atlas whose sources a builder places when build() runs. */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	private final List<int[]> mSourceSizes = new ArrayList<int[]>();

	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
			TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	void addSource(int pWidth, int pHeight) {
		mSourceSizes.add(new int[] { pWidth, pHeight });
	}

	public void build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder)
			throws TextureAtlasBuilderException {
		// Each source is checked alone against the whole atlas, while AndEngine's builder packs
		// them all together, so sources that each fit can still fail there.
		for (int[] size : mSourceSizes) {
			if (!pTextureAtlasBuilder.fits(size[0], size[1], getWidth(), getHeight())) {
				throw new TextureAtlasBuilderException("No room for a " + size[0] + "x" + size[1] + " source in a "
						+ getWidth() + "x" + getHeight() + " atlas");
			}
		}
	}
}

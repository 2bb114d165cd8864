/* Stand-in for AndEngine's SoundFactory (AndEngine is served by no registry reached here). */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Makes sounds from files in the app's assets. */
public class SoundFactory {
	/** @throws IOException when the asset cannot be opened */
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath)
			throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		// Only checks that the asset opens; AndEngine loads it into the manager's sound pool.
		return new Sound();
	}
}

/* Stand-in for AndEngine's SoundManager (AndEngine is served by no registry reached here). */
package org.andengine.audio.sound;

/** Keeps the master volume that every sound of the engine plays at. */
public class SoundManager {
	private float mMasterVolume = 1;

	public float getMasterVolume() {
		return mMasterVolume;
	}

	public void setMasterVolume(float pMasterVolume) {
		// AndEngine also passes the new volume on to each added sound.
		mMasterVolume = pMasterVolume;
	}
}

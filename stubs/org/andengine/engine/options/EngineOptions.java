/* Stand-in for AndEngine's EngineOptions (AndEngine is served by no registry reached here). */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

/**
 * What the engine is made with. The screen orientation is the manifest's; the surface fills the
 * window.
 */
public class EngineOptions {
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		// pFullscreen is dropped; AndEngine keeps it for isFullscreen.
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	/** Sound makes the engine keep a sound manager; no music is played in this stand-in. */
	public static class AudioOptions {
		private boolean mNeedsSound;

		public void setNeedsSound(boolean pNeedsSound) {
			mNeedsSound = pNeedsSound;
		}

		public void setNeedsMusic(boolean pNeedsMusic) {
		}

		public boolean needsSound() {
			return mNeedsSound;
		}
	}
}

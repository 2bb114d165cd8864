/* Stand-in for AndEngine's Sound (AndEngine is served by no registry reached here). This host has
 * no audio device, so a sound is never heard and these calls do nothing. */
package org.andengine.audio.sound;

public class Sound {
	public void play() {
	}

	public void stop() {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void release() {
	}
}

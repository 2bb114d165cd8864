/* Stand-in for AndEngine's IUpdateHandler (AndEngine is served by no registry reached here). */
package org.andengine.engine.handler;

/** Runs once a frame, given the seconds since the last frame. */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}

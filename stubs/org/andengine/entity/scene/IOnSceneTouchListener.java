/* Stand-in for AndEngine's IOnSceneTouchListener (AndEngine is served by no registry reached here). */
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/** Gets the touches that no touch area of the scene took. */
public interface IOnSceneTouchListener {
	boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}

/* Stand-in for AndEngine's ScreenOrientation (AndEngine is served by no registry reached here). */
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * AndEngine also has LANDSCAPE_SENSOR, PORTRAIT_FIXED and PORTRAIT_SENSOR.
	 */
	LANDSCAPE_FIXED
}

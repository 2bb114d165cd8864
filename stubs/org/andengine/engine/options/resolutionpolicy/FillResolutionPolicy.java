/* Stand-in for AndEngine's FillResolutionPolicy (AndEngine is served by no registry reached here). */
package org.andengine.engine.options.resolutionpolicy;

/**
 * Stretches the camera over the whole render surface, each axis on its own; RenderSurfaceView
 * maps touches back that way.
 */
public class FillResolutionPolicy {
}

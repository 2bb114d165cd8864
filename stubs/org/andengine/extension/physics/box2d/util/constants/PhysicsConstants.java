/* Stand-in for AndEngine's Box2D extension, PhysicsConstants (AndEngine is served by no registry
 * reached here). */
package org.andengine.extension.physics.box2d.util.constants;

public interface PhysicsConstants {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;
}

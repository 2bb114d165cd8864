/* Stand-in for AndEngine's Box2D extension, PhysicsConnectorManager (AndEngine is served by no
 * registry reached here). */
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.andengine.entity.Entity;

/** The registered connectors of a physics world. */
public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
	/** @return the connector that moves this entity, or null */
	public PhysicsConnector findPhysicsConnectorByShape(Entity pShape) {
		for (PhysicsConnector connector : this) {
			if (connector.getShape() == pShape) {
				return connector;
			}
		}
		return null;
	}
}

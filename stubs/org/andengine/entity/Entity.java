/* Stand-in for AndEngine's Entity (AndEngine is served by no registry reached here). */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.util.color.Color;

/**
 * A node of the scene graph: top-left position and size in scene units (y grows downward),
 * rotation in degrees, visibility, colour, alpha, children and update handlers. Nothing is drawn.
 * Handlers and children may be added and removed while an update pass runs.
 */
public class Entity {
	protected float mX, mY, mWidth, mHeight;
	private float mRotation, mAlpha = 1;
	private boolean mVisible = true;
	private Color mColor;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setWidth(float pWidth) {
		mWidth = pWidth;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void setColor(Color pColor) {
		mColor = pColor;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public void attachChild(Entity pEntity) {
		// No parent is set or checked here; AndEngine throws IllegalStateException when the child
		// already has a parent.
		mChildren.add(pEntity);
	}

	public boolean detachChild(Entity pEntity) {
		return mChildren.remove(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	/** Runs this entity's handlers, then updates its children. */
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			// A handler that an earlier one unregistered in this pass does not run.
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}

/* Stand-in for AndEngine's Scene (AndEngine is served by no registry reached here). */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * The root entity that the engine shows. A touch goes first to the touch areas under its point,
 * the last registered first; when none takes it, to the scene's touch listener.
 */
public class Scene extends Entity {
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	/**
	 * Null until set; AndEngine starts each scene with a black Background.
	 */
	private SpriteBackground mBackground;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public SpriteBackground getBackground() {
		return mBackground;
	}

	public void setBackground(SpriteBackground pBackground) {
		mBackground = pBackground;
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		final List<Sprite> areas = new ArrayList<Sprite>(mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			final Sprite area = areas.get(i);
			// AndEngine converts to the area's local coordinates through its transform; here only
			// the top-left is subtracted.
			if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY())) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}

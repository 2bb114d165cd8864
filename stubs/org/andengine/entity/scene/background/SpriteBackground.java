/* Stand-in for AndEngine's SpriteBackground (AndEngine is served by no registry reached here). */
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/** A scene background made of one sprite. */
public class SpriteBackground {
	private final Sprite mSprite;

	public SpriteBackground(Sprite pSprite) {
		mSprite = pSprite;
	}

	public Sprite getSprite() {
		return mSprite;
	}
}

/* Stand-in for AndEngine's RenderSurfaceView (AndEngine is served by no registry reached here).
 * Nothing is rendered: it is a plain view that hands its touches to the engine. */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/** The game's surface; the camera fills it, so surface pixels scale to scene units per axis. */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	/**
	 * pRendererListener is ignored here, while AndEngine calls it back once the GL surface is
	 * made.
	 */
	public void setRenderer(Engine pEngine, SimpleBaseGameActivity pRendererListener) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		final Camera camera = mEngine.getCamera();
		mEngine.onTouchEvent(new TouchEvent(pEvent.getActionMasked(), pEvent.getX() * camera.getWidth() / getWidth(),
				pEvent.getY() * camera.getHeight() / getHeight()));
		return true;
	}
}

package drarezo.resccue_me_jungle;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draws the game view into its surface, one frame after another, while running is set.
 */
public class GameThread extends Thread {

	private SurfaceHolder surfaceHolder;
	private AnimatedView view;
	/**
	 * Only setRunning changes this; the loop checks it once a frame.
	 */
	private boolean running = false;

	public GameThread() {
	}

	/**
	 * Also shares the holder as AnimatedView.mSurfaceHolder, the lock that cleanUp takes.
	 */
	public GameThread(SurfaceHolder surfaceHolder, AnimatedView view) {
		this.surfaceHolder = surfaceHolder;
		this.view = view;
		AnimatedView.mSurfaceHolder = surfaceHolder;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			Canvas c = null;
			try {
				// lockCanvas can return null while the surface is not ready, and that frame is
				// then skipped.
				c = surfaceHolder.lockCanvas(null);
				if (c != null) {
					// This is the same object cleanUp locks, so onDraw and cleanUp never overlap.
					synchronized (surfaceHolder) {
						view.onDraw(c);
					}
				}
			} finally {
				// This is in finally so a throw from onDraw still posts the canvas and frees the
				// surface.
				if (c != null) {
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}
	}
}

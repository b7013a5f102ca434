/*
 * Draws the pause dialog and turns touches on its home and resume buttons into changes of
 * AnimatedView's static game flags. drawbutton paints the dialog and both buttons at fixed
 * fractions of the screen. backtouch rebuilds matching hit boxes on ACTION_DOWN, marks the pressed
 * button, and on ACTION_UP acts on whichever button lies under the lifted finger. Resume only
 * clears the pause flags; home also flags the level for reset and switches to the home page.
 */
package drarezo.resccue_me_jungle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public class BackPress {

	Paint pp = new Paint();
	RectF rectBack;
	Paint wspp = new Paint();
	static Rect home, resume;
	boolean isHomeBtnPressed = false;
	boolean isResumeBtnPressed = false;
	int px = 0;
	int py = 0;

	/**
	 * Both buttons share a top edge at 40% of screen height. On an 800x480 screen, home goes at
	 * (120, 192) and resume at (504, 192), over a dialog image that spans most of the screen.
	 */
	public void drawbutton(Canvas can) {

		int leftPosition1 = (int) (AnimatedView.screenW * 0.15);
		int topPosition = (int) (AnimatedView.screenH * 0.40);

		rectBack = new RectF(0, 0, AnimatedView.screenW, AnimatedView.screenH);
		HomePage.image_draw((int) (AnimatedView.screenW * 0.01),
				(int) (AnimatedView.screenH * 0.06),
				(int) (AnimatedView.screenW * 0.98),
				(int) (AnimatedView.screenH * 0.85), can, Images.homedialog);
		if (!isHomeBtnPressed) {
			can.drawBitmap(Images.home,
					leftPosition1,
					topPosition, MainActivity.clear);
		} else {
			can.drawBitmap(Images.home,
					leftPosition1,
					topPosition, MainActivity.clear);
		}
		if (!isResumeBtnPressed) {
			can.drawBitmap(
					Images.resume,
					(float) (AnimatedView.screenW * 0.63),
					topPosition, MainActivity.clear);
		} else {
			can.drawBitmap(
					Images.resume,
					(float) (AnimatedView.screenW * 0.63),
					topPosition, MainActivity.clear);
		}
	}

	public boolean backtouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			px = (int) event.getX();
			py = (int) event.getY();
			int leftPosition = (int) (AnimatedView.screenW * 0.15);
			int topPosition = (int) (AnimatedView.screenH * 0.40);
			int buttonWidth = Images.resume.getWidth();
			int buttonHeight = Images.resume.getHeight();

			// Hit boxes are rebuilt on every ACTION_DOWN, where and as large as each button is drawn.
			home = new Rect(leftPosition, topPosition, leftPosition
					+ Images.home.getWidth(), topPosition + Images.home.getHeight());
			resume = new Rect((int) (AnimatedView.screenW * 0.63),
					topPosition, (int) (AnimatedView.screenW * 0.63)
							+ buttonWidth, topPosition + buttonHeight);
			if (resume.contains(px, py)) {
				isResumeBtnPressed = true;
			} else if (home.contains(px, py)) {
				isHomeBtnPressed = true;
			}
		}

		// The action depends on where the finger lifts, not where it went down, and the pressed
		// flags clear either way. home and resume must already exist from an earlier ACTION_DOWN.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			px = (int) event.getX();
			py = (int) event.getY();

			if (isHomeBtnPressed) {

				isHomeBtnPressed = false;
			} else if (isResumeBtnPressed) {
				isResumeBtnPressed = false;

			}

			if (resume.contains(px, py)) {
				Sound.stopSound(6);
				Sound.playSound(6);
				AnimatedView.backbuttonpress = false;
				AnimatedView.ispaused = false;

			} else if (home.contains(px, py)) {
				Sound.stopSound(6);
				Sound.playSound(6);
				AnimatedView.islevelCompleted = false;
				AnimatedView.resetGameLevel = true;
				AnimatedView.backbuttonpress = false;
				AnimatedView.isPlayingMode = false;
				AnimatedView.ishomepage = true;
				AnimatedView.backmove = false;
				AnimatedView.ispaused = false;

			}
		}
		// Returning true for every action keeps the rest of the gesture's events coming to this
		// handler.
		return true;
	}
}

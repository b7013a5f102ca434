package drarezo.resccue_me_jungle;

import android.graphics.Canvas;

/**
 * The dialog over the board when the moves run out or no move is left: Retry and Home, where the
 * level complete dialog has them.
 */
public class LevelFailed {

	/**
	 * There is no Next button, so slot 0 stays empty and Retry and Home keep the complete dialog's
	 * places.
	 */
	public void onlevelFailed(Canvas canvas) {
		LevelComplete.drawDialog(canvas, R.string.LevelFailed);
		canvas.drawBitmap(Images.retry, null, LevelComplete.button(1), MainActivity.clear);
		canvas.drawBitmap(Images.home, null, LevelComplete.button(2), MainActivity.clear);
	}

	public void onTouchDown(int x, int y) {
		// Slot 0 is not checked, so isNextBtnPressed keeps whatever value it had.
		AnimatedView.isRetryBtnPressed = LevelComplete.button(1).contains(x, y);
		AnimatedView.isMenuBtnPressed = LevelComplete.button(2).contains(x, y);
	}

	/**
	 * Unlike LevelComplete, a release here saves nothing.
	 */
	public void onTouchUp(int x, int y) {
		AnimatedView.isRetryBtnPressed = false;
		AnimatedView.isMenuBtnPressed = false;
		if (LevelComplete.button(1).contains(x, y)) {
			LevelComplete.click();
			AnimatedView.resetGameLevel = true;
		} else if (LevelComplete.button(2).contains(x, y)) {
			LevelComplete.click();
			LevelComplete.goHome();
		}
	}
}

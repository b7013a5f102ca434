package drarezo.resccue_me_jungle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The dialog over the board once every bird is rescued: stars, score, and Next, Retry and Home.
 * Its layout is static, so LevelFailed and every instance place the buttons alike.
 */
public class LevelComplete {

	static Paint pp = new Paint();
	static Paint wspp = new Paint();

	public void onlevelcompleted(Canvas canvas) {
		// Recorded for the level page, and written by MainActivity.saveState.
		MainActivity.starArray[AnimatedView.levelno - 1] = Canvasplay.countStar;
		drawDialog(canvas, R.string.LevelComplted);
		// The row starts 1.5 star widths left of centre, so three stars sit centred and fewer keep
		// the same left edge. For example, a screen 480 wide with 60 px stars draws them at 150,
		// 210 and 270.
		int side = Images.star.getWidth();
		for (int i = 0; i < Canvasplay.countStar; i++) {
			canvas.drawBitmap(Images.star, AnimatedView.screenW / 2 - side * 1.5f + i * side,
					AnimatedView.screenH * 0.22f, MainActivity.clear);
		}
		drawText(canvas, AnimatedView.ctx.getString(R.string.score) + " : " + AnimatedView.score,
				AnimatedView.screenH * 0.45f);
		canvas.drawBitmap(Images.next, null, button(0), MainActivity.clear);
		canvas.drawBitmap(Images.retry, null, button(1), MainActivity.clear);
		canvas.drawBitmap(Images.home, null, button(2), MainActivity.clear);
	}

	public void onTouchDown(int x, int y) {
		// Every flag is rewritten, so a press outside a button clears all three.
		AnimatedView.isNextBtnPressed = button(0).contains(x, y);
		AnimatedView.isRetryBtnPressed = button(1).contains(x, y);
		AnimatedView.isMenuBtnPressed = button(2).contains(x, y);
	}

	// Next is taken up by AnimatedView, which moves on to the next level. The finished level is
	// saved first, while Canvasplay.countStar still holds its stars.
	public void onTouchUp(int x, int y) {
		// The flags are cleared first, so a release anywhere ends the pressed look.
		AnimatedView.isNextBtnPressed = false;
		AnimatedView.isRetryBtnPressed = false;
		AnimatedView.isMenuBtnPressed = false;
		if (button(0).contains(x, y) || button(1).contains(x, y) || button(2).contains(x, y)) {
			((MainActivity) AnimatedView.ctx).saveState();
		}
		if (button(0).contains(x, y)) {
			click();
			AnimatedView.goToNextLevel = true;
			AnimatedView.resetGameLevel = true;
		} else if (button(1).contains(x, y)) {
			click();
			AnimatedView.resetGameLevel = true;
		} else if (button(2).contains(x, y)) {
			click();
			goHome();
		}
	}

	/**
	 * Slot 0, 1 or 2 from the left, each the size of Images.home.
	 */
	static Rect button(int slot) {
		// Slots start at 0.06, 0.395 and 0.73 of the width; on a screen 480 wide that is 28, 189
		// and 350. Next and Retry are scaled into this Images.home-sized rect, and touches are
		// hit-tested against it.
		int left = (int) (AnimatedView.screenW * (0.06f + slot * 0.335f));
		int top = (int) (AnimatedView.screenH * 0.55f);
		return new Rect(left, top, left + Images.home.getWidth(), top + Images.home.getHeight());
	}

	static void drawDialog(Canvas canvas, int title) {
		HomePage.image_draw((int) (AnimatedView.screenW * 0.01), (int) (AnimatedView.screenH * 0.06),
				(int) (AnimatedView.screenW * 0.98), (int) (AnimatedView.screenH * 0.85), canvas, Images.homedialog);
		drawText(canvas, AnimatedView.ctx.getString(title), AnimatedView.screenH * 0.16f);
	}

	// Outlined text centred on the screen, as Drawtext draws its labels.
	static void drawText(Canvas canvas, String text, float y) {
		// The paints are static and shared, so both are set up fully on every call. The stroke
		// pass is drawn first and the fill drawn over it, leaving an outline. Each is centred by
		// its own measured width.
		pp.setTextSize(AnimatedView.screenH / 16);
		pp.setAntiAlias(true);
		pp.setTypeface(MainActivity.levelCompletetext);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(3f);
		pp.setColor(AnimatedView.ctx.getResources().getColor(R.color.strokeColor));
		wspp.setTextSize(AnimatedView.screenH / 16);
		wspp.setAntiAlias(true);
		wspp.setTypeface(MainActivity.levelCompletetext);
		wspp.setColor(AnimatedView.ctx.getResources().getColor(R.color.paincolor));
		canvas.drawText(text, AnimatedView.screenW / 2 - pp.measureText(text) / 2, y, pp);
		canvas.drawText(text, AnimatedView.screenW / 2 - wspp.measureText(text) / 2, y, wspp);
	}

	static void click() {
		// Every dialog button uses this sound, stopped and then played.
		Sound.stopSound(6);
		Sound.playSound(6);
	}

	// As the pause dialog's home button.
	static void goHome() {
		// This clears every dialog and play flag. resetGameLevel is set as Retry sets it.
		AnimatedView.islevelCompleted = false;
		AnimatedView.isLevelFailed = false;
		AnimatedView.resetGameLevel = true;
		AnimatedView.backbuttonpress = false;
		AnimatedView.isPlayingMode = false;
		AnimatedView.ishomepage = true;
		AnimatedView.backmove = false;
		AnimatedView.ispaused = false;
	}
}

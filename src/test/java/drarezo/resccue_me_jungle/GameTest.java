package drarezo.resccue_me_jungle;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.Arrays;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Launches MainActivity as Robolectric does and drives its game view: frames are drawn by onDraw
 * onto a bitmap, taps are a DOWN then an UP sent to onTouchEvent, keys go to onKeyDown.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	MainActivity activity;
	AnimatedView view;

	// The game keeps its state in static fields, which outlive one test in Robolectric's sandbox.
	@Before
	public void resetGame() {
		AnimateLogo.Bmp_Load_Complete = false;
		AnimatedView.isPlayingMode = AnimatedView.isPageLevel = AnimatedView.settingpage = false;
		AnimatedView.islevelCompleted = AnimatedView.isLevelFailed = AnimatedView.isexitpage = false;
		AnimatedView.backbuttonpress = AnimatedView.ispaused = AnimatedView.resetGameLevel = false;
		AnimatedView.levelno = 1;
		HomePage.aboutpage = HomePage.helppage = false;
		HomePage.hometouch = true;
		MainActivity.gameLevel = 1;
		Arrays.fill(MainActivity.starArray, 0);
	}

	void launch() throws InterruptedException {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		view = activity.findViewById(R.id.gameView1);
		for (int i = 0; i < 200 && !AnimateLogo.Bmp_Load_Complete; i++) {
			Thread.sleep(50);
		}
		assertTrue("bitmaps loaded", AnimateLogo.Bmp_Load_Complete);
	}

	Bitmap frame() {
		Bitmap bitmap = Bitmap.createBitmap((int) AnimatedView.screenW, (int) (AnimatedView.screenH * 1.12f),
				Bitmap.Config.ARGB_8888);
		view.onDraw(new Canvas(bitmap));
		return bitmap;
	}

	Bitmap frames(int count) {
		Bitmap last = null;
		for (int i = 0; i < count; i++) {
			last = frame();
		}
		return last;
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	// A fraction of the game area, which is the screen above the bottom banner.
	void tapAt(float fx, float fy) {
		tap(AnimatedView.screenW * fx, AnimatedView.screenH * fy);
	}

	void touch(int action, float x, float y) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void key(int code) {
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}
}

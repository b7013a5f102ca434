package drarezo.resccue_me_jungle;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.security.Permission;
import java.util.Arrays;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Launches MainActivity as Robolectric does and drives its game view: frames are drawn by onDraw
 * onto a bitmap, taps are a DOWN then an UP sent to onTouchEvent, keys go to onKeyDown.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	ActivityController<MainActivity> controller;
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
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = activity.findViewById(R.id.gameView1);
		// Each AnimatedView starts its own Images.Load: frames wait until every one is done.
		for (int i = 0; i < 200 && (!AnimateLogo.Bmp_Load_Complete || loading()); i++) {
			Thread.sleep(50);
		}
		assertTrue("bitmaps loaded", AnimateLogo.Bmp_Load_Complete && !loading());
	}

	private static boolean loading() {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement call : stack) {
				// This matches only classes named Images$..., that is, nested or anonymous classes
				// of Images that are somewhere on a thread's stack.
				if (call.getClassName().startsWith(Images.class.getName() + "$")) {
					return true;
				}
			}
		}
		return false;
	}

	Bitmap frame() {
		// The bitmap is taller than screenH, leaving room for what the view draws below the game
		// area.
		Bitmap bitmap = Bitmap.createBitmap((int) AnimatedView.screenW, (int) (AnimatedView.screenH * 1.12f),
				Bitmap.Config.ARGB_8888);
		// onDraw is called straight on the test thread, not through GameThread.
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

	void tap(Rect r) {
		tap(r.centerX(), r.centerY());
	}

	// Back while playing, then the pause dialog's home button.
	void pauseHome() {
		key(KeyEvent.KEYCODE_BACK);
		// This is 8 px inside the corner of the home button, at 16% of the width and 40% of the
		// height.
		tap(AnimatedView.screenW * 0.16f + 8, AnimatedView.screenH * 0.4f + 8);
	}

	// A fraction of the game area, which is the screen above the bottom banner.
	void tapAt(float fx, float fy) {
		tap(AnimatedView.screenW * fx, AnimatedView.screenH * fy);
	}

	void touch(int action, float x, float y) {
		// The down and event times are 0, with no meta state.
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	// The centre of a board cell, as AnimatedView turns a touch into a row and column.
	void tapCell(int row, int col) {
		tap(cellX(col), cellY(row));
	}

	int cellX(int col) {
		// powerrect sets board_rect for the current screen before its width is read. Cells start
		// 12 px in; with 37 px cells, column 0 is centred at 30.
		AnimatedView.powerrect();
		int side = AnimatedView.board_rect.width() / 8;
		return 12 + col * side + side / 2;
	}

	int cellY(int row) {
		AnimatedView.powerrect();
		int side = AnimatedView.board_rect.width() / 8;
		return (int) (AnimatedView.topgap * 0.41f + 12) + row * side + side / 2;
	}

	// A power dragged from its icon and let go at (x, y).
	void drag(Rect from, int x, int y) {
		touch(MotionEvent.ACTION_DOWN, from.centerX(), from.centerY());
		touch(MotionEvent.ACTION_MOVE, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	// Cells of the shown board holding the value, or any block (0 to 7) for -1.
	int count(int value) {
		int n = 0;
		for (int row = 0; row < AnimatedView.show_rowc; row++) {
			for (int col = 0; col < AnimatedView.col_count; col++) {
				int cell = AnimatedView.tempGameMatrix[row][col];
				// -1 counts only values 0 to 7, so locks, birds and negatives are left out.
				if (value == -1 ? cell >= 0 && cell <= 7 : cell == value) {
					n++;
				}
			}
		}
		return n;
	}

	// From the home screen through the level page into the first tile's level.
	void playLevelOne() {
		// The home screen's play button opens the level page.
		tapAt(0.5f, 0.515f);
		Rect tile = view.lp.tile(0);
		tap(tile);
		frame();
	}

	// The two taps that bring level 1's bird down, then the frames until the dialog shows.
	void clearLevelOne() {
		tapCell(7, 5);
		// The frame counts give the falls and the bird time to finish before the next tap or
		// check.
		frames(80);
		tapCell(7, 5);
		frames(160);
	}

	// MainActivity.exit ends the process; here the exit is refused, which exit() allows for.
	void exitWith(float x) throws Exception {
		SecurityManager previous = System.getSecurityManager();
		// checkExit throws, so System.exit leaves the test JVM running. The empty checkPermission
		// allows everything else, including restoring the previous manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			key(KeyEvent.KEYCODE_BACK);
			tapAt(x, 0.79f);
		} finally {
			System.setSecurityManager(previous);
		}
		assertTrue(activity.isFinishing());
	}

	// The stars drawn along the bottom of a level page tile, each a third of its width.
	int stars(Bitmap page, int tile) {
		Rect r = view.lp.tile(tile);
		int side = r.width() / 3, n = 0;
		// Tiles are drawn unscaled, so the tile's own pixel at a slot centre is the unstarred
		// colour. Any other colour there counts as a star.
		int background = Images.unlock_level.getPixel(side / 2, Images.unlock_level.getHeight() - side / 2);
		for (int s = 0; s < 3; s++) {
			n += page.getPixel(r.left + s * side + side / 2, r.bottom - side / 2) != background ? 1 : 0;
		}
		return n;
	}

	void key(int code) {
		// onKeyDown is called directly with a down event.
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}
}

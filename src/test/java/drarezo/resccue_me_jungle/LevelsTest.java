/*
 * The tests check the level page, the saved progress and the level tables. On the level page, each
 * tile is judged open or locked from a pixel of the drawn frame. Progress is seeded in, or read
 * back from, the activity's private preferences. The tables are checked through
 * AnimatedView.mainGameMatrix, leftmoves and the row counters in Canvasplay after each load.
 */
package drarezo.resccue_me_jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.KeyEvent;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The level page, the saved progress, and the three level tables.
 */
public class LevelsTest extends GameTest {

	private void saveProgress(int level) {
		// getPreferences is keyed by activity class, so a separately built MainActivity writes the
		// file the launched one reads. commit stores the values before launch, and key "0" holds
		// the stars of level 1.
		Robolectric.buildActivity(MainActivity.class).get().getPreferences(0).edit()
				.putString("currentLevel", String.valueOf(level)).putString("0", "3").commit();
	}

	private boolean open(Bitmap page, int tile) {
		Rect r = view.lp.tile(tile);
		// The check relies on unlock_level and levellock differing at pixel (4, 4).
		return Images.unlock_level.getPixel(4, 4) == page.getPixel(r.left + 4, r.top + 4);
	}

	@Test
	public void theLevelPageOpensTheLevelsReached() throws Exception {
		saveProgress(3);
		launch();
		tapAt(0.5f, 0.515f);
		assertTrue(AnimatedView.isPageLevel);
		Bitmap page = frame();
		// With level 3 reached, tiles 0 to 2 are open and tile 3 is locked.
		assertTrue(open(page, 0) && open(page, 1) && open(page, 2));
		assertFalse(open(page, 3));
		// A locked level does nothing.
		Rect locked = view.lp.tile(3);
		tap(locked);
		assertTrue(AnimatedView.isPageLevel);
		assertFalse(AnimatedView.isPlayingMode);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(AnimatedView.ishomepage);
		assertFalse(AnimatedView.isPageLevel);
		// An open level starts.
		tapAt(0.5f, 0.515f);
		Rect three = view.lp.tile(2);
		tap(three);
		frame();
		assertTrue(AnimatedView.isPlayingMode);
		assertEquals(3, AnimatedView.levelno);
		assertEquals(7, AnimatedView.leftmoves);
	}

	@Test
	public void theArrowsTurnThePage() throws Exception {
		saveProgress(101);
		launch();
		tapAt(0.5f, 0.515f);
		// Three taps on the next arrow move the page from 0 to 3, where tile 10 is level 3·30 + 11
		// = 101.
		for (int page = 1; page < 4; page++) {
			tap(view.lp.next());
		}
		// Page 4 holds 91 to 120: 101 is open, 102 locked.
		Bitmap page = frame();
		assertTrue(open(page, 10));
		assertFalse(open(page, 11));
		tap(view.lp.tile(10));
		frames(40);
		assertEquals(101, AnimatedView.levelno);
		// Birds use the codes 18 to 24, and birdcount covers any bird already taken off the board;
		// one or the other shows the generated level holds a bird.
		assertTrue(count(18) + count(19) + count(20) + count(21) + count(22) + count(23) + count(24) + AnimatedView.birdcount > 0);
		pauseHome();
		tapAt(0.5f, 0.515f);
		// LevelPage keeps its page between visits, so the list reopens on page 3 and the previous
		// arrow turns it to 2.
		tap(view.lp.previous());
		assertEquals(2, view.lp.page);
	}

	@Test
	public void starsEarnedSurviveARestart() throws Exception {
		launch();
		playLevelOne();
		clearLevelOne();
		Rect next = LevelComplete.button(0);
		tap(next);
		frames(20);
		// These three taps on column 1 clear level 2.
		for (int row : new int[] {7, 6, 7}) {
			tapCell(row, 1);
			frames(160);
		}
		assertTrue(AnimatedView.islevelCompleted);
		tap(next);
		frame();
		pauseHome();
		exitWith(0.18f);
		resetGame();
		// The second launch has to rebuild the stars and the open levels from what the exit Yes
		// button saved.
		launch();
		tapAt(0.5f, 0.515f);
		Bitmap page = frame();
		assertEquals(2, stars(page, 0));
		assertEquals(2, stars(page, 1));
		assertTrue(open(page, 2));
		assertFalse(open(page, 3));
	}

	// Replaying a lower level keeps the highest level reached.
	@Test
	public void replayingALowerLevelSavesTheHighestReached() throws Exception {
		launch();
		MainActivity.gameLevel = 4;
		AnimatedView.levelno = 2;
		MainActivity.starArray[1] = 1;
		activity.saveState();
		SharedPreferences saved = activity.getPreferences(0);
		// currentLevel stores gameLevel, not the level just played, and each level's stars go
		// under its index as the key.
		assertEquals("4", saved.getString("currentLevel", null));
		assertEquals("1", saved.getString("1", null));
	}

	private int[][] load(int level) {
		AnimatedView.levelno = level;
		view.gameLevel();
		int[][] board = new int[AnimatedView.row_count][];
		for (int row = 0; row < board.length; row++) {
			// Each row is cloned so that a later load cannot change a board already returned.
			board[row] = AnimatedView.mainGameMatrix[row].clone();
		}
		return board;
	}

	@Test
	public void levelsComeFromTheirTablesAndWrapAfter150() throws Exception {
		launch();
		assertEquals(5, AnimatedView.leftmoves);
		int[][] one = load(1);
		load(50);
		assertEquals(25, AnimatedView.leftmoves);
		int[][] hundred = load(100);
		assertEquals(40, AnimatedView.leftmoves);
		// Generated levels must keep gamematrix3's ranges. noOfRowLeft counts the rows below the
		// eight shown: a table of 24 rows gives 16. The cell at row downrp must be -2.
		for (int level = 101; level <= 150; level++) {
			int[][] board = load(level);
			assertTrue(AnimatedView.leftmoves >= 30 && AnimatedView.leftmoves <= 55);
			assertTrue(Canvasplay.downrp >= 20 && Canvasplay.downrp <= 28);
			assertEquals(Canvasplay.downrp - 8, Canvasplay.noOfRowLeft);
			int birds = 0;
			for (int[] row : board) {
				for (int cell : row) {
					birds += cell >= 18 && cell <= 24 ? 1 : 0;
				}
			}
			assertTrue("a bird on level " + level, birds > 0);
			assertEquals(-2, board[Canvasplay.downrp][0]);
		}
		// A table seeded with its level number loads the same on every call.
		assertTrue(Arrays.deepEquals(load(120), load(120)));
		assertFalse(Arrays.deepEquals(load(101), hundred));
		assertFalse(Arrays.deepEquals(load(101), load(150)));
		// Level 151 wraps to level 1, so it loads level 1's board and sets levelno back to 1.
		assertTrue(Arrays.deepEquals(one, load(151)));
		assertEquals(1, AnimatedView.levelno);
		assertNotEquals(0, AnimatedView.leftmoves);
	}
}

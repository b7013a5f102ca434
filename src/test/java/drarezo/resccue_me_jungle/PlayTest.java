package drarezo.resccue_me_jungle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Playing a level: taps, locks, falling, birds, the end dialogs and the pause dialog.
 */
public class PlayTest extends GameTest {

	@Test
	public void aGroupClearsScoresAndLetsTheBirdFlyHome() throws Exception {
		launch();
		playLevelOne();
		assertEquals(5, AnimatedView.leftmoves);
		// A lock beside the group of 3s, over the 1s
		AnimatedView.tempGameMatrix[4][7] = 11;
		tapCell(7, 5);
		// Clearing the group scores 90 and spends one move.
		assertEquals(90, AnimatedView.score);
		assertEquals(4, AnimatedView.leftmoves);
		assertTrue(Canvasplay.points.isVisible());
		// The lock's value changes at once on the tap, and the frames that follow remove it.
		assertEquals(31, AnimatedView.tempGameMatrix[4][7]);
		frames(80);
		// The lock cracked, the 1s above fell, and the bird now sits on them.
		assertEquals(0, count(3));
		assertEquals(0, count(11) + count(31));
		assertEquals(19, AnimatedView.tempGameMatrix[5][5]);
		assertArrayEquals(new int[] {2, 2, 1, 1, 1, 1, 1, 1}, AnimatedView.tempGameMatrix[6]);
		tapCell(7, 5);
		frames(30);
		assertEquals(1, Canvasplay.birdrescued);
		assertEquals(0, count(19));
		// The bird runs off the right edge and is done with.
		frames(60);
		assertTrue(Canvasplay.birdlist.isEmpty());
	}

	@Test
	public void aLoneBlockDoesNothing() throws Exception {
		launch();
		playLevelOne();
		AnimatedView.tempGameMatrix[7][0] = 7;
		tapCell(7, 0);
		frames(30);
		assertEquals(5, AnimatedView.leftmoves);
		assertEquals(0, AnimatedView.score);
		assertEquals(7, AnimatedView.tempGameMatrix[7][0]);
	}

	// 324 px wide: the board takes 8 cells of 37 px, and the few pixels past them are no cell.
	@Test
	@Config(qualifiers = "w324dp-h470dp")
	public void aTapPastTheLastColumnIsNoCell() throws Exception {
		launch();
		playLevelOne();
		// This is 12 + 8 * 37 + 2 = 310, 2 px past the last cell.
		tap(12 + 8 * 37 + 2, cellY(7));
		assertEquals(5, AnimatedView.leftmoves);
	}

	@Test
	public void thePlayScreenDrawsTheBoard() throws Exception {
		launch();
		playLevelOne();
		Bitmap frame = frame();
		// Cell (3, 0) of level 1 is a 1, (5, 7) a 3: each drawn as its block in the sheet.
		int side = Images.splitingstone[0][1].getWidth();
		int left = (int) (0.0162162162162162 * AnimatedView.screenH), top = (int) (0.41f * AnimatedView.topgap) + left;
		assertEquals(Images.splitingstone[0][1].getPixel(side / 2, side / 2), frame.getPixel(left + side / 2, top + 3 * side + side / 2));
		assertEquals(Images.splitingstone[0][3].getPixel(side / 2, side / 2), frame.getPixel(left + 7 * side + side / 2, top + 5 * side + side / 2));
	}

	@Test
	public void rowsComeInFromBelowAndEarnPowers() throws Exception {
		launch();
		AnimatedView.levelno = 5;
		view.gameLevel();
		for (int col = 0; col < 8; col++) {
			AnimatedView.tempGameMatrix[0][col] = 99;
		}
		Canvasplay.yy = 0;
		Canvasplay.moreRow = 2;
		int rowsLeft = Canvasplay.noOfRowLeft;
		view.cpo.updateBox(new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
		assertEquals(rowsLeft - 1, Canvasplay.noOfRowLeft);
		// The new bottom row of the shown board is table row 10.
		assertArrayEquals(AnimatedView.mainGameMatrix[10], AnimatedView.tempGameMatrix[7]);
		// Levels 5 to 34 earn the hammer every third row.
		assertTrue(AnimatedView.isPowerActive[0]);
		assertFalse(AnimatedView.isPowerActive[1]);
	}

	@Test
	public void powersDraggedOntoTheBoard() throws Exception {
		launch();
		playLevelOne();
		// hammer: one block
		int blocks = count(-1);
		AnimatedView.isPowerActive[0] = true;
		drag(AnimatedView.hammer_rect, cellX(0), cellY(7));
		frames(40);
		// The hammer takes one block and then turns off.
		assertEquals(blocks - 1, count(-1));
		assertFalse(AnimatedView.isPowerActive[0]);
		// bomb: the 3x3 around the cell
		blocks = count(-1);
		AnimatedView.isPowerActive[2] = true;
		drag(AnimatedView.bomb_rect, cellX(6), cellY(6));
		frames(40);
		// Cell (6, 6) has all eight neighbours on the board, so nine blocks go; at an edge fewer
		// would go.
		assertEquals(blocks - 9, count(-1));
		// thunder: the row takes the colour of the cell
		int colour = AnimatedView.tempGameMatrix[7][0];
		AnimatedView.isPowerActive[3] = true;
		drag(AnimatedView.pilash_rect, cellX(0), cellY(7));
		frames(40);
		for (int col = 0; col < 8; col++) {
			assertEquals(colour, AnimatedView.tempGameMatrix[7][col]);
		}
		// colour: every block of that colour
		AnimatedView.isPowerActive[5] = true;
		drag(AnimatedView.color_rect, cellX(0), cellY(7));
		frames(40);
		// All of row 7 now has this colour, so none is left.
		assertEquals(0, count(colour));
		// rocket: the column
		blocks = count(-1);
		int column = 0;
		for (int row = 0; row < 8; row++) {
			column += AnimatedView.tempGameMatrix[row][0] <= 7 ? 1 : 0;
		}
		AnimatedView.isPowerActive[4] = true;
		drag(AnimatedView.rocket_rect, cellX(0), cellY(7));
		frames(60);
		assertEquals(blocks - column, count(-1));
		// key onto the house: five more moves
		AnimatedView.isPowerActive[1] = true;
		drag(AnimatedView.rinch_rect, AnimatedView.house_rect.centerX(), AnimatedView.house_rect.centerY());
		frames(20);
		// The earlier powers spent no moves, so the budget goes from 5 to 5 + 5.
		assertEquals(10, AnimatedView.leftmoves);
		// colour on a lock: every lock of that colour cracks
		AnimatedView.tempGameMatrix[6][1] = AnimatedView.tempGameMatrix[6][2] = 11;
		AnimatedView.isPowerActive[5] = true;
		drag(AnimatedView.color_rect, cellX(1), cellY(6));
		frames(40);
		assertEquals(0, count(11));
		// bomb beside a bird: the bird stays, falls to the bottom row and flies home
		AnimatedView.tempGameMatrix[6][6] = 21;
		AnimatedView.isPowerActive[2] = true;
		drag(AnimatedView.bomb_rect, cellX(6), cellY(7));
		frames(80);
		assertEquals(1, Canvasplay.birdrescued);
	}

	@Test
	public void levelCompleteShowsStarsAndNextPlaysTheNextLevel() throws Exception {
		launch();
		playLevelOne();
		clearLevelOne();
		assertTrue(AnimatedView.islevelCompleted);
		Bitmap dialog = frame();
		Rect next = LevelComplete.button(0);
		// The pixel is 8 px below the button's top, on its centre line.
		assertEquals(Images.next.getPixel(Images.next.getWidth() / 2, 8), dialog.getPixel(next.centerX(), next.top + 8));
		assertEquals(2, MainActivity.starArray[0]);
		tap(next);
		frame();
		assertEquals(2, AnimatedView.levelno);
		assertEquals(2, MainActivity.gameLevel);
		// Level 2 also has a budget of 5.
		assertEquals(5, AnimatedView.leftmoves);
		assertFalse(AnimatedView.islevelCompleted);
		assertArrayEquals(new int[] {2, 18, 3, 3, 1, 1, 2, 1}, AnimatedView.tempGameMatrix[0]);
		// Home through the pause dialog, then the level page has level 2 open and level 1's stars.
		pauseHome();
		tapAt(0.5f, 0.515f);
		Bitmap page = frame();
		Rect two = view.lp.tile(1), three = view.lp.tile(2);
		assertEquals(Images.unlock_level.getPixel(4, Images.unlock_level.getHeight() / 2), page.getPixel(two.left + 4, two.centerY()));
		assertEquals(Images.levellock.getPixel(4, Images.levellock.getHeight() / 2), page.getPixel(three.left + 4, three.centerY()));
		assertEquals(2, stars(page, 0));
	}

	@Test
	public void levelCompleteRetryAndHome() throws Exception {
		launch();
		playLevelOne();
		clearLevelOne();
		Rect retry = LevelComplete.button(1);
		tap(retry);
		frame();
		assertEquals(1, AnimatedView.levelno);
		assertEquals(5, AnimatedView.leftmoves);
		assertEquals(0, AnimatedView.score);
		assertFalse(AnimatedView.islevelCompleted);
		clearLevelOne();
		Rect home = LevelComplete.button(2);
		tap(home);
		assertTrue(AnimatedView.ishomepage);
		assertFalse(AnimatedView.isPlayingMode);
	}

	@Test
	public void runningOutOfMovesFailsTheLevel() throws Exception {
		launch();
		playLevelOne();
		// The tap spends the last move.
		AnimatedView.leftmoves = 1;
		tapCell(7, 5);
		frames(60);
		assertTrue(AnimatedView.isLevelFailed);
		Bitmap dialog = frame();
		Rect retry = LevelComplete.button(1);
		assertEquals(Images.retry.getPixel(Images.retry.getWidth() / 2, 8), dialog.getPixel(retry.centerX(), retry.top + 8));
		tap(retry);
		frame();
		assertFalse(AnimatedView.isLevelFailed);
		assertEquals(5, AnimatedView.leftmoves);
		// Retry restores level 1's board and budget.
		assertEquals(3, AnimatedView.tempGameMatrix[7][5]);
		AnimatedView.leftmoves = 1;
		tapCell(7, 5);
		frames(60);
		Rect home = LevelComplete.button(2);
		tap(home);
		assertTrue(AnimatedView.ishomepage);
		assertFalse(AnimatedView.isLevelFailed);
	}

	@Test
	public void noMoveLeftFailsTheLevelWithMovesToSpare() throws Exception {
		launch();
		playLevelOne();
		for (int row = 0; row < 8; row++) {
			for (int col = 0; col < 8; col++) {
				// Rows 0 to 6 are filled with 99, and the bottom row alternates 0 and 1, so no two
				// like blocks touch.
				AnimatedView.tempGameMatrix[row][col] = row < 7 ? 99 : col % 2;
			}
		}
		AnimatedView.tempGameMatrix[6][5] = 19;
		AnimatedView.isBoxClicked = true;
		frames(30);
		assertTrue(AnimatedView.isLevelFailed);
		// The level fails without a move being spent.
		assertEquals(5, AnimatedView.leftmoves);
	}

	@Test
	public void backWhilePlayingPauses() throws Exception {
		launch();
		playLevelOne();
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(AnimatedView.backbuttonpress);
		Bitmap paused = frame();
		// Resume is at 63% of the width and home at 16%, both 40% down.
		int resumeX = (int) (AnimatedView.screenW * 0.63f), top = (int) (AnimatedView.screenH * 0.4f);
		assertEquals(Images.resume.getPixel(Images.resume.getWidth() / 2, 8), paused.getPixel(resumeX + Images.resume.getWidth() / 2, top + 8));
		// The board takes no tap while paused.
		tapCell(7, 5);
		// The tap was ignored, so no move was spent.
		assertEquals(5, AnimatedView.leftmoves);
		tap(resumeX + 8, top + 8);
		assertFalse(AnimatedView.backbuttonpress);
		assertTrue(AnimatedView.isPlayingMode);
		pauseHome();
		assertTrue(AnimatedView.ishomepage);
		assertFalse(AnimatedView.isPlayingMode);
	}
}

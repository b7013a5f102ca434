package drarezo.resccue_me_jungle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * The level list: 30 tiles a page in 5 columns and 6 rows, five pages for the 150 levels, with
 * arrows to turn the page. A level is open up to MainActivity.gameLevel, the highest level reached.
 */
public class LevelPage {

	/**
	 * PAGES is 150 / 30 = 5 by integer division, so a level count that is not a multiple of 30
	 * would lose its last partial page.
	 */
	static final int COLUMNS = 5, ROWS = 6, PER_PAGE = COLUMNS * ROWS, PAGES = 150 / PER_PAGE;
	int page = 0;
	/**
	 * px and py hold the last release point.
	 */
	int px = 0;
	int py = 0;
	Paint pp = new Paint();
	RotateBug iro = new RotateBug();
	// Images.left turned to point right, made once on the first draw.
	Bitmap right;

	public void Level_Canvas(Canvas can) {
		HomePage.image_draw(0, 0, AnimatedView.screenW, AnimatedView.screenH, can, Images.gamebg);
		pp.setTextSize(AnimatedView.screenH / 24);
		pp.setAntiAlias(true);
		pp.setTypeface(MainActivity.levelCompletetext);
		pp.setTextAlign(Paint.Align.CENTER);
		pp.setColor(Color.BLACK);
		can.drawText(AnimatedView.ctx.getString(R.string.Level), AnimatedView.screenW / 2, AnimatedView.screenH * 0.08f, pp);

		for (int i = 0; i < PER_PAGE; i++) {
			int level = page * PER_PAGE + i + 1;
			Rect tile = tile(i);
			// Levels are 1-based; tile i of page p is level p*30 + i + 1, and it is locked above
			// gameLevel.
			if (level > MainActivity.gameLevel) {
				can.drawBitmap(Images.levellock, tile.left, tile.top, MainActivity.clear);
			} else {
				can.drawBitmap(Images.unlock_level, tile.left, tile.top, MainActivity.clear);
				can.drawText(String.valueOf(level), tile.centerX(), tile.top + tile.height() * 0.55f, pp);
				// Up to three stars along the bottom of the tile, each a third of its width.
				int side = tile.width() / 3;
				// Stars are read only for open levels, so starArray needs an entry for each level
				// up to gameLevel.
				for (int s = 0; s < MainActivity.starArray[level - 1]; s++) {
					can.drawBitmap(Images.star1, null, new Rect(tile.left + s * side, tile.bottom - side,
							tile.left + (s + 1) * side, tile.bottom), MainActivity.clear);
				}
			}
		}
		if (page > 0) {
			can.drawBitmap(Images.left, null, previous(), MainActivity.clear);
		}
		if (page < PAGES - 1) {
			if (right == null) {
				// A 180-degree turn keeps the size, so next() can size the arrow by Images.left.
				right = iro.getOrientedPhoto(Images.left, 180);
			}
			can.drawBitmap(right, null, next(), MainActivity.clear);
		}
	}

	/**
	 * Tile i of the page, the size of Images.unlock_level, which levellock shares.
	 */
	Rect tile(int i) {
		int w = Images.unlock_level.getWidth();
		int h = Images.unlock_level.getHeight();
		// The leftover width is split into six gaps. For example, 480 wide with 80 px tiles gives
		// (480 - 400) / 6 = 13, so the columns start at 13, 106, 199, 292 and 385. Tiles wider
		// than a fifth of the screen make the gap negative and overlap.
		int gapx = (int) ((AnimatedView.screenW - COLUMNS * w) / (COLUMNS + 1));
		int gapy = (int) (AnimatedView.screenH / 60);
		int x = gapx + (i % COLUMNS) * (w + gapx);
		// Rows start at 12% of the height. On an 800 px screen the gap is 800 / 60 = 13 px.
		int y = (int) (AnimatedView.screenH * 0.12f) + (i / COLUMNS) * (h + gapy);
		return new Rect(x, y, x + w, y + h);
	}

	Rect previous() {
		int top = (int) (AnimatedView.screenH * 0.86f);
		int left = (int) (AnimatedView.screenW * 0.05f);
		return new Rect(left, top, left + Images.left.getWidth(), top + Images.left.getHeight());
	}

	Rect next() {
		int top = (int) (AnimatedView.screenH * 0.86f);
		int right = (int) (AnimatedView.screenW * 0.95f);
		return new Rect(right - Images.left.getWidth(), top, right, top + Images.left.getHeight());
	}

	// An open level starts on release; a locked one does nothing.
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			px = (int) event.getX();
			py = (int) event.getY();
			// The page turns before the tile loop, so that loop tests tiles of the new page.
			if (page > 0 && previous().contains(px, py)) {
				Sound.stopSound(6);
				Sound.playSound(6);
				page--;
			} else if (page < PAGES - 1 && next().contains(px, py)) {
				Sound.stopSound(6);
				Sound.playSound(6);
				page++;
			}
			for (int i = 0; i < PER_PAGE; i++) {
				int level = page * PER_PAGE + i + 1;
				if (tile(i).contains(px, py) && level <= MainActivity.gameLevel) {
					Sound.stopSound(6);
					Sound.playSound(6);
					AnimatedView.levelno = level;
					AnimatedView.isPageLevel = false;
					AnimatedView.isPlayingMode = true;
				}
			}
		}
		// Every event is taken; only ACTION_UP does anything.
		return true;
	}
}

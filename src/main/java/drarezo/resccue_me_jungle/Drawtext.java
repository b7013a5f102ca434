/*
 * Draws the in-game text on each call: moves left at top right, birds rescued over total at top
 * left, the score, and the rows still below the grid. Every string is drawn twice at the same
 * spot: first with lp as a 2-pixel outline in strokeColor, then with wslp filled in paincolor on
 * top, giving outlined text. Positions come from fractions of AnimatedView's screen size, and text
 * size is a 24th of screen height.
 */
package drarezo.resccue_me_jungle;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Drawtext {
	Paint lp = new Paint();
	Paint wslp = new Paint();
	public float blockH, blockW;

	public void drawlevelandmovetext(Canvas c) {
		blockW = AnimatedView.screenW / (float) 9;
		blockH = AnimatedView.screenH / (float) 10;

		// Both paints are reconfigured on every call with the same typeface and size, so the fill
		// lines up inside the outline.
		lp.setAntiAlias(true);
		lp.setSubpixelText(true);
		lp.setStyle(Paint.Style.STROKE);
		lp.setStrokeWidth(2);
		lp.setTypeface(MainActivity.levelCompletetext);

		wslp.setTypeface(MainActivity.levelCompletetext);

		lp.setColor(AnimatedView.ctx.getResources().getColor(
				R.color.strokeColor));
		wslp.setAntiAlias(true);
		wslp.setSubpixelText(true);

		wslp.setColor(AnimatedView.ctx.getResources().getColor(
				R.color.paincolor));
		lp.setTextSize(AnimatedView.screenH / 24);
		wslp.setTextSize(AnimatedView.screenH / 24);
		
		// Small screens (320x240 or less) move the moves label higher.
		if (AnimatedView.screenH > 320 && AnimatedView.screenW > 240) {

			// Subtracting half the measured width centres the text on 81% of screen width. On an
			// 800-wide screen, a 100-pixel string starts at 648 - 50 = 598.
			c.drawText(
					AnimatedView.ctx.getString(R.string.moves) + "  "
							+ AnimatedView.leftmoves,
					(int) (AnimatedView.screenW * 0.81 - lp.measureText(AnimatedView.ctx
							.getString(R.string.moves) + "  "
							+ AnimatedView.leftmoves) * 0.5),
					(float) (AnimatedView.screenH * 0.100),
					lp);
			c.drawText(
					AnimatedView.ctx.getString(R.string.moves) + "  "
							+ AnimatedView.leftmoves,
					(int) (AnimatedView.screenW * 0.81 - wslp.measureText(AnimatedView.ctx
							.getString(R.string.moves) + "  "
							+ AnimatedView.leftmoves) * 0.5),
					(float) (AnimatedView.screenH * 0.100),
					wslp);
		} else {
			
			c.drawText(
					AnimatedView.ctx.getString(R.string.moves) + "  "
							+ AnimatedView.leftmoves,
							(int) (AnimatedView.screenW * 0.82 - lp.measureText(AnimatedView.ctx
									.getString(R.string.moves) + "  "
									+ AnimatedView.leftmoves) * 0.5),
							(float) (AnimatedView.screenH * 0.060),
							lp);
					
					
			c.drawText(
					AnimatedView.ctx.getString(R.string.moves)+"  "+AnimatedView.leftmoves,
					(int) (AnimatedView.screenW * 0.82 -
									wslp.measureText(AnimatedView.ctx
											.getString(R.string.moves) + "  "
											+ AnimatedView.leftmoves) * 0.5),
											(float) (AnimatedView.screenH * 0.060),
											wslp);
		}

		// Centred on 18% of screen width near the top, with no small-screen variant.
		c.drawText(
				Canvasplay.birdrescued+"/"+AnimatedView.birdcount,
				(int) (AnimatedView.screenW * 0.18 -
								lp.measureText(Canvasplay.birdrescued+"/"+AnimatedView.birdcount) * 0.5),
								(float) (AnimatedView.screenH * 0.050),
								lp);
				
				
		c.drawText(
				Canvasplay.birdrescued+"/"+AnimatedView.birdcount,
				(int) (AnimatedView.screenW * 0.18 -
								wslp.measureText(Canvasplay.birdrescued+"/"+AnimatedView.birdcount) * 0.5),
								(float) (AnimatedView.screenH * 0.050),
								wslp);
		// The score starts at 34% of screen width rather than being centred.
		c.drawText(
				AnimatedView.ctx.getString(R.string.score) + " : "
						+ AnimatedView.score,
				(int) (AnimatedView.screenW * 0.34), (float)(AnimatedView.screenH * 0.01 + AnimatedView.screenH/23), lp);
		c.drawText(
				AnimatedView.ctx.getString(R.string.score) + " : "
						+ AnimatedView.score,
				(int) (AnimatedView.screenW * 0.34), (float)(AnimatedView.screenH * 0.01 + AnimatedView.screenH/23), wslp);
		
		// The baseline sits eight stone heights below the grid top, topgap * 0.41F, which
		// CheakSame also uses for cell positions. Four gaps of screenH * 0.0162... are added below
		// that.
		c.drawText(
				AnimatedView.ctx.getString(R.string.rowsbelow) + ": "
						+ Canvasplay.noOfRowLeft, 
					(int) (AnimatedView.screenW * 0.5 - lp.measureText(AnimatedView.ctx
						.getString(R.string.rowsbelow) + ": "
						+ Canvasplay.noOfRowLeft) * 0.5),
					(float) (AnimatedView.topgap * 0.41F + Images.splitingstone[0][1]
											.getHeight() * 8 + 4 *(AnimatedView.screenH * 0.0162162162162162)), lp);
		
		c.drawText(
				AnimatedView.ctx.getString(R.string.rowsbelow) + ": "
						+ Canvasplay.noOfRowLeft, 
						(int) (AnimatedView.screenW * 0.5 - wslp.measureText(AnimatedView.ctx
								.getString(R.string.rowsbelow) + ": "
								+ Canvasplay.noOfRowLeft) * 0.5),
						(float) (AnimatedView.topgap * 0.41F + Images.splitingstone[0][1]
								.getHeight() * 8 + 4 *(AnimatedView.screenH * 0.0162162162162162)), wslp);
	}
}

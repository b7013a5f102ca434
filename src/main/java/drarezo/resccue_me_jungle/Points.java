/*
 * Floats a row of numbers upward from a point and hides the row once it has risen far enough.
 */
package drarezo.resccue_me_jungle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Points {

	protected int xCord;
	protected int yCord;

	protected int[] index;
	private boolean visible;
	protected int y;// determine position
	Paint pp = new Paint();
	Paint wspp = new Paint();

	public Points() {

	}

	public void setPoints(int xposition, int yposition, int[] ci, boolean t) {
		xCord = xposition;
		yCord = yposition;
		index = ci;
		visible = t;
		pp.setTextSize(AnimatedView.screenH / 15.0f);
		pp.setAntiAlias(true);
		pp.setSubpixelText(true);
		pp.setTypeface(MainActivity.levelCompletetext);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(5);
		pp.setColor(Color.BLACK);

		wspp.setTextSize(AnimatedView.screenH / 15.0f);
		wspp.setTypeface(MainActivity.levelCompletetext);
		wspp.setAntiAlias(true);
		wspp.setSubpixelText(true);
		wspp.setColor(AnimatedView.ctx.getResources().getColor(
				R.color.paincolor));
	}

	public boolean isVisible() {
		return visible;
	}

	public void paint(Canvas g) {
		try {
			if (AnimatedView.isPlayingMode == true) {

				for (int i = 0; i < index.length; i++) {
					// Each number is drawn twice at the same place, first as a black stroke and
					// then filled with paincolor, giving outlined text.
					g.drawText(String.valueOf(index[i]), xCord + i
							* AnimatedView.screenW * .05f, yCord - y, pp);
					g.drawText(String.valueOf(index[i]), xCord + i
							* AnimatedView.screenW * .05f, yCord - y, wspp);
				}
				// The rise per frame and the limit scale with screen height. At 800 px, y grows by
				// 5 per paint while playing and passes the limit of 70 on the 15th paint, which
				// resets y and clears visible.
				y += (int) (AnimatedView.screenH * 0.00625f);
			}

			if (y > (int) (AnimatedView.screenH * 0.0875f)) {
				y = 0;
				visible = false;
			}
		} catch (Exception e) {

		}
	}

}

/*
 * Draws three crack pieces started from one point, stepping each piece after drawing it.
 */
package drarezo.resccue_me_jungle;

import android.graphics.Canvas;
import android.graphics.Rect;

public class LockCrackAnimation {

	public BallAnimation[] lockBox = new BallAnimation[3];

	public LockCrackAnimation(int mx, int my) {
		for (int i = 0; i < lockBox.length; i++) {
			lockBox[i] = new BallAnimation(mx, my, i);
		}
	}

	protected void paintBox(Canvas c) {

		for (int i = 0; i < lockBox.length; i++) {
			// The sheet is split into six equal columns and piece i takes column i. The target is
			// a square of side matblockheight at the piece's position.
			c.drawBitmap(Images.breakings,
					new Rect(i * (Images.breakings.getWidth() / 6), 0,
							(Images.breakings.getWidth() / 6) * i + (Images.breakings.getWidth() / 6), Images.breakings.getHeight()),
					new Rect(lockBox[i].animx, lockBox[i].animy, (int) (lockBox[i].animx + Images.matblockheight), (int) (lockBox[i].animy + Images.matblockheight)), MainActivity.clear);
			lockBox[i].projectile_loop();
		}

	}

}

/*
 * Animates one falling object: each paintBox call moves it and draws it on the given canvas. High
 * on the screen it drifts sideways, turning at the screen edges, while it moves up or down. Low on
 * the screen inside one of six horizontal windows, it is drawn and sent back up. Anywhere else
 * low, a short four-column sprite-sheet effect is drawn instead of the object. Motion stops while
 * AnimatedView.ispaused is set, but drawing goes on.
 */
package drarezo.resccue_me_jungle;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Unlockcrackanimation {
	/**
	 * right picks the sideways direction and down the vertical one; drawing gates the sprite-sheet
	 * effect and, once cleared, is never set back in this class.
	 */
	boolean right = false, left = false, down = true, beetwin = false,
			down1 = false,drawing=true;

	int[] saveright = new int[1];

	int count = 0;
	/**
	 * framecount is the current sprite-sheet column, from 0 to 3.
	 */
	int framecount = 0, framecount1 = 0,index=0;

	/**
	 * Holds a single object, so every loop below runs exactly once.
	 */
	public Ballanimation1 lockBox1[] = new Ballanimation1[1];

	public Unlockcrackanimation(int x, int y,int index) {

		for (int i = 0; i < lockBox1.length; i++) {

			lockBox1[i] = new Ballanimation1(x, y,index);

		}
	}

	/**
	 * Meant to be called once per frame; each unpaused call moves the object one step along both
	 * axes.
	 */
	protected void paintBox(Canvas canvas) {

		for (int i = 0; i < lockBox1.length; i++) {

			// Upper band is above screenH/1.15, for example about 834 px on a 960 px tall screen.
			if (lockBox1[i].animy< AnimatedView.screenH / 1.15) {

				// Direction flips only past the edges, so the object travels 2 px per frame
				// between x = 0 and screenW.
				if (lockBox1[i].animx < 0)
					right = true;
				if (lockBox1[i].animx >=AnimatedView.screenW)
					right = false;
				if (!AnimatedView.ispaused) {

					if (right == true)
						lockBox1[i].animx = lockBox1[i].animx + 2;
					else
						lockBox1[i].animx = lockBox1[i].animx - 2;
				}

				canvas.drawBitmap(lockBox1[i].img, lockBox1[i].animx,
						lockBox1[i].animy, MainActivity.clear);

				}

			else if (lockBox1[i].animy>  AnimatedView.screenH / 1.15 && lockBox1[i].animx> 0
					&& lockBox1[i].animx<  AnimatedView.screenW * .0520833333333333
					|| lockBox1[i].animx> AnimatedView.screenW * .1666666666666667
							- Images.splitingstone[2][2].getWidth()
					&& lockBox1[i].animx<  AnimatedView.screenW * .25
					|| lockBox1[i].animx> AnimatedView.screenW * .3645833333333333
							- Images.splitingstone[2][2].getWidth()
					&& lockBox1[i].animx<  AnimatedView.screenW * .4479166666666667
					|| lockBox1[i].animx>  AnimatedView.screenW * .5625
							- Images.splitingstone[2][2].getWidth()
					&& lockBox1[i].animx< AnimatedView.screenW * .6458333333333333
					|| lockBox1[i].animx>  AnimatedView.screenW * .7604166666666667
							- Images.splitingstone[2][2].getWidth()
					&& lockBox1[i].animx< AnimatedView.screenW * .84375
					|| lockBox1[i].animx>  AnimatedView.screenW * .9583333333333333
							- Images.splitingstone[2][2].getWidth()
					&& lockBox1[i].animx<  AnimatedView.screenW * 1.010416666666667) {
				// Inside a window, vertical motion reverses so the object rises until it passes
				// above screenH/1.25, where down is set again.
				down = false;

				canvas.drawBitmap(lockBox1[i].img, lockBox1[i].animx,
						lockBox1[i].animy, MainActivity.clear);


			} else  {
					
					
				// The count goes up before drawing, so columns 1, 2 and 3 are shown; on reaching 4
				// it wraps to 0 and clears drawing, which ends the effect.
				framecount++;

				if (framecount == 4) {
					framecount = 0;

					drawing=false;
				}
                // Screens larger than 320 by 240 get a taller target box, from footer height times
                // 2 to times .65 above the bottom, against 1.5 to .4 on smaller ones; the source
                // rect takes column framecount of a four-column strip, so a 400 px wide strip at
                // frame 2 gives x 200 to 300.
                if(drawing)
				if ( AnimatedView.screenH > 320 &&  AnimatedView.screenW > 240)

					canvas.drawBitmap(Images.gharaanimation, new Rect(
							framecount
									* (Images.gharaanimation.getWidth() / 4),
							0,
							framecount
									* (Images.gharaanimation.getWidth() / 4)
									+ Images.gharaanimation.getWidth() / 4,
							Images.gharaanimation.getHeight()), new Rect(
							(int) (lockBox1[i].animx - Images.splitingstone[2][2]
									.getWidth() / 1.5),
							(int) ( AnimatedView.screenH - Images.footerpart
									.getHeight() * 2),
							(int) (lockBox1[i].animx - Images.splitingstone[2][2]
									.getWidth() / 1.5)
									+ (int) (Images.splitingstone[0][0]
											.getHeight() * 1.6),
							(int) ( AnimatedView.screenH - Images.footerpart
									.getHeight() * .65)),MainActivity.clear);
				else
					canvas.drawBitmap(Images.gharaanimation, new Rect(
							framecount
									* (Images.gharaanimation.getWidth() / 4),
							0,
							framecount
									* (Images.gharaanimation.getWidth() / 4)
									+ Images.gharaanimation.getWidth() / 4,
							Images.gharaanimation.getHeight()), new Rect(
							(int) (lockBox1[i].animx - Images.splitingstone[2][2]
									.getWidth() / 1.5),
							(int) ( AnimatedView.screenH -  1.5
									* Images.footerpart.getHeight()),
							(int) (lockBox1[i].animx - Images.splitingstone[2][2]
									.getWidth() / 1.5)
									+ (int) (Images.splitingstone[0][0]
											.getHeight() * 1.6),
							(int) ( AnimatedView.screenH - Images.footerpart
									.getHeight() * .4)),MainActivity.clear);

				
			}

			if (lockBox1[i].animy<  AnimatedView.screenH / 1.25)
				down = true;

			if (!AnimatedView.ispaused) {

				// Vertical step scales with screen width: screenW 480 gives 10 px per frame.
				if (down)
					lockBox1[i].animy = (int) (lockBox1[i].animy
							+ 1 * (AnimatedView.screenW /  48f));
				if (!down)
					lockBox1[i].animy = (int) (lockBox1[i].animy
							- 1 * (AnimatedView.screenW /  48f));
			}

		}
		
	}

}

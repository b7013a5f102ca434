/*
 * Draws the settings dialog with a reset-game button and a sound toggle below it, and handles
 * touches on them. A press is recorded on ACTION_DOWN, where the button rectangles are rebuilt
 * with the same geometry as the drawing. The action happens on ACTION_UP if the finger is released
 * inside a rectangle.
 */
package drarezo.resccue_me_jungle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class SettingPage {

	Paint pp = new Paint();
	int px = 0;
	int py = 0;
	boolean isResetGameBtnPressed = false;
	boolean isSoundBtnPressed = false;
	static Rect sound,resetgame;
	

	// Draws the settings dialog with the reset game and sound buttons
	public void settingpageDraw(Canvas can) {
		pp.setColor(Color.RED);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(3.0f);
		// The buttons are centred horizontally, start at a quarter of the height and are separated
		// by a fifteenth of the height. At 1280x720 with a 400 px wide image, x is 440, y is 180
		// and the gap is 48.
		int x = (int) (AnimatedView.screenW * .5 - Images.resetgame.getWidth()*.5);
		int y = (int) (.25 * AnimatedView.screenH);
		int h=Images.resetgame.getHeight();
		int gap=(int) (AnimatedView.screenH / 15.0f);
		HomePage.image_draw((int)(AnimatedView.screenW*.01), 
				(int)(AnimatedView.screenH*.06),(int)(AnimatedView.screenW*.98), 
				(int)(AnimatedView.screenH*.85), can,Images.homedialog );
		if (isResetGameBtnPressed == false) {
			can.drawBitmap(Images.resetgame, x, y, MainActivity.clear);
		} else {
			can.drawBitmap(Images.resetgame, x, y, MainActivity.clear);
		}

		// a diagonal line crosses out the sound button while sound is off
		if (AnimatedView.soundoff) {
			can.drawBitmap(Images.soundon, x, y + h + gap, MainActivity.clear);
			can.drawLine(Images.soundon.getWidth()/5+x, (h*2)+y-Images.soundon.getWidth()/5+gap, Images.soundon.getWidth()+x-Images.soundon.getWidth()/5, y+h+Images.soundon.getWidth()/5+gap, pp);
		} else {
			can.drawBitmap(Images.soundon, x, y + h + gap, MainActivity.clear);
		}
		
	}

	// touch handling for the reset game and sound buttons
	public boolean settingtouch(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			px = (int) event.getX();
			py = (int) event.getY();
			int x = (int) (AnimatedView.screenW * .5 - Images.resetgame.getWidth()*.5);
			// Touch areas start at 25% of screen height, where the images are drawn.
			int y = (int) (.25 * AnimatedView.screenH);
			int w = Images.resetgame.getWidth();
			int h = Images.resetgame.getHeight();
			int gap = (int) (AnimatedView.screenH / 15.0f);

			// These rectangles are built only here, so ACTION_UP relies on a preceding ACTION_DOWN
			// having set them.
			resetgame = new Rect(x, y, x + w, y + h);
			sound = new Rect(x, y + h + gap, x + w, y + h * 2 + gap);
			if (resetgame.contains(px, py)) {
				isResetGameBtnPressed = true;
			} else if (sound.contains(px, py)) {
				isSoundBtnPressed = true;
			}
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {

			px = (int) event.getX();
			py = (int) event.getY();

			if (isResetGameBtnPressed) {
				isResetGameBtnPressed = false;
			} else if (isSoundBtnPressed) {
				isSoundBtnPressed = false;
			}

			if (resetgame.contains(px, py)) {
				// Resetting puts both level counters to 1 and clears all stars before saveState,
				// which then takes its else branch since gameLevel is not above levelno.
				MainActivity.gameLevel = 1;
				AnimatedView.levelno = 1;
				for (int i = 0; i < MainActivity.starArray.length; i++) {
					MainActivity.starArray[i] = 0;
				}
				MainActivity activity = (MainActivity) AnimatedView.ctx;
				activity.saveState();
				// The click is stopped before playing so that it restarts.
				Sound.stopSound(6);
				Sound.playSound(6);
				return true;
			}
			
			else if(sound.contains(px, py)) {
				Sound.stopSound(6);
				Sound.playSound(6);
				
				if(AnimatedView.soundoff) {
					AnimatedView.soundoff = false;
				} else {
					AnimatedView.soundoff = true;
				}
			}

		}
		// Every event is consumed.
		return true;
	}
}

/*
 * Draws a full-screen exit prompt and turns taps on it into actions. dialog_Canvas paints the
 * dialog art, an ad image above a game banner, three button bars and the centred WantExit, Yes,
 * RateIt and No strings. onTouchEvent passes each finger-up point to buttonclick, whose hit boxes
 * repeat the drawn button rects as screen fractions. Results go back through AnimatedView's static
 * isexitpage and ishomepage flags or through MainActivity.exit(), so AnimatedView.ctx must be the
 * MainActivity when a Yes or RateIt tap arrives.
 */
package drarezo.resccue_me_jungle;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class dialogexit {

	/**
	 * mpaint fills the labels in black; it is static, so every instance shares it and each draw
	 * rewrites its settings.
	 */
	private static Paint mpaint=new Paint();
	Paint ppaint=new Paint();
	/**
	 * stpaint draws the 3 px white outline that sits under each label.
	 */
	Paint stpaint=new Paint();
	Paint withoutStroke=new Paint();
	int px,py;

	
	public void dialog_Canvas( Canvas canvas){
		
		
		
		// Dialog art spans 2% to 98% of width and 8% to 88% of height, scaled from the whole
		// bitmap.
		canvas.drawBitmap(Images.exitdialog, new Rect(0,0,Images.exitdialog.getWidth(),Images.exitdialog.getHeight()), new Rect(
				(int)(AnimatedView.screenW*.02),(int)(AnimatedView.screenH*.08), 
				(int)(AnimatedView.screenW*.98),(int)(AnimatedView.screenH*.88f)), null);


		
		// Text size is a 25th of screen height, for example 32 px on an 800 px screen; both paints
		// use the same size and typeface so the outline and fill line up.
		stpaint.setTextSize(AnimatedView.screenH/25);
		stpaint.setAntiAlias(true);
		stpaint.setSubpixelText(true);
		stpaint.setTypeface(MainActivity.levelCompletetext);

		stpaint.setStyle(Paint.Style.STROKE);
		stpaint.setStrokeWidth(3);

		stpaint.setColor(Color.WHITE);

		mpaint.setTextSize(AnimatedView.screenH/25);
		mpaint.setTypeface(MainActivity.levelCompletetext);

		mpaint.setAntiAlias(true);
		mpaint.setSubpixelText(true);
		
		mpaint.setColor(AnimatedView.ctx.getResources().getColor(R.color.black));
		
		// Any exception in this block is dropped, so the buttons and labels below still draw.
		try {
			// With no downloaded top image a bundled one fills the same 20% to 30% slot; the
			// banner at 32% to 70% is the same in both branches.
			if (Ads.topImage == null) {
				
				Rect src = new Rect(0, 0, Images.addimagetop.getWidth(),
						Images.addimagetop.getHeight());
				Rect dst = new Rect((int) (AnimatedView.screenW*.10), (int) (AnimatedView.screenH*.20),
						(int) (AnimatedView.screenW*.90), (int) (AnimatedView.screenH*.30));
				canvas.drawBitmap(Images.addimagetop, src, dst,	MainActivity.clear);
				
				Rect src1 = new Rect(0, 0, Images.gamebanner.getWidth(),
						Images.gamebanner.getHeight());
				Rect dst1 = new Rect((int) (AnimatedView.screenW*.10), (int) (AnimatedView.screenH*.32),
						(int) (AnimatedView.screenW*.90), (int) (AnimatedView.screenH*.7));
				canvas.drawBitmap(Images.gamebanner, src1, dst1,	MainActivity.clear);
				
				
				
			} else {
				
				Rect src = new Rect(0, 0, Ads.topImage.getWidth(),
						Ads.topImage.getHeight());
				Rect dst = new Rect((int) (AnimatedView.screenW*.10), (int) (AnimatedView.screenH*.20),
						(int) (AnimatedView.screenW*.90), (int) (AnimatedView.screenH*.3));
				canvas.drawBitmap(Ads.topImage, src, dst,	MainActivity.clear);
				
				Rect src1 = new Rect(0, 0, Images.gamebanner.getWidth(),
						Images.gamebanner.getHeight());
				Rect dst1 = new Rect((int) (AnimatedView.screenW*.10), (int) (AnimatedView.screenH*.32),
						(int) (AnimatedView.screenW*.90), (int) (AnimatedView.screenH*.7));
				canvas.drawBitmap(Images.gamebanner, src1, dst1,	MainActivity.clear);
			}
		}catch(Exception e){}
		
		
		
		
		// Three bars along 73% to 85% of height; part 0 takes the whole menubar1 bitmap.
		draw_button(canvas, (int)(AnimatedView.screenW*.05),(int)(AnimatedView.screenH*.73), (int)(AnimatedView.screenW*.32), (int)(AnimatedView.screenH*.85), 0);
		draw_button(canvas, (int)(AnimatedView.screenW*.34), (int)(AnimatedView.screenH*.73), (int)(AnimatedView.screenW*.65), (int)(AnimatedView.screenH*.85), 0);
		draw_button(canvas, (int)(AnimatedView.screenW*.67), (int)(AnimatedView.screenH*.73), (int)(AnimatedView.screenW*.97), (int)(AnimatedView.screenH*.85), 0);
		

		// Each label is drawn twice at the same point, outline first and fill on top, and centred
		// by moving it left by half its measured width.
		canvas.drawText(AnimatedView.ctx.getString(R.string.WantExit),
				(float)(AnimatedView.screenW * .5 - stpaint.measureText(AnimatedView.ctx.getString(R.string.WantExit))/2),
				(float) (AnimatedView.screenH * .16), stpaint);

		canvas.drawText(AnimatedView.ctx.getString(R.string.WantExit),
				(float)(AnimatedView.screenW * .5 - mpaint.measureText(AnimatedView.ctx.getString(R.string.WantExit))/2),
				(float) (AnimatedView.screenH * .16), mpaint);
		
		
		
		
		// Label centres at 18%, 50% and 82% of width fall inside the three bars drawn above.
		canvas.drawText(AnimatedView.ctx.getString(R.string.Yes),
				(float)(AnimatedView.screenW * .18 - stpaint.measureText(AnimatedView.ctx.getString(R.string.Yes))/2),
				(float) (AnimatedView.screenH * .79), stpaint);

		canvas.drawText(AnimatedView.ctx.getString(R.string.Yes),
				(float)(AnimatedView.screenW * .18 - mpaint.measureText(AnimatedView.ctx.getString(R.string.Yes))/2),
				(float) (AnimatedView.screenH * .79), mpaint);
		
		
		
		canvas.drawText(AnimatedView.ctx.getString(R.string.RateIt),
				(float)(AnimatedView.screenW * .5 - stpaint.measureText(AnimatedView.ctx.getString(R.string.RateIt))/2),
				(float) (AnimatedView.screenH * .79), stpaint);

		canvas.drawText(AnimatedView.ctx.getString(R.string.RateIt),
				(float)(AnimatedView.screenW * .5 - mpaint.measureText(AnimatedView.ctx.getString(R.string.RateIt))/2),
				(float) (AnimatedView.screenH * .79), mpaint);
		
		
		canvas.drawText(AnimatedView.ctx.getString(R.string.No),
				(float)(AnimatedView.screenW * .82 - stpaint.measureText(AnimatedView.ctx.getString(R.string.No))/2),
				(float) (AnimatedView.screenH * .79), stpaint);

		canvas.drawText(AnimatedView.ctx.getString(R.string.No),
				(float)(AnimatedView.screenW * .82 - mpaint.measureText(AnimatedView.ctx.getString(R.string.No))/2),
				(float) (AnimatedView.screenH * .79), mpaint);
	
	}

	/**
	 * The source rect is a menubar1-wide slice starting at parts times the bitmap width, so parts
	 * 0 gives the whole bitmap.
	 */
	public void draw_button(Canvas canvas, float left, float top,
			float right, float bottom, int parts) {

		Rect src = new Rect( Images.menubar1.getWidth() * parts, 0,
				 Images.menubar1.getWidth() * parts
						+  Images.menubar1.getWidth(),
						 Images.menubar1.getHeight());

	    Rect  dst = new Rect( (int) left,  (int) top, (int) right,
				(int) bottom);

		canvas.drawBitmap( Images.menubar1, src, dst, null);
	}
	/**
	 * Acts only on finger-up, so a press counts where the finger lifts; returns true for every
	 * action.
	 */
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			
			break;
		
           case MotionEvent.ACTION_UP:
			
			
			int mx = (int) event.getX();
			int my = (int) event.getY();
			
			buttonclick(mx, my);
			break;
			
			
		}
			return true;
	}
/**
 * Regions are tested in order and the first match wins; a tap outside all of them does nothing.
 */
private static void buttonclick(float x, float y) {
	
	if (x > AnimatedView.screenW * 0.05 && x <= AnimatedView.screenW * 0.32
			  && y >= AnimatedView.screenH * 0.73 && y <= AnimatedView.screenH * 0.85) {

				Sound.stopSound(6);
				Sound.playSound(6);
				// Yes leaves the exit page and finishes through MainActivity.
				AnimatedView.isexitpage = false;
				MainActivity activity = (MainActivity) AnimatedView.ctx;
				activity.exit();

			} else if (x > AnimatedView.screenW * 0.34
					&& x <= AnimatedView.screenW * 0.65
					&& y >= AnimatedView.screenH * 0.73
					&& y <= AnimatedView.screenH * 0.85) {

				Sound.stopSound(6);
				Sound.playSound(6);
				AnimatedView.isexitpage = false;

				// RateIt switches back to home, opens the store page and then exits.
				AnimatedView.ishomepage = true;
				
				
				// The store link is built from this app's own package name and opened before
				// exit() is called; with no app for it, the game exits all the same.
				Intent l = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ AnimatedView.ctx.getPackageName()));
				try {
		  		AnimatedView.ctx.startActivity(l);
				} catch (ActivityNotFoundException e) {
				}
		  		MainActivity activity = (MainActivity) AnimatedView.ctx;
				activity.exit();

			} else if (x > AnimatedView.screenW * .67
					&& x <= AnimatedView.screenW * .97
					&& y >= AnimatedView.screenH * .73
					&& y <= AnimatedView.screenH * .85) {

				// No only closes the dialog and returns to the home page; nothing is started.
				Sound.stopSound(6);
				Sound.playSound(6);
				AnimatedView.isexitpage = false;
				AnimatedView.ishomepage = true;

			}else if (x > AnimatedView.screenW * 0.1
					&& x <= AnimatedView.screenW * 0.9
					&& y >= AnimatedView.screenH *.33
					&& y <= AnimatedView.screenH *.7) {

				
				
				
				// A tap on the banner area, 33% to 70% of height, opens DefaultData.defaultUrl.
				Intent l = new Intent(Intent.ACTION_VIEW, Uri.parse(DefaultData.defaultUrl));
		  		AnimatedView.ctx.startActivity(l);
		  		

			}else if (x > AnimatedView.screenW * 0.1
					&& x <= AnimatedView.screenW * 0.9
					&& y >= AnimatedView.screenH *.2
					&& y <= AnimatedView.screenH *.3) {

				// The top slot links to the ad's click URL only when its image is loaded, matching
				// the picture chosen in dialog_Canvas.
				if(Ads.topImage==null){
					Intent l = new Intent(Intent.ACTION_VIEW, Uri.parse(DefaultData.defaultUrl));
			  		AnimatedView.ctx.startActivity(l);
				}else{
					Intent l = new Intent(Intent.ACTION_VIEW, Uri.parse(Ads.topadsClickUrl));
			  		AnimatedView.ctx.startActivity(l);
				}
			}
	
}
}

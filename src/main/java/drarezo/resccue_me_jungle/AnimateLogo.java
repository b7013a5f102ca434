package drarezo.resccue_me_jungle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

/**
 * Splash screen: shows the logo and a growing loading bar until Images.Load has decoded every
 * bitmap.
 */
public class AnimateLogo {

	/**
	 * Static, so it outlives any one view, and the tests clear it before each launch so they wait
	 * for that launch's own load.
	 */
	static boolean Bmp_Load_Complete = false;
	private static Bitmap logo, loading;
	private static int loadingcounter = 0;

	/**
	 * Decodes the two splash bitmaps, then starts loading the game's bitmaps; Images.Load sets
	 * Bmp_Load_Complete when it is done.
	 */
	public AnimateLogo(Context context) {
		logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
		loading = BitmapFactory.decodeResource(context.getResources(), R.drawable.loading2);
		// Every new AnimateLogo starts another load, so two loads can run at once.
		new Images(context);
		Images.Load();
	}

	public static void VLogoShow(Canvas canvas) {
		canvas.drawColor(Color.WHITE);
		// The logo is a square of half the screen width, centred a little above the middle.
		int side = (int) (AnimatedView.screenW / 2);
		int left = (int) (AnimatedView.screenW / 4);
		// For a 480 x 800 screen: side 240, left 120, top 240.
		int top = (int) (AnimatedView.screenH * 0.3f);
		HomePage.image_draw(left, top, left + side, top + side, canvas, logo);
		// The bar grows by one fiftieth of the logo width a frame and starts again when full.
		loadingcounter = (loadingcounter + 1) % 50;
		int barTop = (int) (top + side + AnimatedView.screenH * 0.05f);
		// The whole bitmap is stretched into a bar side/10 tall. With side 240, its width runs
		// from 240*1/50 = 4 px to the full 240 px.
		canvas.drawBitmap(loading, new Rect(0, 0, loading.getWidth(), loading.getHeight()),
				new Rect(left, barTop, left + side * (loadingcounter + 1) / 50, barTop + side / 10), MainActivity.clear);
	}
}

package drarezo.resccue_me_jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.FileOutputStream;
import org.junit.Test;

/**
 * The game's start: the splash shows while the bitmaps load, then the home screen. Writes the first
 * home frame to target/home.png.
 */
public class StartTest extends GameTest {

	@Test
	public void startsOnTheSplashThenShowsTheHomeScreen() throws Exception {
		launch();
		assertTrue(AnimatedView.ishomepage);
		int w = (int) AnimatedView.screenW, h = (int) AnimatedView.screenH;
		// Until the bitmaps are in, a frame is the splash: the logo in the middle.
		AnimateLogo.Bmp_Load_Complete = false;
		// The checked point is a quarter of the width below 0.3 of the height; on a 480x800 screen
		// that is (240, 360).
		assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo).getPixel(100, 100),
				frame().getPixel(w / 2, (int) (AnimatedView.screenH * 0.3f + w / 4)));
		AnimateLogo.Bmp_Load_Complete = true;
		Bitmap home = frame();
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			home.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The centre of the Play area and the bottom banner, each as the bundled art has it.
		assertEquals(Images.homebg.getPixel(Images.homebg.getWidth() / 2, Images.homebg.getHeight() * 51 / 100),
				home.getPixel(w / 2, h * 51 / 100));
		// The banner lies below screenH, so the frame must run past h; its row h+2 must match row
		// 2 of the art.
		assertEquals(Images.addimagebottom.getPixel(2, 2), home.getPixel(2, h + 2));
	}
}

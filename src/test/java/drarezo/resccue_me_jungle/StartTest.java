package drarezo.resccue_me_jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import java.io.FileOutputStream;
import org.junit.Test;

/**
 * The game's start: the splash shows while the bitmaps load, then the home screen. Writes the first
 * home frame to target/home.png.
 */
public class StartTest extends GameTest {

	@Test
	public void startsOnTheSplashThenShowsTheHomeScreen() throws Exception {
		activity = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
		view = activity.findViewById(R.id.gameView1);
		assertTrue(AnimatedView.ishomepage);
		launch();
		Bitmap home = frame();
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			home.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The centre of the Play area and the bottom banner, each as the bundled art has it.
		int w = (int) AnimatedView.screenW, h = (int) AnimatedView.screenH;
		assertEquals(Images.homebg.getPixel(Images.homebg.getWidth() / 2, Images.homebg.getHeight() * 51 / 100),
				home.getPixel(w / 2, h * 51 / 100));
		assertEquals(Images.addimagebottom.getPixel(2, 2), home.getPixel(2, h + 2));
	}
}

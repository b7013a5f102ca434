/*
 * Each test launches the game and then drives it with home-screen taps and key presses. It checks
 * the results two ways: through the static flags on HomePage, AnimatedView and MainActivity, and
 * by comparing pixels of a drawn frame with the bitmaps in Images. Link taps are checked through
 * the intents Robolectric records as started activities. Saved progress is read back from the
 * activity's private preferences.
 */
package drarezo.resccue_me_jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.KeyEvent;
import java.util.Timer;
import java.util.TimerTask;
import org.junit.Test;

/**
 * The home screen's pages and dialogs, its links, the keys and the banners.
 */
public class HomeTest extends GameTest {

	@Test
	public void aboutAndHelpOpenTheirPagesAndBackReturnsHome() throws Exception {
		launch();
		tapAt(0.59f, 0.87f);
		assertTrue(HomePage.aboutpage);
		// The about page paints gamebg behind itself, so a matching corner pixel shows that page
		// is the one on screen.
		assertEquals(Images.gamebg.getPixel(1, 1), frame().getPixel(1, 1));
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(HomePage.aboutpage);
		tapAt(0.79f, 0.87f);
		assertTrue(HomePage.helppage);
		// The hammer's icon beside its text
		Bitmap help = frame();
		// The test expects the hammer icon with its left edge at x 0 and its top at 35% of the
		// screen height, so both samples sit 4 px down into the icon.
		assertEquals(Images.pow1.getPixel(Images.pow1.getWidth() / 2, 4),
				help.getPixel(Images.pow1.getWidth() / 2, (int) (AnimatedView.screenH * 0.35f) + 4));
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(HomePage.helppage);
		assertTrue(HomePage.hometouch);
		assertEquals(Images.homebg.getPixel(1, 1), frame().getPixel(1, 1));
	}

	@Test
	public void settingsToggleSoundAndResetTheGame() throws Exception {
		launch();
		// Progress is pushed past its starting values so the reset has something to undo;
		// starArray[120] holds the stars of level 121.
		MainActivity.gameLevel = 7;
		AnimatedView.levelno = 7;
		MainActivity.starArray[120] = 3;
		tapAt(0.386f, 0.87f);
		assertTrue(AnimatedView.settingpage);
		// The reset icon's top is at a quarter of the screen height, and the sound icon sits one
		// icon height plus a gap of H/15 below it. For example, with H = 800 and h = 100 the gap
		// is 53 and iconY = 200 + 100 + 53 + 50 = 403.
		int h = Images.resetgame.getHeight(), gap = (int) (AnimatedView.screenH / 15.0f);
		int x = (int) (AnimatedView.screenW / 2), iconY = (int) (0.25 * AnimatedView.screenH) + h + gap + h / 2;
		assertEquals(Images.soundon.getPixel(Images.soundon.getWidth() / 2, h / 2), frame().getPixel(x, iconY));
		tap(x, iconY);
		assertTrue(AnimatedView.soundoff);
		// A line crosses the icon while the sound is off.
		assertEquals(Color.RED, frame().getPixel(x, iconY));
		tap(x, iconY);
		assertFalse(AnimatedView.soundoff);
		// This taps the middle of the reset icon. The reset must also be written to preferences,
		// not only to the statics.
		tap(x, (int) (0.25 * AnimatedView.screenH) + h / 2);
		assertEquals(1, MainActivity.gameLevel);
		assertEquals(1, AnimatedView.levelno);
		assertEquals(0, MainActivity.starArray[120]);
		assertEquals("1", activity.getPreferences(0).getString("currentLevel", null));
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(AnimatedView.settingpage);
		assertTrue(AnimatedView.ishomepage);
	}

	private void assertOpened(String url) {
		// getNextStartedActivity removes the intent it returns, so each call checks the next link
		// in the order the taps made them.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void moreAppsAndTheBannersOpenTheirLinks() throws Exception {
		launch();
		tapAt(0.17f, 0.87f);
		assertOpened(DefaultData.defaultUrl);
		// A touch below the game surface lands on the banner.
		touch(android.view.MotionEvent.ACTION_DOWN, 10, AnimatedView.screenH + 10);
		assertOpened(DefaultData.defaultUrl);
		key(KeyEvent.KEYCODE_BACK);
		tapAt(0.5f, 0.5f);
		assertOpened(DefaultData.defaultUrl);
		// Both taps on the exit dialog open the link, and the dialog stays open afterwards.
		tapAt(0.5f, 0.25f);
		assertOpened(DefaultData.defaultUrl);
		assertTrue(AnimatedView.isexitpage);
	}

	@Test
	public void exitDialogNoReturnsHome() throws Exception {
		launch();
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(AnimatedView.isexitpage);
		assertEquals(Images.gamebanner.getPixel(2, 2), frame().getPixel((int) (AnimatedView.screenW * 0.11f), (int) (AnimatedView.screenH * 0.33f)));
		tapAt(0.82f, 0.79f);
		assertFalse(AnimatedView.isexitpage);
		assertTrue(AnimatedView.ishomepage);
		// No only closes the dialog; the activity keeps running.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void exitDialogYesSavesAndExits() throws Exception {
		launch();
		exitWith(0.18f);
		// Yes saves progress, and it starts no activity.
		assertEquals("1", activity.getPreferences(0).getString("currentLevel", null));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void exitDialogRateItOpensTheStoreAndExits() throws Exception {
		launch();
		exitWith(0.5f);
		assertOpened("market://details?id=drarezo.resccue_me_jungle");
		// With no app for store links the game still exits.
		launch();
		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
		// activity resolves. The test passes only if exiting goes on without letting that escape.
		shadowOf(activity.getApplication()).checkActivities(true);
		exitWith(0.5f);
	}

	@Test
	public void volumeKeysRaiseAndLowerTheMusicVolume() throws Exception {
		launch();
		AudioManager audio = MainActivity.audio;
		// Each volume key moves the music stream by one step: 5 up to 6, then down twice to 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void noAdIsServedSoTheTimerShowsTheBundledBanners() throws Exception {
		launch();
		assertNull(Ads.bottomImage);
		// Both banner views are emptied so that any drawable found afterwards must have come from
		// the timer.
		Load_Add.imgAdsBottom.setImageDrawable(null);
		Load_Add.imgAdsTop.setImageDrawable(null);
		activity.loadobj.runNewTimer();
		// The main looper is idled on each round so that work posted to the UI thread can run. The
		// loop gives up after 100 rounds of 20 ms.
		for (int i = 0; i < 100 && Load_Add.imgAdsBottom.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(activity.getMainLooper()).idle();
		}
		// The timer is cancelled so it does not keep firing after the test.
		activity.loadobj.myTimer.cancel();
		assertEquals(R.drawable.addimagebottom, shadowOf(Load_Add.imgAdsBottom.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.addimagetop, shadowOf(Load_Add.imgAdsTop.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void theBannerTimerEndsWithTheActivity() throws Exception {
		launch();
		Timer timer = activity.loadobj.myTimer;
		controller.pause().stop().destroy();
		// Timer.schedule throws IllegalStateException once a timer is cancelled, so this proves
		// destroying the activity cancelled it.
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0));
	}
}

/*
 * Runs the game activity. onCreate restores saved progress and sets up audio, the view, window
 * flags, the font and the ad loader. The lifecycle methods stop and restart sounds, animation and
 * the Ads timer. Progress lives in static fields shared with the game classes, and saveState
 * writes it to the activity's preferences on destroy or exit.
 */
package drarezo.resccue_me_jungle;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
public class MainActivity extends Activity {
	
	static int gameLevel = 1;
	GameThread gthread;
	AnimatedView anim;
	public static AudioManager audio;
	Load_Add loadobj;
	/**
	 * Star count per level, indexed from zero; preferences store entry i under the key made from
	 * i.
	 */
	static int[] starArray = new int[150];
	public static Paint clear = new Paint();
	public static Typeface levelCompletetext;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getState();
		audio = (AudioManager) getSystemService(Activity.AUDIO_SERVICE);
		setContentView(R.layout.activity_main);
		anim = new AnimatedView(this, null);
		gthread = new GameThread();
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		clear.setAntiAlias(true);
		clear.setFilterBitmap(true);
		
		
		
		
		levelCompletetext = Typeface.createFromAsset(getAssets(),"FORTE.TTF");
		TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		Ads.IMEI = tm.getDeviceId();
		
		loadobj = new Load_Add(MainActivity.this);
		// uagent has to run before loadAds, since it looks up the ImageViews that loadAds fills.
		loadobj.uagent();

		loadobj.loadAds();

	}
	
	@Override
	protected void onPause() {
		// Sounds are released here and rebuilt in onResume, so a fresh pool is built on every
		// resume.
		super.onPause();
		Sound.cleanup();
		anim.shutdown();
		Ads.objAds.stopTimer();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Sound.getInstance();
		Sound.initSounds(AnimatedView.ctx);
		Sound.loadSounds();
		anim.startup();
		Ads.objAds.startTimer();
	}
	
	// get last game preference and initialize game from that value
	public void getState() {
		SharedPreferences settings = getPreferences(0);

		if (settings.contains("currentLevel")) {
			// Values are stored as strings, so they are parsed back; a missing key leaves the
			// static default in place.
			gameLevel = Integer.parseInt(settings.getString("currentLevel",null));
		}
		for (int i = 0; i < starArray.length; i++) {
			if (settings.contains("" + i)) {
				starArray[i] = Integer.parseInt(settings.getString("" + i, null));
			}
		}

	}

	// save current game state when exit from game
	public void saveState() {
		// If gameLevel is above the current level, gameLevel is stored and stars are written for
		// slots 0 to levelno-1. For example, gameLevel 5 and levelno 3 write keys 0, 1 and 2.
		// Otherwise levelno is stored, with the Canvasplay star count in its slot.
		if (gameLevel > AnimatedView.levelno) {
			SharedPreferences settings = getPreferences(0);
			SharedPreferences.Editor e = settings.edit();
			e.putString("currentLevel", String.valueOf(gameLevel));
			for (int i = 0; i <= AnimatedView.levelno - 1; i++) {
				e.putString("" + i, String.valueOf(starArray[i]));
			}
			e.commit();
		} else {
			SharedPreferences settings = getPreferences(0);
			SharedPreferences.Editor e = settings.edit();
			e.putString("currentLevel", String.valueOf(AnimatedView.levelno));
				e.putString("" + (AnimatedView.levelno - 1), String.valueOf(Canvasplay.countStar));
			e.commit();
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		saveState();
		loadobj.myTimer.cancel();
		if (anim != null)
			anim.cleanUp();
		anim = null;
		gthread = null;
	}

	// Exit from game through exit()
	public void exit() {
		Ads.objAds.stopTimer();
		saveState();
		try {
			System.exit(0);
			finalize();
		} catch (Throwable t) {

		}
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;

		// Only the first press counts. The chain closes the top-most open page, asks to exit from
		// the home page, does nothing on result screens and otherwise pauses play. It returns true
		// so the system does not close the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

			if (HomePage.aboutpage == true) {
				HomePage.aboutpage = false;
				HomePage.hometouch = true;
			} else if (HomePage.helppage == true) {
				HomePage.helppage = false;
				HomePage.hometouch = true;
			} else if (AnimatedView.settingpage == true) {
				AnimatedView.settingpage = false;
				HomePage.hometouch = true;
			} else if (AnimatedView.ishomepage == true) {
				AnimatedView.isexitpage = true;
			} else if (AnimatedView.isPageLevel == true) {
				AnimatedView.isPageLevel = false;
				AnimatedView.ishomepage = true;
			} else if (AnimatedView.islevelCompleted == true
					|| AnimatedView.isLevelFailed == true) {

			} else {
				AnimatedView.backbuttonpress = true;
				AnimatedView.ispaused = true;
			}
			ret = true;

		} else {
			// Volume keys change the music stream, which Sound plays on, and are still passed to
			// the default handling.
			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			}
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}

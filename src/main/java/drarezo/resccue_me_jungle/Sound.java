/*
 * Plays short sound effects through one shared SoundPool, using small integer indexes. The calls
 * must come in order: initSounds builds the pool, map and audio manager, and loadSounds or
 * addSound loads clips under indexes. Play and stop may then be used until cleanup releases the
 * pool. MainActivity repeats initSounds and loadSounds on every resume.
 */
package drarezo.resccue_me_jungle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.util.HashMap;

public class Sound {

	private static Sound _instance;

	private static SoundPool mSoundPool;

	private static HashMap<Integer, Integer> mSoundPoolMap;

	// The stream each index last played on, which stopSound stops.
	private static SparseIntArray mStreamIds;

	private static AudioManager mAudioManager;

	private static Context mContext;
	
	
	public static synchronized Sound getInstance() {
		if (_instance == null) {
			_instance = new Sound();
		}
		return _instance;
	}

	@SuppressLint("UseSparseArrays")
	public static void initSounds(Context theContext) {
		mContext = theContext;
		// At most four streams play at once, on the music stream, so the volume keys control them.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mStreamIds = new SparseIntArray();
		mAudioManager = (AudioManager) mContext.getSystemService(
				Context.AUDIO_SERVICE);
	}


	public static void addSound(int Index, int SoundID) {
		mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	}

	public static void loadSounds() {
		// Callers elsewhere use these fixed indexes, such as 6 for the click in SettingPage.
		mSoundPoolMap.put(0, mSoundPool.load(mContext, R.raw.levelfailed, 1));
		mSoundPoolMap.put(1, mSoundPool.load(mContext, R.raw.lock, 1));
		mSoundPoolMap.put(2, mSoundPool.load(mContext, R.raw.boxbreak, 1));
		mSoundPoolMap.put(3, mSoundPool.load(mContext, R.raw.winsound, 1));
		mSoundPoolMap.put(4, mSoundPool.load(mContext, R.raw.shift, 1));
		mSoundPoolMap.put(5, mSoundPool.load(mContext, R.raw.birdfly, 1));
		mSoundPoolMap.put(6, mSoundPool.load(mContext, R.raw.click, 1));
		mSoundPoolMap.put(7, mSoundPool.load(mContext, R.raw.rocket, 1));
		mSoundPoolMap.put(8, mSoundPool.load(mContext, R.raw.bighammer, 1));
		mSoundPoolMap.put(9, mSoundPool.load(mContext, R.raw.penable, 1));
		mSoundPoolMap.put(10, mSoundPool.load(mContext, R.raw.smallhamer, 1));
		mSoundPoolMap.put(11, mSoundPool.load(mContext, R.raw.chamak, 1));
		mSoundPoolMap.put(12, mSoundPool.load(mContext, R.raw.lightning, 1));
		mSoundPoolMap.put(13, mSoundPool.load(mContext, R.raw.timer, 1));
	}

	public static void playSound(int index) {
		int streamVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Nothing plays while sound is off. The new stream id replaces the one stored for this
		// index, so stopSound reaches only the latest play.
		if (!AnimatedView.soundoff) {
			mStreamIds.put(index, mSoundPool.play(mSoundPoolMap.get(index), streamVolume,
					streamVolume, 1, 0, 1f));
		}
	}

	public static void playLoopedSound(int index) {
		int streamVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (!AnimatedView.soundoff) {
			// A loop value of 2 plays the clip three times in all, at half rate.
			mStreamIds.put(index, mSoundPool.play(mSoundPoolMap.get(index), streamVolume,
					streamVolume, 1, 2, 0.5f));
		}
	}

	public static void stopSound(int index) {
		// For an index never played, SparseIntArray returns 0 as the stream id.
		mSoundPool.stop(mStreamIds.get(index));
	}

	public static void cleanup() {
		mSoundPool.release();
		mSoundPool = null;
		mSoundPoolMap.clear();
		mAudioManager.unloadSoundEffects();
		_instance = null;

	}
}

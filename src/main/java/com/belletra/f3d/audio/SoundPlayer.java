/*
 * Plays short effects through one SoundPool of up to four streams, built by the first init only,
 * and caches each resource's sound id. init must come before playSound. The first request for a
 * resource only starts loading it, and the load listener plays it once ready.
 */
package com.belletra.f3d.audio;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * 音效，首次使用时加载，加载完成后播放
 */
public class SoundPlayer {
	private static SoundPlayer sInstance = new SoundPlayer();
	private Context mContext;
	private SoundPool mSoundPool;
	private SparseIntArray mSoundIds = new SparseIntArray();

	public static SoundPlayer getSingleton() {
		return sInstance;
	}

	public void init(Context context) {
		mContext = context;
		if (mSoundPool == null) {
			mSoundPool = new SoundPool.Builder().setMaxStreams(4).build();
			mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				@Override
				public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
					if (status == 0) {
						// Arguments: full left and right volume, priority 1, no loop, normal rate.
						soundPool.play(soundId, 1, 1, 1, 0, 1);
					}
				}
			});
		}
	}

	public void playSound(int resId) {
		int soundId = mSoundIds.get(resId);
		// A result of 0 means the resource was never requested; the load id is stored at once, so
		// a repeated call plays instead of loading again.
		if (soundId == 0) {
			mSoundIds.put(resId, mSoundPool.load(mContext, resId, 1));
		} else {
			mSoundPool.play(soundId, 1, 1, 1, 0, 1);
		}
	}
}

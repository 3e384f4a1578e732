/*
 * Keeps one MediaPlayer for background music in a static singleton. init must set the Context
 * before play, which swaps tracks. start and pause are skipped, and isPlaying is false, when no
 * track opened.
 */
package com.belletra.f3d.audio;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 背景音乐，同一时间只有一首曲目
 */
public class AudioPlayer {
	private static AudioPlayer sInstance = new AudioPlayer();
	private Context mContext;
	private MediaPlayer mPlayer;

	public static AudioPlayer getSingleton() {
		return sInstance;
	}

	public void init(Context context) {
		mContext = context;
	}

	/**
	 * 准备该曲目以替换之前的曲目，无法打开时不播放
	 */
	public void play(int resId, boolean loop) {
		if (mPlayer != null) {
			// The old track is released before its reference is replaced, so it is not left
			// holding resources.
			mPlayer.release();
		}
		mPlayer = MediaPlayer.create(mContext, resId);
		if (mPlayer != null) {
			mPlayer.setLooping(loop);
		}
	}

	public void start() {
		if (mPlayer != null) {
			mPlayer.start();
		}
	}

	public void pause() {
		if (isPlaying()) {
			mPlayer.pause();
		}
	}

	public boolean isPlaying() {
		return mPlayer != null && mPlayer.isPlaying();
	}
}

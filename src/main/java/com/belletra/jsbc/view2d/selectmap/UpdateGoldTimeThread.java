/*
 * Runs a countdown for gold-race maps on a worker thread. Once a second it checks the map id last
 * given by setCurrentMapId and, for a gold race that passes Util.checkIsSuccess, works out the
 * seconds left until the map's stored "time" plus six hours. It posts those seconds as HH:MM:SS
 * digit images to the UI thread. SelectMap also calls updateGoldTime from the UI thread. That
 * method is synchronized because both callers share mEntryTime. When the countdown reaches zero,
 * the map's time is reset to 0 through Util.updateMapTime. destroy() only clears the loop flag, so
 * the thread ends after its current sleep.
 */
package com.belletra.jsbc.view2d.selectmap;

import android.app.Activity;
import android.util.Log;
import android.widget.ImageView;

import com.belletra.f3d.util.ThreadUtils;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;

import ttjsdz.game.js.TG.R;

/**
 * Worker that, about once a second, recomputes the countdown for the current map while it is a
 * gold race that the player has, and posts the six digit images to the UI thread.
 */
class UpdateGoldTimeThread extends Thread {
	/**
	 * 狂欢赛结束后，需要间隔多长时间再入场(6小时)
	 */
	private final static long GOLD_RACE_REENTRY_TIME = 6 * 60 * 60 * 1000;
	/**
	 * Volatile because destroy() and setCurrentMapId() are called from the UI thread while run()
	 * reads these fields in its loop.
	 */
	private volatile boolean mRunning;
	private volatile int mMapId;
	/**
	 * Written and read only inside the synchronized updateGoldTime path, which keeps the two
	 * callers from mixing their results.
	 */
	private long mEntryTime = 0;

	private ImageView one, two, three, four, five, six;

	public UpdateGoldTimeThread(Activity activity) {
		one = (ImageView) activity.findViewById(R.id.map_gold_one);
		two = (ImageView) activity.findViewById(R.id.map_gold_two);
		three = (ImageView) activity.findViewById(R.id.map_gold_three);
		four = (ImageView) activity.findViewById(R.id.map_gold_four);
		five = (ImageView) activity.findViewById(R.id.map_gold_five);
		six = (ImageView) activity.findViewById(R.id.map_gold_six);

		this.setName("updateGoldTimeThread");
		mRunning = true;
	}

	public void destroy() {
		mRunning = false;
	}

	@Override
	public void run() {
		while (mRunning) {
			// Reads the id once so that the checks and the update below all use the same map, even
			// if the selection changes in between.
			int mapId = mMapId;
			if (Util.isGoldRace(mapId) && Util.checkIsSuccess(mapId)) {
				updateGoldTime(mapId);
			}

			ThreadUtils.sleep(1 * 1000);
		}
	}

	public void setCurrentMapId(int id) {
		mMapId = id;
	}

	public synchronized void updateGoldTime(int mapId) {
		calcEntryTime(mapId);
		long left_second = calcLeftTime();
		Log.d("goldrace_time", "left time: " + left_second);

		// 如果时间到了
		if (left_second <= 0) {
			showGoldTime(0);
			Util.updateMapTime(mapId, 0);
		} else {
			showGoldTime(left_second);
		}
	}

	/**
	 * 计算入场时间 入场时间 = 狂欢赛入场时间 + 狂欢赛结束后需要间隔的时间
	 */
	private void calcEntryTime(int mapId) {
		// Example: a map opened by purchase has time 0, so the entry time is 21,600,000 ms after
		// the epoch. That is far in the past, so the countdown is already at zero.
		mEntryTime = getEntryTimeOfGoldRace(mapId) + GOLD_RACE_REENTRY_TIME;
		Log.i("goldrace_time", "calcEntryTime = " + mEntryTime);
	}

	private long calcLeftTime() {
		long nowTime = System.currentTimeMillis();
		// Integer division truncates, so 1,500 ms left gives 1 second and -500 ms gives 0.
		return (mEntryTime - nowTime) / 1000;
	}

	/**
	 * 获取本地图的入场时间
	 */
	private long getEntryTimeOfGoldRace(int mapId) {
		for (int i = 0; i < PlayerInfo.map.size(); i++) {
			// Values are parsed through toString, so "id" and "time" work whether they are stored
			// as numbers or as strings.
			int mid = Integer.parseInt(PlayerInfo.map.get(i).get("id").toString());
			if (mid == mapId) {
				long time = Long.parseLong(PlayerInfo.map.get(i).get("time").toString());
				Log.i("goldrace_time", "getEntryTimeOfGoldRace = " + time);
				return time;
			}
		}
		// Reached when the map id is not in PlayerInfo.map; the exception ends whichever thread
		// made the call.
		throw new RuntimeException("错误的地图id: " + mapId);
	}

	private void showGoldTime(final long time) {
		if (two == null)
			return;

		two.post(new Runnable() {
			@Override
			public void run() {
				updateGoldTimeInUIThread(time);
			}
		});
	}

	private void updateGoldTimeInUIThread(long time) {
		if (one == null || two == null || three == null || four == null
				|| five == null || six == null) {
			return;
		}
		Log.i("goldrace_time", "updateGoldTimeInUIThread0 = " + time);

		// 最多显示99:59:59
		long limit = 100 * 3600;
		// Clamps the value to 359,999 seconds so that the two hour digits never overflow past
		// 99:59:59.
		if (time > limit - 1) {
			time = limit - 1;
		}

		Log.i("goldrace_time", "updateGoldTimeInUIThread1 = " + time);

		// Example: 3,725 s gives digits 0 and 1 for the hours, then 125 s remains, which gives 0
		// and 2 for the minutes, and 5 s gives 0 and 5, so the display reads 01:02:05.
		int i = (int) (time / 3600 / 10);
		int resource_id = Util.numToImg35(i);
		one.setBackgroundResource(resource_id);

		time = time % 36000;
		i = (int) (time / 3600);
		resource_id = Util.numToImg35(i);
		two.setBackgroundResource(resource_id);

		time = time % 3600;
		i = (int) time / 60 / 10;
		resource_id = Util.numToImg35(i);
		three.setBackgroundResource(resource_id);

		time = time % 600;
		i = (int) time / 60;
		resource_id = Util.numToImg35(i);
		four.setBackgroundResource(resource_id);

		time = time % 60;
		i = (int) time / 10;
		resource_id = Util.numToImg35(i);
		five.setBackgroundResource(resource_id);

		time = time % 10;
		i = (int) time;
		resource_id = Util.numToImg35(i);
		six.setBackgroundResource(resource_id);
	}
}

/*
 * Static helpers over PlayerInfo.map and the digit images. They cover ownership lookups by map id,
 * the gallery-to-map mapping and race rewards. They also draw numbers or times as one ImageView
 * per digit from the num1, num2 or num35 image sets.
 */
package com.belletra.jsbc.view2d.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belletra.jsbc.view2d.init2d.PlayerInfo;

import java.util.HashMap;

import ttjsdz.game.js.TG.R;

public class Util {
	/**
	 * 试车前选中的赛车
	 */
	public static int beforeTryCarSelectedCarId;
	/**
	 * 画廊中各位置对应的地图
	 */
	private static final int[] GALLERY_MAP = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 50, 51, 52 };
	/**
	 * 地图0到9第1到3名的奖金
	 */
	private static final int[][] MAP_REWARD = { { 2000, 1000, 500 }, { 3000, 1500, 800 },
			{ 4000, 2000, 1000 }, { 5000, 2500, 1200 }, { 6000, 3000, 1500 },
			{ 7000, 3500, 1800 }, { 8000, 4000, 2000 }, { 9000, 4500, 2200 },
			{ 10000, 5000, 2500 }, { 12000, 6000, 3000 } };
	private static final int[] NUM_1 = { R.drawable.num1_0, R.drawable.num1_1, R.drawable.num1_2,
			R.drawable.num1_3, R.drawable.num1_4, R.drawable.num1_5, R.drawable.num1_6,
			R.drawable.num1_7, R.drawable.num1_8, R.drawable.num1_9 };
	private static final int[] NUM_2 = { R.drawable.num2_0, R.drawable.num2_1, R.drawable.num2_2,
			R.drawable.num2_3, R.drawable.num2_4, R.drawable.num2_5, R.drawable.num2_6,
			R.drawable.num2_7, R.drawable.num2_8, R.drawable.num2_9 };
	private static final int[] NUM_35 = { R.drawable.num35_0, R.drawable.num35_1,
			R.drawable.num35_2, R.drawable.num35_3, R.drawable.num35_4, R.drawable.num35_5,
			R.drawable.num35_6, R.drawable.num35_7, R.drawable.num35_8, R.drawable.num35_9 };

	private static HashMap<String, Object> findMap(int mapId) {
		// Linear scan; returns null when the player does not own the map.
		for (HashMap<String, Object> map : PlayerInfo.map) {
			// Compared through toString, so an id works whether it is stored as Integer or Long.
			if (Integer.parseInt(map.get("id").toString()) == mapId) {
				return map;
			}
		}
		return null;
	}

	/**
	 * @return 该地图的时间，没有该地图时为-1
	 */
	public static long checkIsHasMap(int mapId) {
		HashMap<String, Object> map = findMap(mapId);
		// Example: a new player has map 0 at time 0, so checkIsHasMap(0) gives 0 and
		// checkIsHasMap(5) gives -1.
		return map == null ? -1L : Long.parseLong(map.get("time").toString());
	}

	/**
	 * 是否已购买或解锁该地图
	 */
	public static boolean checkIsSuccess(int mapId) {
		return findMap(mapId) != null;
	}

	public static boolean isGoldRace(int mapId) {
		return mapId >= 50 && mapId <= 52;
	}

	public static int galleryID2MapID(int galleryId) {
		// Positions outside 0 to 12 throw ArrayIndexOutOfBoundsException; position 10 gives 50.
		return GALLERY_MAP[galleryId];
	}

	/**
	 * @return 该地图第place名的奖金，地图或名次错误时为-1
	 */
	public static int getMapReward(int mapId, int place) {
		// Gold maps 50 to 52 fall outside the table and give -1; example: getMapReward(9, 1) reads
		// MAP_REWARD[9][0], which is 12000.
		if (mapId < 0 || mapId >= MAP_REWARD.length || place < 1 || place > 3) {
			return -1;
		}
		return MAP_REWARD[mapId][place - 1];
	}

	public static int returnMapRanking(int mapId) {
		// Only for owned maps: findMap returns null otherwise, and this call then throws.
		return Integer.parseInt(findMap(mapId).get("ranking").toString());
	}

	public static void updateMapTime(int mapId, long time) {
		// Same precondition; changes the shared entry in memory only, until Init.save runs.
		findMap(mapId).put("time", time);
	}

	public static boolean hasCar(int carId) {
		return PlayerInfo.car.contains(carId);
	}

	/**
	 * 每位数字一个图片
	 */
	public static void showNum(ViewGroup group, Context context, long number, int type) {
		group.removeAllViews();
		// Each character maps to a digit by c - '0', so number must be non-negative; 1234 yields
		// four images 1, 2, 3, 4.
		for (char c : String.valueOf(number).toCharArray()) {
			ImageView iv = new ImageView(context);
			iv.setImageResource(numToImg(c - '0', type));
			group.addView(iv);
		}
	}

	/**
	 * 显示 分分:秒秒
	 */
	public static void showTime(ImageView minute1, ImageView minute2, ImageView second1,
			ImageView second2, long time, int type) {
		long second = time / 1000;
		// Example, 83000 ms: 83 s gives 0, then 1 (83/60), then 2 (23/10), then 3, shown as 01:23;
		// minutes past 99 keep only their last two digits.
		minute1.setImageResource(numToImg((int) (second / 600 % 10), type));
		minute2.setImageResource(numToImg((int) (second / 60 % 10), type));
		second1.setImageResource(numToImg((int) (second % 60 / 10), type));
		second2.setImageResource(numToImg((int) (second % 10), type));
	}

	public static int numToImg35(int num) {
		return NUM_35[num];
	}

	private static int numToImg(int num, int type) {
		// Any type other than 2 uses the num1 set.
		return type == 2 ? NUM_2[num] : NUM_1[num];
	}
}

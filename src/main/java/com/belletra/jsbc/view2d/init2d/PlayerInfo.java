/*
 * Static, process-wide player state shared by all screens. Init.save and Init.ReadMap persist
 * every field except GALLERY_ID and MAP_ID. money is reached only through its accessors.
 */
package com.belletra.jsbc.view2d.init2d;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 玩家信息
 */
public class PlayerInfo {
	public static int GALLERY_ID; // 画廊中选中的位置
	public static int MAP_ID; // 选中的地图
	public static int CAR_ID; // 选中的赛车
	public static boolean alreadyTryCar2; // 已在地图3试用赛车1
	public static boolean alreadyTryCar4; // 已在地图9试用赛车3
	public static boolean mGoldGuide; // 狂欢赛引导
	/**
	 * Saved under the keys lastGold50, lastGold51 and lastGold52.
	 */
	public static long mLastGetGoldNumRack50;
	public static long mLastGetGoldNumRack51;
	public static long mLastGetGoldNumRack52;
	/**
	 * 拥有的地图："id"、"time"（普通赛为最好成绩毫秒数，狂欢赛为上次入场时间，0表示可以比赛）、"ranking"
	 */
	public static ArrayList<HashMap<String, Object>> map = new ArrayList<HashMap<String, Object>>();
	public static ArrayList<Integer> car = new ArrayList<Integer>(); // 拥有的赛车
	private static long money;

	public static long getMoney() {
		return money;
	}

	public static void setMoney(long value) {
		money = value;
	}
}

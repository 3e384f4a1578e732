/*
 * Persists the static PlayerInfo state in the private preferences file named player. save writes
 * maps and cars as JSON arrays plus the scalar fields. ReadMap rebuilds them and falls back to
 * new-player defaults for any absent key. GALLERY_ID and MAP_ID are not stored.
 */
package com.belletra.jsbc.view2d.init2d;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 读取和保存玩家信息
 */
public class Init {
	/**
	 * 为 true 时，下一次 onPause 不暂停音乐
	 */
	public static boolean Voice;

	public static void save(Context context) {
		// commit writes synchronously, so a ReadMap right after sees the data; each map HashMap
		// becomes one JSON object in the array.
		context.getSharedPreferences("player", Context.MODE_PRIVATE).edit()
				.putString("map", new JSONArray(PlayerInfo.map).toString())
				.putString("car", new JSONArray(PlayerInfo.car).toString())
				.putLong("money", PlayerInfo.getMoney())
				.putInt("carId", PlayerInfo.CAR_ID)
				.putBoolean("alreadyTryCar2", PlayerInfo.alreadyTryCar2)
				.putBoolean("alreadyTryCar4", PlayerInfo.alreadyTryCar4)
				.putBoolean("goldGuide", PlayerInfo.mGoldGuide)
				.putLong("lastGold50", PlayerInfo.mLastGetGoldNumRack50)
				.putLong("lastGold51", PlayerInfo.mLastGetGoldNumRack51)
				.putLong("lastGold52", PlayerInfo.mLastGetGoldNumRack52)
				.commit();
	}

	/**
	 * 新玩家拥有地图0和赛车0
	 */
	public static void ReadMap(Context context) {
		SharedPreferences sp = context.getSharedPreferences("player", Context.MODE_PRIVATE);
		// Clearing first keeps repeated reads from appending duplicates to the lists.
		PlayerInfo.map.clear();
		PlayerInfo.car.clear();
		try {
			JSONArray maps = new JSONArray(sp.getString("map", "[{id:0,time:0,ranking:0}]"));
			for (int i = 0; i < maps.length(); i++) {
				JSONObject json = maps.getJSONObject(i);
				HashMap<String, Object> map = new HashMap<String, Object>();
				// Types are fixed here: id and ranking become Integer, time becomes Long.
				map.put("id", json.getInt("id"));
				map.put("time", json.getLong("time"));
				map.put("ranking", json.getInt("ranking"));
				PlayerInfo.map.add(map);
			}
			JSONArray cars = new JSONArray(sp.getString("car", "[0]"));
			for (int i = 0; i < cars.length(); i++) {
				PlayerInfo.car.add(cars.getInt(i));
			}
		} catch (JSONException e) {
			// Malformed saved JSON stops the read with an unchecked exception, after the lists
			// were cleared and possibly partly refilled.
			throw new RuntimeException(e);
		}
		PlayerInfo.setMoney(sp.getLong("money", 0));
		PlayerInfo.CAR_ID = sp.getInt("carId", 0);
		PlayerInfo.alreadyTryCar2 = sp.getBoolean("alreadyTryCar2", false);
		PlayerInfo.alreadyTryCar4 = sp.getBoolean("alreadyTryCar4", false);
		PlayerInfo.mGoldGuide = sp.getBoolean("goldGuide", false);
		PlayerInfo.mLastGetGoldNumRack50 = sp.getLong("lastGold50", 0);
		PlayerInfo.mLastGetGoldNumRack51 = sp.getLong("lastGold51", 0);
		PlayerInfo.mLastGetGoldNumRack52 = sp.getLong("lastGold52", 0);
	}
}

package com.belletra.jsbc.play.goldrace;

/**
 * 狂欢赛
 */
public class GoldRace {
	/**
	 * 本场狂欢赛是否赠送大量金币，由比赛读取
	 */
	public static boolean GIVE_BIG_GOLD;
}

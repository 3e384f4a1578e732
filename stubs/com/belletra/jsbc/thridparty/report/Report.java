package com.belletra.jsbc.thridparty.report;

import android.util.Log;

/**
 * Stand-in for the analytics service: each event is written to the log under the tag "Report".
 */
public class Report {
	public static final Mission mission = new Mission();
	public static final Pay pay = new Pay();

	public static class Mission {
		public void onBegin(String mission) {
			Log.i("Report", "onBegin " + mission);
		}

		public void onCompleted(String mission) {
			Log.i("Report", "onCompleted " + mission);
		}

		public void onFailed(String mission, String cause) {
			Log.i("Report", "onFailed " + mission + " " + cause);
		}
	}

	public static class Pay {
		public void onReward(int gold, String reason) {
			Log.i("Report", "onReward " + gold + " " + reason);
		}
	}
}

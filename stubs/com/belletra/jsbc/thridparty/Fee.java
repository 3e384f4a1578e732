package com.belletra.jsbc.thridparty;

import android.util.Log;

/**
 * Stand-in for the carrier billing service, which cannot be reached from this code. No payment
 * can be made through it: every purchase answers unpaid (payCancel).
 */
public class Fee {
	private static Fee sInstance = new Fee();

	public static Fee getSingleton() {
		return sInstance;
	}

	public void payWidthDialog(boolean showDialog, String tradeName, String level, PayResult result) {
		Log.i("Fee", "unpaid: " + tradeName);
		result.payCancel();
	}
}

package com.belletra.jsbc.thridparty;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the carrier billing service's result callback.
 */
public abstract class PayResult {

	public abstract void paySuccess();

	public abstract void payCancel();

	public void payFail(Context context, int result) {
		Log.w("Fee", "payFail: " + result);
	}
}

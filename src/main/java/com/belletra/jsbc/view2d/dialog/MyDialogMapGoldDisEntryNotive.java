/*
 * AlertDialog builder preset with the locked-map message; its one-argument setNegativeButton adds
 * a close-labelled button that runs the given listener.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import ttjsdz.game.js.TG.R;

/**
 * 地图或狂欢赛尚未解锁的提示
 */
public class MyDialogMapGoldDisEntryNotive {

	public static class Builder extends AlertDialog.Builder {

		public Builder(Context context) {
			super(context);
			setMessage(R.string.map_locked_message);
		}

		public void setNegativeButton(DialogInterface.OnClickListener listener) {
			setNegativeButton(R.string.close, listener);
		}
	}
}

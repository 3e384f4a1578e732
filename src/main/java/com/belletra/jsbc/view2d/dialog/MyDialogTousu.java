/*
 * AlertDialog builder preset with its message and a close button that only dismisses the dialog,
 * since its listener is null.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.AlertDialog;
import android.content.Context;

import ttjsdz.game.js.TG.R;

/**
 * 投诉对话框
 */
public class MyDialogTousu {

	public static class Builder extends AlertDialog.Builder {

		public Builder(Context context) {
			super(context);
			setMessage(R.string.tousu_message);
			setNegativeButton(R.string.close, null);
		}
	}
}

/*
 * AlertDialog builder that formats its message with mapId + 1 and PlayerInfo.CAR_ID + 1, read when
 * the builder is made, so map 3 with car 1 passes 4 and 2; setTryButton adds the positive button.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.belletra.jsbc.view2d.init2d.PlayerInfo;

import ttjsdz.game.js.TG.R;

/**
 * 试车对话框：本地图借给玩家的赛车
 */
public class MyDialogTryCar {

	public static class Builder extends AlertDialog.Builder {

		public Builder(Context context, int mapId) {
			super(context);
			setMessage(context.getString(R.string.try_car_message, mapId + 1, PlayerInfo.CAR_ID + 1));
		}

		public void setTryButton(DialogInterface.OnClickListener listener) {
			setPositiveButton(R.string.try_car, listener);
		}
	}
}

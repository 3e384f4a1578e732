/*
 * Lets the player pick a race map from a cover-flow gallery, shows its rewards, best time, lock
 * and ranking or its gold-race countdown, and decides whether the chosen map may be raced, bought
 * or needs a ticket. Selecting an item writes PlayerInfo.GALLERY_ID and MAP_ID, passes the map id
 * to UpdateGoldTimeThread and redraws the panel through update(). next() and clicks on the centred
 * item branch on Util.checkIsHasMap (-1 means not owned) and Util.checkIsSuccess. The Fee payment
 * flows then open the map or enter the race. Every path that leaves for another screen first sets
 * mHasDestroyed and stops the worker thread, so late gallery callbacks and ticks do nothing.
 */
package com.belletra.jsbc.view2d.selectmap;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.jsbc.main.BaseActivity;
import com.belletra.jsbc.main.RaceActivity;
import com.belletra.jsbc.play.goldrace.GoldRace;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.thridparty.PayResult;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.view2d.dialog.MyDialogMapGoldDisEntryNotive;
import com.belletra.jsbc.view2d.dialog.MyDialogTousu;
import com.belletra.jsbc.view2d.dialog.MyDialogTryCar;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.selectcar.SelectCar;
import com.belletra.jsbc.view2d.store.Store;
import com.belletra.jsbc.view2d.util.Util;

import java.util.HashMap;

import ttjsdz.game.js.TG.R;

public class SelectMap extends BaseActivity implements OnListener {
	/**
	 * Gold added to the player's money when a map purchase succeeds, and reported as the purchase
	 * reward.
	 */
	private static final int GIVING_GOLD_WHEN_BUY_MAP = 1500000;
	private Dialog mBuyMapDialog;
	private CoverFlow mCoverFlow; // 翻牌效果
	private Dialog mDialog; // 弹出窗口
	/**
	 * Set when the screen is being left or destroyed, so gallery selection callbacks that arrive
	 * late are ignored.
	 */
	private boolean mHasDestroyed;
	/**
	 * Hint view that the touch-state callback hides while the gallery is touched. updateGoldRace,
	 * updateLock and updateRanking each reassign it, so whichever runs last in an update decides
	 * which view it is.
	 */
	private View mNowShowView;
	private UpdateGoldTimeThread mUpdateGoldTimeThread;

	@Override
	public void back(View view) {
		back();
	}

	public void toushu(View view) {
		MyDialogTousu.Builder builder = new MyDialogTousu.Builder(this);
		builder.create().show();
	}

	/**
	 * 开始比赛
	 */
	@Override
	public void next(View view) {
		// An unowned map (-1) gets the same "cannot enter" dialog as a gold race that fails
		// checkIsSuccess. An owned gold race also needs a countdown of 0, otherwise a ticket is
		// offered.
		if (Util.checkIsHasMap(PlayerInfo.MAP_ID) != -1L) {
			if (Util.isGoldRace(PlayerInfo.MAP_ID)) {
				if (!Util.checkIsSuccess(PlayerInfo.MAP_ID)) {
					noticeDialogGoldDisEntryNotive();
				} else if (Util.checkIsHasMap(PlayerInfo.MAP_ID) != 0) {
					noticeDialogGoldTimeDisEntry();
				} else {
					// The big-gold flag for the gold race follows PlayerInfo.mGoldGuide on a
					// normal entry; buying a ticket sets it to true instead.
					if (PlayerInfo.mGoldGuide) {
						GoldRace.GIVE_BIG_GOLD = true;
					} else {
						GoldRace.GIVE_BIG_GOLD = false;
					}
					entryGame();
				}
			} else {
				entryGame();
			}
		} else {
			noticeDialogGoldDisEntryNotive();
		}
	}

	@Override
	public void store(View view) {
		Intent intent = new Intent(getApplicationContext(), Store.class);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		back();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		// 带有next参数时直接进入比赛
		if (bundle != null && bundle.getBoolean("next")) {
			finish();
			Intent intent = new Intent(getApplicationContext(), RaceActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else {
			// Map data is read before the layout is built and the adapter is attached.
			Init.ReadMap(this.getApplicationContext());
			screenInit();
			this.mCoverFlow.setFadingEdgeLength(0);
			this.mCoverFlow.setHorizontalFadingEdgeEnabled(false);
			this.mCoverFlow.setHorizontalScrollBarEnabled(false);
			this.mCoverFlow.setAdapter(new ImageAdapter(this));
			// Restores the gallery position the player last had selected.
			this.mCoverFlow.setSelection(PlayerInfo.GALLERY_ID);  //设置选中项为初始项
			this.mCoverFlow.setAnimationDuration(100);
			// Can show a dialog chosen by the "state" extra; only -2, -1 and 1 are accepted and
			// any other value throws.
			showWindow();
			this.mCoverFlow
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(
								AdapterView<?> adapterView, View view,
								int position, long id) {
							// Guard against selection events that arrive after back() or
							// entryGame() has stopped the worker thread.
							if (!mHasDestroyed) {								
								SoundPlayer.getSingleton().playSound(R.raw.scroller_2d);
								
								PlayerInfo.GALLERY_ID = position;
								PlayerInfo.MAP_ID = Util.galleryID2MapID(position); 
								
								// Lets the worker's one-second loop track the newly centred map.
								mUpdateGoldTimeThread.setCurrentMapId(PlayerInfo.MAP_ID);
								update();
								// 推荐购买狂欢赛门票
								if (Util.isGoldRace(PlayerInfo.MAP_ID)) {
									dialogClickGoldRack();
								}
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> adapterView) {
						}
					});

			this.mCoverFlow
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {

							// Only a click on the item that is already selected opens a dialog;
							// clicking a side item does nothing here.
							if (PlayerInfo.GALLERY_ID == position) {
								showDialogMapClick();
							}
						}
					});
			// 设置主界面金币
			showMoney();
			// 设置是否允许按钮点击
			mCoverFlow.setOnTouchStateListener(this);

			// 狂欢赛处理线程
			mUpdateGoldTimeThread = new UpdateGoldTimeThread(this);
			// Created last because its constructor looks up the countdown digit views in the
			// layout set by screenInit().
			mUpdateGoldTimeThread.start();
		}
	}

	/***
	 * 根据触摸状态隐藏或显示当前提示控件
	 */
	@Override
	public void setOnMonitor(int iret) {
		// Only states 2 (touched) and 1 (released) change visibility; any other value is ignored.
		if (mNowShowView != null) {
			if (iret == 2) { // 已触发
				mNowShowView.setVisibility(View.GONE);
			}
			if (iret == 1) { // 未触发
				mNowShowView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when onCreate took the "next" shortcut, which never creates the thread.
		if (mUpdateGoldTimeThread != null) {
			mUpdateGoldTimeThread.destroy();
		}
		mHasDestroyed = true;
	}

	@Override
	protected void onPause() {
		// back() sets Init.Voice to true so that music keeps playing when moving to SelectCar. The
		// flag is reset here, so only that one pause skips the pause call.
		if (!Init.Voice) {
			AudioPlayer.getSingleton().pause();
		}
		Init.Voice = false;
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Restarts the looping background music only if it is not already playing, then refreshes
		// the gold display, which may have changed in Store.
		if (!AudioPlayer.getSingleton().isPlaying()) {
			AudioPlayer.getSingleton().play(R.raw.game_2d, true);
			AudioPlayer.getSingleton().start();
		}

		showMoney();

		super.onResume();
	}

	/*
	 * 根据当前地图类型更新界面
	 */
	protected void update() {
		// A gold race and a normal race use different panels; each update hides the other panel.
		if (Util.isGoldRace(PlayerInfo.MAP_ID)) {
			updateGoldRace();
		} else {
			updateNormalRace();
		}
	}

	private void back() {
		// Marks the screen as left and stops the worker before starting SelectCar, so no late
		// callback touches this activity.
		mHasDestroyed = true;
		mUpdateGoldTimeThread.destroy();

		Intent intent = new Intent(getApplicationContext(), SelectCar.class);
		startActivity(intent);
		Init.Voice = true;
		finish();
	}

	/**
	 * 购买狂欢赛门票，
	 */
	private void buyGoldRaceTicket() {
		String tradeName = "GoldRaceTicket";
		// A successful payment enables the big-gold bonus and enters the race directly; a cancel
		// leaves the player on this screen.
		Fee.getSingleton().payWidthDialog(true, tradeName, "level-0", new PayResult() {
			@Override
			public void paySuccess() {
				GoldRace.GIVE_BIG_GOLD = true;
				entryGame();
			}
			@Override
			public void payCancel() {

			}
		});
	}

	/**
	 * 购买该地图
	 */
	private void buyMap(final int mapIndex) {
		Report.mission.onBegin("购买地图");
		// On success the bonus gold is added before openMap saves player info, so the saved state
		// includes both the gold and the new map.
		Fee.getSingleton().payWidthDialog(true, "Map", "level-0", new PayResult() {
			@Override
			public void paySuccess() {
				Report.mission.onCompleted("购买地图");
				PlayerInfo.setMoney(PlayerInfo.getMoney() + GIVING_GOLD_WHEN_BUY_MAP);
				openMap(mapIndex);
				Report.pay.onReward(GIVING_GOLD_WHEN_BUY_MAP, "购买地图赠送");
			}
			@Override
			public void payCancel() {
			}
			@Override
			public void payFail(Context context, int result) {
				super.payFail(context, result);
				// Result code 4 is reported as a cancelled purchase; every other failure code is
				// reported as a billing failure.
				if (result == 4) {
					Report.mission.onFailed("购买地图", "取消购买");
				} else {
					Report.mission.onFailed("购买地图", "计费失败");
				}
			}
		});
	}

	private void dialogClickGoldRack() {
		// For a gold race that passes checkIsSuccess, a positive value from checkIsHasMap is a
		// countdown and leads to the ticket offer. A value of 0 needs no dialog.
		if (Util.checkIsSuccess(PlayerInfo.MAP_ID)) {
			// 如果还在倒计时
			if (Util.checkIsHasMap(PlayerInfo.MAP_ID) > 0) {
				// 推荐购买狂欢赛门票
				noticeDialogGoldTimeDisEntry();
			}
		} else {
			noticeDialogGoldDisEntryNotive();
		}
	}

	/**
	 * 点击普通比赛
	 */
	private void dialogClickNormalRack() {
		// Only an unowned normal map reacts to a click: it is offered for sale.
		if (Util.checkIsHasMap(PlayerInfo.MAP_ID) == -1L) {
			noticeDialogBuyMap(PlayerInfo.MAP_ID);
		}
	}

	/**
	 * 进入游戏
	 */
	private void entryGame() {
		// When tryCarCard shows the trial-car dialog, the race is started later from that dialog's
		// button instead of here.
		if (!tryCarCard()) {
			mHasDestroyed = true;
			mUpdateGoldTimeThread.destroy();
			Intent intent = new Intent(getApplicationContext(), RaceActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}
	
	/**
	 * 如果是通过免费试车卡进入比赛，则先显示提示换车
	 * @return 是否弹出了试车对话框
	 */
	private boolean tryCarCard() {
		// Offers a one-time trial car: map 3 lends car 1 and map 9 lends car 4... more exactly car
		// id 3, each only if the player lacks that car. The previous car id is kept in
		// Util.beforeTryCarSelectedCarId.
		boolean ret = false;
		Log.i("msg", "tryCarCard :" + PlayerInfo.MAP_ID);
		if (PlayerInfo.MAP_ID == 3) { // 第一次进入且没有该车时试用
			if (!PlayerInfo.alreadyTryCar2 && !Util.hasCar(1)) {
				Util.beforeTryCarSelectedCarId = PlayerInfo.CAR_ID;
				PlayerInfo.CAR_ID = 1;
				
				// The trial flag is saved before the dialog appears, so the trial is not offered
				// again even if the dialog is dismissed.
				PlayerInfo.alreadyTryCar2 = true;
				Init.save(this);
				tryCarCardDialog(PlayerInfo.MAP_ID);
				ret = true;
			}
		} else if (PlayerInfo.MAP_ID == 9) { // 第一次进入且没有该车时试用
			if (!PlayerInfo.alreadyTryCar4 && !Util.hasCar(3)) {
				Util.beforeTryCarSelectedCarId = PlayerInfo.CAR_ID;
				PlayerInfo.CAR_ID = 3;
				
				PlayerInfo.alreadyTryCar4= true;
				Init.save(this);
				tryCarCardDialog(PlayerInfo.MAP_ID);
				ret = true;
			}
		}
		return ret;
	}
	
	private void tryCarCardDialog(int mapId) {
		MyDialogTryCar.Builder builder = new MyDialogTryCar.Builder(this, mapId);
		// The try button launches the race with the same steps as entryGame(), including stopping
		// the worker first.
		builder.setTryButton(new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				mHasDestroyed = true;
				mUpdateGoldTimeThread.destroy();
				Intent intent = new Intent(getApplicationContext(), RaceActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				
			}
		});
		builder.create().show();
	}

	/**
	 * 开启购买提示对话框
	 */
	private void noticeDialogBuyMap(final int mapIndex) {
		buyMap(mapIndex);
	}

	/**
	 * 当狂欢赛没有解锁时会提示显示对话框
	 */
	private void noticeDialogGoldDisEntryNotive() {
		// mDialog ensures at most one of these notices is on screen at a time.
		if (mDialog == null || !mDialog.isShowing()) {
			MyDialogMapGoldDisEntryNotive.Builder dialog = new MyDialogMapGoldDisEntryNotive.Builder(
					this);
			dialog.setNegativeButton(new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			mDialog = dialog.create();
			mDialog.show();
		}
	}

	/**
	 * 当狂欢赛时间未到
	 */
	private void noticeDialogGoldTimeDisEntry() {
		// Only mDialog is checked; the ticket payment dialog from Fee is not tracked in mDialog.
		if (mDialog == null || !mDialog.isShowing()) {
			// 推荐购买狂欢赛门票
			buyGoldRaceTicket();
		}
	}

	/**
	 * 开启该地图
	 */
	private void openMap(final int mapIndex) {
		// A new entry uses time 0 and ranking 0. A time of 0 also makes the worker's entry time
		// fall in the past, so an owned gold race would show as ready.
		HashMap<String, Object> newMap = new HashMap<String, Object>();
		newMap.put("id", mapIndex);
		newMap.put("time", 0);
		newMap.put("ranking", 0);
		PlayerInfo.map.add(newMap);
		// 保存player的相关信息到文件中
		Init.save(getApplicationContext());

		// 触发lock
		View view = getWindow().getDecorView();
		// Posted to the decor view so the lock is refreshed on the UI thread after the payment
		// callback returns.
		view.post(new Runnable() {
			@Override
			public void run() {
				updateLock();
			}
		});
	}

	/**
	 * 初始化屏幕
	 */
	private void screenInit() {
		// Must run before any findViewById in this activity and before the worker is built.
		setContentView(R.layout.select_map); 
		mCoverFlow = (CoverFlow) findViewById(R.id.coverflow);
		mCoverFlow.setSpacing(150); //设置各个item之间的间隔
	}

	/**
	 * 当点击弹出对话框
	 */
	private void showDialogMapClick() {
		// 如果是普通者显示该对话框
		if (!Util.isGoldRace(PlayerInfo.MAP_ID)) {
			dialogClickNormalRack();
		}
		// 狂欢赛
		else {
			dialogClickGoldRack();
		}
	}

	/**
	 * 设置狂欢赛显示控件
	 */
	private void showGoldShouldView() {
		View gold_view = findViewById(R.id.gold_center);
		ViewGroup normal_view = (ViewGroup) findViewById(R.id.normal_center);

		View ranking = findViewById(R.id.select_map_ranking);
		ranking.setVisibility(View.GONE);
		normal_view.setVisibility(View.GONE);

		View lock = findViewById(R.id.select_map_map_lock);
		lock.setVisibility(View.GONE);

		// When checkIsSuccess is false, a notice background is shown and the gold amount hidden;
		// otherwise the last gold won on this map is filled in and shown.
		if (!Util.checkIsSuccess(PlayerInfo.MAP_ID)) {
			gold_view.setBackgroundResource(R.drawable.gold_center_text_2);
			findViewById(R.id.gold_num).setVisibility(View.GONE);
		} else {

			updateLastGetGold();
			gold_view.setBackgroundResource(R.drawable.select_map_gold_center);
			findViewById(R.id.gold_num).setVisibility(View.VISIBLE);
		}
		gold_view.setVisibility(View.VISIBLE);
	}

	/**
	 * 主界面金币
	 */
	private void showMoney() {
		ViewGroup layout_money = (ViewGroup) findViewById(R.id.money);
		Util.showNum(layout_money, this.getApplicationContext(), PlayerInfo.getMoney(), 1);
	}

	/**
	 * 普通赛事控件显示
	 */
	private void showNormalShouldView() {
		View gold_notive = findViewById(R.id.gold_center);
		ViewGroup normal_notive = (ViewGroup) findViewById(R.id.normal_center);
		View wenhao = findViewById(R.id.select_map_gold_wenhao);
		View gold_time = findViewById(R.id.show_gold_time);
		View gold_img = findViewById(R.id.gold_num);
		gold_img.setVisibility(View.GONE);
		gold_time.setVisibility(View.GONE);
		gold_notive.setVisibility(View.GONE);
		wenhao.setVisibility(View.GONE);
		normal_notive.setVisibility(View.VISIBLE);
	}

	/**
	 * 根据传入的state弹出对应的对话框
	 */
	private void showWindow() {
		// getExtras is null when the intent carries no extras; then no dialog is shown.
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			// state表示编号
			int state = bundle.getInt("state");
			switch (state) {
			case -2:
				noticeDialogGoldTimeDisEntry();
				break;

			case -1:
				noticeDialogGoldDisEntryNotive();
				break;

			case 1:
				noticeDialogGoldDisEntryNotive();
				break;

			// 当编号与上述对应的都不是，则编号错误，抛出异常
			default:
				throw new RuntimeException("编号错误====" + state);
			}
		}
	}

	/*
	 * 如果是普通赛事，则更新
	 */
	private void updateBestResult() {
		long time = Util.checkIsHasMap(PlayerInfo.MAP_ID);
		ImageView best_two = (ImageView) findViewById(R.id.select_map_map_time_1);
		ImageView best_three = (ImageView) findViewById(R.id.select_map_map_time_2);
		ImageView best_four = (ImageView) findViewById(R.id.select_map_map_time_3);
		ImageView best_five = (ImageView) findViewById(R.id.select_map_map_time_4);

		// An unowned map (-1) shows a time of 0 instead of the -1 marker.
		if (time != -1L) {
			Util.showTime(best_two, best_three, best_four, best_five, time,
					2);
		} else {
			Util.showTime(best_two, best_three, best_four, best_five, 0L,
					2);

		}
	}

	/**
	 * 第一个奖励金额
	 */
	private void updateFirstReward() {
		ViewGroup reward_one = (ViewGroup) findViewById(R.id.select_map_one_money);
		int temp = Util.getMapReward(PlayerInfo.MAP_ID, 1);
		// A negative reward is treated as an invalid map id and stops the app with an exception.
		if (temp < 0)
			throw new RuntimeException("地图索引错误！");
		Util.showNum(reward_one, this.getApplicationContext(), temp, 1);
	}

	private void updateGoldRace() {
		View wenhao = findViewById(R.id.select_map_gold_wenhao);

		// 是否已购买，未购买显示问号
		if (!Util.checkIsSuccess(PlayerInfo.MAP_ID)) {
			wenhao.setVisibility(View.VISIBLE);
			mNowShowView = wenhao;
		} else {
			wenhao.setVisibility(View.GONE);
			View view = findViewById(R.id.select_map_gold_text);
			long i = Util.checkIsHasMap(PlayerInfo.MAP_ID);

			// 如果可以比赛显示
			if (i == 0) {
				view.setBackgroundResource(R.drawable.select_map_can_gold_text);
			} else {
				view.setBackgroundResource(R.drawable.select_map_gold_counddown_text);
			}
			View gold_all_time = findViewById(R.id.show_gold_time);
			gold_all_time.setVisibility(View.VISIBLE);
			mNowShowView = gold_all_time;

			mUpdateGoldTimeThread.updateGoldTime(PlayerInfo.MAP_ID);
		}

		// 设置狂欢赛显示控件
		showGoldShouldView();
	}

	/**
	 * 更新本地图最后获得的金币
	 */
	private void updateLastGetGold() {
		ViewGroup gold_num = (ViewGroup) findViewById(R.id.gold_num);
		long lastGetGold = 0;
		// Only maps 50, 51 and 52 keep a last-won amount; any other id shows 0.
		switch (PlayerInfo.MAP_ID) {
		case 50:
			lastGetGold = PlayerInfo.mLastGetGoldNumRack50;
			break;

		case 51:
			lastGetGold = PlayerInfo.mLastGetGoldNumRack51;
			break;

		case 52:
			lastGetGold = PlayerInfo.mLastGetGoldNumRack52;
			break;

		default:
			break;
		}

		Util.showNum(gold_num, this.getApplicationContext(), lastGetGold, 1);
	}

	/***
	 * 是否加锁
	 */
	private void updateLock() {
		View lock = findViewById(R.id.select_map_map_lock);
		// -1 from checkIsHasMap means the map is not owned, so the lock overlay is shown and
		// becomes the touch-toggled hint.
		if (Util.checkIsHasMap(PlayerInfo.MAP_ID) == -1L) {
			lock.setVisibility(View.VISIBLE);
			mNowShowView = lock;
		} else {
			lock.setVisibility(View.GONE);
			mNowShowView = null;
		}
	}

	private void updateNormalRace() {
		// Order matters for mNowShowView: updateRanking runs after updateLock, so it decides the
		// final hint view.
		updateBestResult(); // 最好成绩
		updateFirstReward(); // 第一个奖励
		updateSecondReward(); // 第二个奖励
		updateThirdReward();
		updateLock(); // 是否上锁
		updateRanking(); // 排名
		showNormalShouldView(); // 器控件显示最初状态
	}

	/**
	 * 排名
	 */
	private void updateRanking() {
		// Unowned maps keep rank 0, which falls to the default branch and hides the ranking view.
		int rank = 0;

		// 如果已拥有该地图
		if (Util.checkIsHasMap(PlayerInfo.MAP_ID) != -1L) {
			// 得到排名名次
			rank = Util.returnMapRanking(PlayerInfo.MAP_ID);
		}

		View iv = findViewById(R.id.select_map_ranking);
		mNowShowView = iv;

		// Only ranks 1 to 3 have a badge; any other rank hides the view and clears the hint.
		switch (rank) {
		case 1:
			iv.setBackgroundResource(R.drawable.select_map_ranking_first);
			iv.setVisibility(View.VISIBLE);
			break;

		case 2:
			iv.setBackgroundResource(R.drawable.select_map_ranking_second);
			iv.setVisibility(View.VISIBLE);
			break;

		case 3:
			iv.setBackgroundResource(R.drawable.select_map_ranking_third);
			iv.setVisibility(View.VISIBLE);
			break;

		default:
			iv.setVisibility(View.GONE);
			mNowShowView = null;
			break;
		}
	}

	private void updateSecondReward() {
		ViewGroup reward_two = (ViewGroup) findViewById(R.id.select_map_two_money);
		int temp = Util.getMapReward(PlayerInfo.MAP_ID, 2);
		if (temp < 0)
			throw new RuntimeException("地图索引错误！");
		Util.showNum(reward_two, this.getApplicationContext(), temp, 1);
	}

	private void updateThirdReward() {
		ViewGroup reward_three = (ViewGroup) findViewById(R.id.select_map_three_money);
		int temp = Util.getMapReward(PlayerInfo.MAP_ID, 3);
		if (temp < 0)
			throw new RuntimeException("地图索引错误！");
		Util.showNum(reward_three, this.getApplicationContext(), temp, 1);
	}
}

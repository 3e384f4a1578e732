/*
 * Robolectric tests that drive SelectMap, the map screen, job by job, with static player state
 * reset before each test and checks made on what the screen shows. Helpers start the screen at a
 * gallery position, select positions, click buttons by their label, and read displayed numbers
 * back from the drawable names of digit images. Billing goes through the Fee singleton, which is
 * swapped by reflection for TestFee when a payment must succeed or fail. The logs tagged Fee and
 * Report record each purchase step.
 */
package com.belletra.jsbc.view2d.selectmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.jsbc.main.RaceActivity;
import com.belletra.jsbc.play.goldrace.GoldRace;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.thridparty.PayResult;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.selectcar.SelectCar;
import com.belletra.jsbc.view2d.store.Store;
import com.belletra.jsbc.view2d.util.Util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import ttjsdz.game.js.TG.R;

/**
 * The jobs of the map screen, each through SelectMap as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectMapTest {
	private static final long HOUR = 3600 * 1000;
	private final ArrayList<ActivityController<SelectMap>> controllers = new ArrayList<>();
	private SelectMap activity;
	/**
	 * Count of MediaPlayer objects created, raised by the shadow create listener.
	 */
	private int mediaPlayers;

	/** Billing that pays, or fails with the given result, once its dialog would have closed. */
	static class TestFee extends Fee {
		int failure;

		@Override
		public void payWidthDialog(boolean showDialog, String tradeName, String level, PayResult result) {
			// The result is posted, so it arrives only when the test idles the main looper.
			new Handler(Looper.getMainLooper()).post(() -> {
				// A failure of 0 pays; any other value is passed to payFail as the failure code.
				if (failure == 0) {
					result.paySuccess();
				} else {
					result.payFail(RuntimeEnvironment.getApplication(), failure);
				}
			});
		}
	}

	@Before
	public void newPlayer() throws Exception {
		// Restores the default Fee, which logs unpaid and cancels.
		setFee(new Fee());
		// Preferences start empty in each test, so this loads the new-player state: map 0 and car
		// 0.
		Init.ReadMap(app());
		PlayerInfo.GALLERY_ID = 0;
		GoldRace.GIVE_BIG_GOLD = false;
		Init.Voice = false;
		// Every media source reports a 1000 ms duration and no preparation delay, so shadow
		// players can start.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> mediaPlayers++);
	}

	@After
	public void destroy() {
		for (ActivityController<SelectMap> controller : controllers) {
			controller.destroy();
		}
		// The AudioPlayer singleton outlives the test, so its track is paused to keep isPlaying
		// checks independent.
		AudioPlayer.getSingleton().pause();
	}

	@Test
	public void job1_opensWithMapsMoneyWorkerMusicAndPanel() {
		PlayerInfo.setMoney(1234);
		own(0, 83000, 1);
		start(0, null);
		CoverFlow coverFlow = activity.findViewById(R.id.coverflow);
		// Thirteen gallery items: maps 0 to 9 and gold maps 50 to 52.
		assertEquals(13, coverFlow.getAdapter().getCount());
		assertEquals(0, coverFlow.getSelectedItemPosition());
		assertEquals("1234", digits("num1", activity.findViewById(R.id.money)));
		assertTrue(worker().isAlive());
		assertTrue(AudioPlayer.getSingleton().isPlaying());
		assertEquals(View.VISIBLE, visibility(R.id.normal_center));
		// 83000 ms is 1 min 23 s, drawn as 0, 1, 2, 3 from the num2 set.
		assertEquals("0123", digits("num2", activity.findViewById(R.id.select_map_map_time_1),
				activity.findViewById(R.id.select_map_map_time_2),
				activity.findViewById(R.id.select_map_map_time_3),
				activity.findViewById(R.id.select_map_map_time_4)));
		// Ranking 1 selects the first-place background.
		assertEquals(R.drawable.select_map_ranking_first, background(R.id.select_map_ranking));
		assertEquals(View.GONE, visibility(R.id.select_map_map_lock));
	}

	@Test
	public void job2_scrollingToANormalMapShowsItsPanel() throws Exception {
		start(0, null);
		// Reads SoundPlayer's private SoundPool to see which resources played.
		ShadowSoundPool sounds = shadowOf(field(SoundPlayer.getSingleton(), "mSoundPool", android.media.SoundPool.class));
		sounds.clearPlayed();
		select(1);
		assertTrue(sounds.wasResourcePlayed(R.raw.scroller_2d));
		assertEquals(1, PlayerInfo.MAP_ID);
		// The rewards for places 1 to 3 on map 1 come from Util.getMapReward.
		assertEquals("3000", digits("num1", activity.findViewById(R.id.select_map_one_money)));
		assertEquals("1500", digits("num1", activity.findViewById(R.id.select_map_two_money)));
		assertEquals("800", digits("num1", activity.findViewById(R.id.select_map_three_money)));
		// A new player does not own map 1, so the lock shows and the ranking hides.
		assertEquals(View.VISIBLE, visibility(R.id.select_map_map_lock));
		assertEquals(View.GONE, visibility(R.id.select_map_ranking));
	}

	@Test
	public void job2_scrollingToAGoldMapNotUnlockedShowsQuestionMarkAndNotice() {
		start(0, null);
		// Gallery position 11 is gold map 51, which the new player does not own.
		select(11);
		assertEquals(51, PlayerInfo.MAP_ID);
		assertEquals(View.VISIBLE, visibility(R.id.select_map_gold_wenhao));
		assertEquals(View.GONE, visibility(R.id.normal_center));
		assertEquals(R.drawable.gold_center_text_2, background(R.id.gold_center));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void job3_tappingAMapNotOwnedOffersItForSale() {
		// Position 2 is map 2, which is not owned, so tapping it starts a purchase.
		start(2, null);
		ShadowLog.clear();
		CoverFlow coverFlow = activity.findViewById(R.id.coverflow);
		coverFlow.performItemClick(coverFlow.getSelectedView(), 2, 2);
		// The default Fee logs unpaid and cancels, so only the begin event is reported and no
		// dialog opens.
		assertEquals("[unpaid: Map]", logs("Fee"));
		assertEquals("[onBegin 购买地图]", logs("Report"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void job4_nextOnAnOwnedMapStartsTheRace() {
		start(0, null);
		click(R.string.next);
		assertStarted(RaceActivity.class);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void job4_nextOnAMapNotOwnedShowsTheNotice() {
		// Map 4 is not owned, so next shows the locked notice and starts nothing.
		start(4, null);
		click(R.string.next);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void job4_nextOnAnOpenGoldMapHandsOnTheGuide() {
		// With the guide flag set and map 50 open at time 0, next hands out big gold.
		PlayerInfo.mGoldGuide = true;
		own(50, 0, 0);
		start(10, null);
		click(R.string.next);
		assertTrue(GoldRace.GIVE_BIG_GOLD);
		assertStarted(RaceActivity.class);
	}

	@Test
	public void job4_map3LendsCar1OnceAndTheDialogStartsTheRace() {
		PlayerInfo.CAR_ID = 2;
		own(3, 0, 0);
		start(3, null);
		click(R.string.next);
		// Next on map 3 lends car 1 and shows the try-car dialog instead of starting the race.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(1, PlayerInfo.CAR_ID);
		// The car chosen before the loan is kept in Util.
		assertEquals(2, Util.beforeTryCarSelectedCarId);
		// Clearing the flag and reading the preferences back proves that alreadyTryCar2 was saved,
		// not just set.
		PlayerInfo.alreadyTryCar2 = false;
		Init.ReadMap(app());
		assertTrue(PlayerInfo.alreadyTryCar2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets any work the button queued on the main looper run.
		ShadowLooper.idleMainLooper();
		assertStarted(RaceActivity.class);
	}

	@Test
	public void job5_anUnpaidTicketChangesNothing() {
		// A gold map stamped now is not open, and starting on it asks for a ticket, which the
		// default Fee leaves unpaid.
		own(50, System.currentTimeMillis(), 0);
		start(10, null);
		assertEquals("[unpaid: GoldRaceTicket]", logs("Fee"));
		assertFalse(GoldRace.GIVE_BIG_GOLD);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void job5_aPaidTicketStartsTheRaceWithBigGold() throws Exception {
		setFee(new TestFee());
		own(50, System.currentTimeMillis(), 0);
		start(10, null);
		// Runs the posted paySuccess.
		ShadowLooper.idleMainLooper();
		assertTrue(GoldRace.GIVE_BIG_GOLD);
		assertStarted(RaceActivity.class);
	}

	@Test
	public void job6_aPaidMapIsAddedSavedAndGivesItsGift() throws Exception {
		setFee(new TestFee());
		PlayerInfo.setMoney(100);
		// Saves money of 100, so the purchase adds to the stored value.
		Init.save(app());
		start(1, null);
		ShadowLog.clear();
		CoverFlow coverFlow = activity.findViewById(R.id.coverflow);
		coverFlow.performItemClick(coverFlow.getSelectedView(), 1, 1);
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, visibility(R.id.select_map_map_lock));
		assertEquals("[onBegin 购买地图, onCompleted 购买地图, onReward 1500000 购买地图赠送]", logs("Report"));
		// Emptying the state before ReadMap proves that the new map and the money were saved.
		PlayerInfo.map.clear();
		PlayerInfo.setMoney(0);
		Init.ReadMap(app());
		assertEquals(0, Util.checkIsHasMap(1));
		// The gift of 1500000 plus the saved 100 gives 1500100.
		assertEquals(1500100, PlayerInfo.getMoney());
	}

	@Test
	public void job6_failuresAreReportedByTheirResult() throws Exception {
		TestFee fee = new TestFee();
		setFee(fee);
		start(1, null);
		CoverFlow coverFlow = activity.findViewById(R.id.coverflow);
		// Failure codes 4 and 1 are reported with different reasons, in that order.
		for (int failure : new int[] { 4, 1 }) {
			fee.failure = failure;
			coverFlow.performItemClick(coverFlow.getSelectedView(), 1, 1);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("[onBegin 购买地图, onFailed 购买地图 取消购买, onBegin 购买地图, onFailed 购买地图 计费失败]",
				logs("Report"));
		assertFalse(Util.checkIsSuccess(1));
	}

	@Test
	public void job7_theWorkerCountsDownAfterAGoldMapNotOwnedAndOpensTheMap() throws Exception {
		start(11, null);
		// Map 50 becomes owned with 4 s left of its 6-hour wait, after the screen started on
		// position 11.
		own(50, System.currentTimeMillis() - 6 * HOUR + 4000, 0);
		// Gives the worker time to see the change.
		Thread.sleep(1500);
		select(10);
		assertEquals(R.drawable.select_map_gold_counddown_text, background(R.id.select_map_gold_text));
		// Polls up to 100 times at 100 ms each, 10 s in all, for the worker to reset the time to
		// 0.
		for (int i = 0; i < 100 && Util.checkIsHasMap(50) != 0; i++) {
			Thread.sleep(100);
		}
		assertEquals(0, Util.checkIsHasMap(50));
		// Idling runs queued display updates before the digits are read.
		ShadowLooper.idleMainLooper();
		assertEquals("000000", goldTime());
	}

	@Test
	public void job7_countdownDigitsAreCappedAndRunOutToZero() {
		PlayerInfo.mLastGetGoldNumRack50 = 77;
		// 3725500 ms left is 1 h 2 min 5.5 s, so the six digits start 01020 and the last one may
		// still tick.
		own(50, System.currentTimeMillis() - 6 * HOUR + 3725500, 0);
		// A time far beyond the display range shows the capped 995959.
		own(51, System.currentTimeMillis() + 200 * HOUR, 0);
		// A time more than 6 hours old shows 000000 and is reset to 0.
		own(52, System.currentTimeMillis() - 7 * HOUR, 0);
		start(10, null);
		assertTrue(goldTime().startsWith("01020"));
		// mLastGetGoldNumRack50 is drawn as num1 digits for map 50.
		assertEquals("77", digits("num1", activity.findViewById(R.id.gold_num)));
		select(11);
		assertEquals("995959", goldTime());
		select(12);
		assertEquals("000000", goldTime());
		assertEquals(0, Util.checkIsHasMap(52));
	}

	@Test
	public void job8_touchingTheCoverFlowHidesTheHint() {
		own(0, 0, 1);
		start(0, null);
		CoverFlow coverFlow = activity.findViewById(R.id.coverflow);
		// Press hides the ranking and release brings it back, through CoverFlow's listener codes 2
		// and 1.
		coverFlow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(View.GONE, visibility(R.id.select_map_ranking));
		coverFlow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(View.VISIBLE, visibility(R.id.select_map_ranking));
	}

	@Test
	public void job9_backStartsCarSelectionAndTheMusicPlaysOn() {
		start(0, null);
		click(R.string.back);
		assertStarted(SelectCar.class);
		assertTrue(activity.isFinishing());
		// Pausing after back leaves the music playing, and Init.Voice is false again afterwards.
		controllers.get(0).pause();
		assertTrue(AudioPlayer.getSingleton().isPlaying());
		assertFalse(Init.Voice);
	}

	@Test
	public void job10_storeButtonStartsTheStore() {
		start(0, null);
		click(R.string.store);
		assertStarted(Store.class);
	}

	@Test
	public void job11_complaintButtonShowsTheComplaintDialog() {
		start(0, null);
		click(R.string.toushu);
		assertEquals(app().getString(R.string.tousu_message),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void job12_entryFromOtherScreens() {
		// The next extra makes creation finish at once and start the race.
		activity = Robolectric.buildActivity(SelectMap.class, launcher().putExtra("next", true)).create().get();
		assertTrue(activity.isFinishing());
		assertStarted(RaceActivity.class);

		// A state of -1 shows the locked notice, -2 asks for a gold ticket, and other values such
		// as 5 throw.
		start(0, launcher().putExtra("state", -1));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		ShadowLog.clear();
		start(0, launcher().putExtra("state", -2));
		assertEquals("[unpaid: GoldRaceTicket]", logs("Fee"));

		try {
			start(0, launcher().putExtra("state", 5));
			throw new AssertionError("state 5 was accepted");
		} catch (RuntimeException expected) {
			assertEquals("编号错误====5", expected.getMessage());
		}
	}

	@Test
	public void job13_pausePausesTheMusicAndResumeKeepsAPlayingTrack() {
		start(0, null);
		ActivityController<SelectMap> controller = controllers.get(0);
		controller.pause();
		assertFalse(AudioPlayer.getSingleton().isPlaying());
		controller.resume();
		assertTrue(AudioPlayer.getSingleton().isPlaying());
		// Two players exist after pause and resume, and a second screen that starts while music
		// plays creates no more.
		assertEquals(2, mediaPlayers);
		start(0, null);
		assertEquals(2, mediaPlayers);
	}

	@Test
	public void job14_savedStateIsReadBackAtTheNextStart() {
		own(7, 65000, 2);
		PlayerInfo.car.add(3);
		PlayerInfo.setMoney(4321);
		PlayerInfo.CAR_ID = 3;
		PlayerInfo.alreadyTryCar2 = true;
		PlayerInfo.alreadyTryCar4 = true;
		PlayerInfo.mGoldGuide = true;
		PlayerInfo.mLastGetGoldNumRack50 = 50;
		PlayerInfo.mLastGetGoldNumRack51 = 51;
		PlayerInfo.mLastGetGoldNumRack52 = 52;
		// Saves a non-default value in every persisted field, then clears them, so only the read
		// at start can restore them.
		Init.save(app());
		String saved = player();
		PlayerInfo.map.clear();
		PlayerInfo.car.clear();
		PlayerInfo.setMoney(0);
		PlayerInfo.CAR_ID = 0;
		PlayerInfo.alreadyTryCar2 = PlayerInfo.alreadyTryCar4 = PlayerInfo.mGoldGuide = false;
		PlayerInfo.mLastGetGoldNumRack50 = PlayerInfo.mLastGetGoldNumRack51 = PlayerInfo.mLastGetGoldNumRack52 = 0;
		start(7, null);
		// Equal snapshots prove that every field round-trips through the preferences.
		assertEquals(saved, player());
		assertEquals("4321", digits("num1", activity.findViewById(R.id.money)));
	}

	@Test
	public void newPlayerOwnsMap0AndCar0() {
		// The expected text follows HashMap's print order, not the order the keys were put.
		assertEquals("[{ranking=0, id=0, time=0}] [0]", PlayerInfo.map + " " + PlayerInfo.car);
	}

	@Test
	public void utilMapRules() {
		assertEquals(-1, Util.checkIsHasMap(5));
		assertFalse(Util.checkIsSuccess(5));
		assertEquals(9, Util.galleryID2MapID(9));
		assertEquals(50, Util.galleryID2MapID(10));
		assertEquals(52, Util.galleryID2MapID(12));
		assertTrue(Util.isGoldRace(50) && Util.isGoldRace(52) && !Util.isGoldRace(9) && !Util.isGoldRace(53));
		assertEquals(12000, Util.getMapReward(9, 1));
		// Gold maps, map 10, negative maps, and places 0 and 4 all get a negative reward.
		for (int[] bad : new int[][] { { 50, 1 }, { 10, 1 }, { -1, 1 }, { 0, 0 }, { 0, 4 } }) {
			assertTrue(Util.getMapReward(bad[0], bad[1]) < 0);
		}
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * An intent like the home launcher's, aimed at SelectMap.
	 */
	private static Intent launcher() {
		return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(app(), SelectMap.class.getName());
	}

	private static void own(int mapId, long time, int ranking) {
		// Replaces any entry with the same id, then saves, so the screen's read at start sees it.
		PlayerInfo.map.removeIf(map -> map.get("id").equals(mapId));
		HashMap<String, Object> map = new HashMap<>();
		map.put("id", mapId);
		map.put("time", time);
		map.put("ranking", ranking);
		PlayerInfo.map.add(map);
		Init.save(app());
	}

	private static String player() {
		// One-line snapshot of every persisted field.
		return PlayerInfo.map + " " + PlayerInfo.car + " " + PlayerInfo.getMoney() + " " + PlayerInfo.CAR_ID + " "
				+ PlayerInfo.alreadyTryCar2 + PlayerInfo.alreadyTryCar4 + PlayerInfo.mGoldGuide + " "
				+ PlayerInfo.mLastGetGoldNumRack50 + PlayerInfo.mLastGetGoldNumRack51 + PlayerInfo.mLastGetGoldNumRack52;
	}

	private static void setFee(Fee fee) throws Exception {
		// Replaces Fee's private static sInstance, the object that getSingleton returns.
		Field field = Fee.class.getDeclaredField("sInstance");
		field.setAccessible(true);
		field.set(null, fee);
	}

	private static <T> T field(Object owner, String name, Class<T> type) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return type.cast(field.get(owner));
	}

	private void start(int galleryId, Intent intent) {
		// Set before building, so the screen opens at this gallery position.
		PlayerInfo.GALLERY_ID = galleryId;
		ActivityController<SelectMap> controller = Robolectric.buildActivity(SelectMap.class,
				intent == null ? launcher() : intent);
		controllers.add(controller);
		// setup runs create, start, resume and the visible step; idling then runs posted work.
		activity = controller.setup().get();
		ShadowLooper.idleMainLooper();
	}

	private Thread worker() {
		try {
			// SelectMap's gold countdown thread, read by reflection.
			return field(activity, "mUpdateGoldTimeThread", Thread.class);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private void select(int position) {
		((CoverFlow) activity.findViewById(R.id.coverflow)).setSelection(position);
		// Idling delivers the selection callback before the checks.
		ShadowLooper.idleMainLooper();
	}

	private void click(int text) {
		ArrayList<View> views = new ArrayList<>();
		// Looks up the button by its visible label and clicks the first match.
		activity.getWindow().getDecorView().findViewsWithText(views, app().getString(text),
				View.FIND_VIEWS_WITH_TEXT);
		views.get(0).performClick();
	}

	private void assertStarted(Class<?> screen) {
		assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	private int background(int id) {
		// The resource id that the background drawable was created from.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private String goldTime() {
		return digits("num35", activity.findViewById(R.id.show_gold_time));
	}

	/** The digits that the views show, each an image of the given set. */
	private String digits(String set, View... views) {
		StringBuilder shown = new StringBuilder();
		for (View view : views) {
			if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) view;
				for (int i = 0; i < group.getChildCount(); i++) {
					if (group.getChildAt(i) instanceof ImageView) {
						shown.append(digits(set, group.getChildAt(i)));
					}
				}
			} else {
				ImageView image = (ImageView) view;
				// A digit may be set as the image or as the background.
				int id = shadowOf(image.getDrawable() != null ? image.getDrawable() : image.getBackground())
						.getCreatedFromResId();
				String name = app().getResources().getResourceEntryName(id);
				// Fails, naming the resource, when a digit comes from another set; num2_3 with set
				// num2 gives 3.
				assertTrue(name, name.startsWith(set + "_"));
				shown.append(name.substring(set.length() + 1));
			}
		}
		return shown.toString();
	}

	private String logs(String tag) {
		ArrayList<String> messages = new ArrayList<>();
		// Messages logged under the tag, in order.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages.toString();
	}
}

/*
 * Drives the AddLevel tab under Robolectric. openTab builds TabAct, switches to tab 1, finds
 * MainActivityTwo inside ActGroTwo, fakes the wifi state and scan results for each context that
 * reads them, and creates GuideService by hand. The tests check the list rows, the settings screen
 * opened when wifi is off, rescans, help, the pick dialog, the AddLevel screen, the broadcast the
 * service forwards, and key handling. The helpers read rows through the adapter, click rows, press
 * dialog buttons and find the screen the group shows.
 */
package com.Mirira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.Mirira.util.ChangeView;
import com.Mirira.util.GuideService;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
public class AddLevelTabTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ActGroTwo group;
	private MainActivityTwo main;
	private ListView list;

	static ScanResult scanResult(String name, int level, String capabilities) {
		ScanResult result = new ScanResult();
		result.SSID = name;
		// Every fake result shares one BSSID; only the name, level and capabilities differ, and
		// those are what the rows show.
		result.BSSID = "00:11:22:33:44:55";
		result.level = level;
		result.capabilities = capabilities;
		return result;
	}

	/**
	 * The tests expect the rows in this order: Home at position 0 and Cafe at position 1.
	 */
	static final ScanResult[] TWO = { scanResult("Home", -40, "[WPA2-PSK-CCMP]"),
			scanResult("Cafe", -70, "[ESS]") };

	// The system's wifi as a context's WifiManager reports it (Robolectric keeps one per context).
	static void wifi(Context context, int state, ScanResult... results) {
		ShadowWifiManager wifi = shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
		wifi.setWifiState(state);
		wifi.setScanResults(Arrays.asList(results));
	}

	// Opens the AddLevel tab and, as the host does for the started service, creates GuideService,
	// which gets the system's sticky wifi-state broadcast.
	void openTab(int state, ScanResult... results) {
		// setup runs create, start and resume, so the tabs and the first group exist before the
		// switch.
		TabAct tabAct = Robolectric.buildActivity(TabAct.class).setup().get();
		// Tab 1 is AddLevel; switching to it creates ActGroTwo, whose onCreate starts
		// MainActivityTwo under the id read below.
		tabAct.getTabHost().setCurrentTab(1);
		group = (ActGroTwo) tabAct.getCurrentActivity();
		main = (MainActivityTwo) group.getLocalActivityManager().getActivity("MainActivityTwo");
		list = (ListView) main.findViewById(R.id.lvScanResults);
		wifi(main, state, results);
		// Sent sticky, so GuideService still receives it when it is created afterwards.
		app.sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
				.putExtra(WifiManager.EXTRA_WIFI_STATE, state));
		// getNextStartedService consumes the intent, so the assertion proves the app asked to
		// start GuideService.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GuideService.class.getName(), started.getComponent().getClassName());
		GuideService service = Robolectric.buildService(GuideService.class, started).create().get();
		// The service's context has its own WifiManager, so the same state is set again for it.
		wifi(service, state, results);
		// Idling delivers the queued broadcasts and posted work before any test looks at the list.
		ShadowLooper.idleMainLooper();
	}

	String row(int position, int id) {
		// Builds a fresh row with no convertView, so the check reads what Adapter writes for the
		// position and does not depend on the ListView's laid-out children.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	String startedAction() {
		// Consumes the next started-activity intent; null means nothing has started since the last
		// call.
		Intent started = shadowOf(app).getNextStartedActivity();
		return started == null ? null : started.getAction();
	}

	AlertDialog pick(int position) {
		// Clicks by position without a view, passing the position as the id, which matches
		// Adapter's ids.
		list.performItemClick(null, position, position);
		// The latest dialog is taken to be the one this click opened.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	View shown() {
		// ChangeView keeps exactly one child in the container, so child 0 is the screen now shown.
		return ((ViewGroup) group.findViewById(R.id.container)).getChildAt(0);
	}

	@Test
	public void wifiEnabledListsTheScanResults() {
		openTab(WifiManager.WIFI_STATE_ENABLED, TWO);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Home", row(0, R.id.tvName));
		assertEquals("-40", row(0, R.id.tvLevel));
		assertEquals("[WPA2-PSK-CCMP]", row(0, R.id.tvAuthentication));
		assertEquals("Cafe", row(1, R.id.tvName));
		// With wifi on, no settings screen is opened.
		assertNull(startedAction());
	}

	@Test
	public void wifiOffOpensTheWirelessSettings() {
		openTab(WifiManager.WIFI_STATE_DISABLED);
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, startedAction());
		// With wifi off, the list never gets an adapter.
		assertNull(list.getAdapter());
	}

	@Test
	public void scanRebuildsTheListFromTheCurrentResults() {
		openTab(WifiManager.WIFI_STATE_ENABLED, TWO);
		// Only main's WifiManager changes, so the rescan must read the results through main's
		// context.
		wifi(main, WifiManager.WIFI_STATE_ENABLED, scanResult("Library", -55, "[WEP]"));
		main.findViewById(R.id.imgScan).performClick();
		ShadowLooper.idleMainLooper();
		// The rescan replaces the list instead of adding to it: two rows become one.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Library", row(0, R.id.tvName));
	}

	@Test
	public void helpShowsTheHelpText() {
		openTab(WifiManager.WIFI_STATE_ENABLED, TWO);
		main.findViewById(R.id.imageView1).performClick();
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(help.isShowing());
		// The help dialog's message is the R.string.help text.
		assertEquals(main.getText(R.string.help), shadowOf(help).getMessage());
	}

	@Test
	public void pickingAnAccessPointOffersAddLevelOrCancel() {
		openTab(WifiManager.WIFI_STATE_ENABLED, TWO);
		View listScreen = shown();
		// The dialog's title is "Hint" and its message is the picked access point's name.
		AlertDialog hint = pick(1);
		assertEquals("Hint", shadowOf(hint).getTitle());
		assertEquals("Cafe", shadowOf(hint).getMessage());
		// The negative button only closes the dialog: the same screen and both rows remain.
		press(hint, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(hint.isShowing());
		assertSame(listScreen, shown());
		assertEquals(2, list.getAdapter().getCount());

		// The positive button on row 0 opens AddLevelActivity in the group in place of the list.
		press(pick(0), DialogInterface.BUTTON_POSITIVE);
		AddLevelActivity addLevel = (AddLevelActivity) group.getLocalActivityManager()
				.getActivity("AddLevelActivity");
		assertSame(addLevel.getWindow().getDecorView(), shown());
	}

	@Test
	public void addLevelOpensNothingWhenWifiWentOffSinceTheList() {
		openTab(WifiManager.WIFI_STATE_ENABLED, TWO);
		AlertDialog hint = pick(0);
		// Wifi goes off between the pick and the press, so the positive button must check the
		// current state and start nothing.
		wifi(main, WifiManager.WIFI_STATE_DISABLED);
		press(hint, DialogInterface.BUTTON_POSITIVE);
		assertNull(group.getLocalActivityManager().getActivity("AddLevelActivity"));
	}

	@Test
	public void addLevelScreenDrawsMoreAsTimePasses() {
		openTab(WifiManager.WIFI_STATE_ENABLED, TWO);
		// Opened straight through ChangeView from main, which finds main's parent group, without
		// going through the dialog.
		new ChangeView().openAct(main, new Intent(main, AddLevelActivity.class), "AddLevelActivity");
		View addLevelView = group.getLocalActivityManager().getActivity("AddLevelActivity")
				.findViewById(R.id.addlevelview);
		// 400 ms is two 200 ms ticks of AddLevelActivity, so more lines must be drawn afterwards.
		int before = TabActTest.drawn(addLevelView).lines;
		TabActTest.idleFor(400);
		assertTrue(TabActTest.drawn(addLevelView).lines > before);
	}

	@Test
	public void guideServiceForwardsSystemWifiChangesAndTheListIgnoresUnaskedOnes() {
		openTab(WifiManager.WIFI_STATE_ENABLED, TWO);
		app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
				.putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
		ShadowLooper.idleMainLooper();
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// The forwarded broadcast is the last one sent, after the system broadcast above.
		Intent forwarded = sent.get(sent.size() - 1);
		assertEquals("com.fakewifi.wifistate", forwarded.getAction());
		assertEquals(WifiManager.WIFI_STATE_DISABLED, forwarded.getIntExtra("wifistate", -1));
		// Wifi is now reported off, but the list opens no settings screen for a change it did not
		// ask for.
		assertNull(startedAction());
	}

	@Test
	public void backIsLeftUnhandledAndOtherKeysAreConsumed() {
		openTab(WifiManager.WIFI_STATE_ENABLED, TWO);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
		// Back returns false so the host handles it; menu returns true, so it is consumed.
		assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_MENU, menu));
	}
}

package com.Mirira;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.Mirira.entity.ScanResultInfo;
import com.Mirira.util.Adapter;
import com.Mirira.util.ChangeView;
import com.Mirira.util.GlobalVar;
import com.Mirira.util.GuideService;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists nearby access points. Wifi and network state are requested by broadcast, and the replies
 * reach the handler through netReceiver; the send flag lets each request cause at most one action.
 */
public class MainActivityTwo extends Activity implements View.OnClickListener {
	private netReceiver receiver;
	private ListView lvScanResults;
	private AlertDialog.Builder ad;
	private AlertDialog.Builder ad2;
	private AlertDialog.Builder ad3;
	/**
	 * Static and replaced on every scan; item clicks read it by list position, so it must match
	 * the adapter last set.
	 */
	public static List<ScanResultInfo> scanResultInfos;
	private ImageView imgScan;
	private ImageView imgReadMe;
	private boolean send;
	public int tag;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		System.out.println("oncreate");
		GlobalVar.getInfos(this);
		imgScan = (ImageView) findViewById(R.id.imgScan);
		imgReadMe = (ImageView) findViewById(R.id.imageView1);

		lvScanResults = (ListView) findViewById(R.id.lvScanResults);
		imgScan.setOnClickListener(this);
		imgReadMe.setOnClickListener(this);
		lvScanResults.setOnItemClickListener(new MyListenner());
		this.startService(new Intent(this, GuideService.class));
	}

	@Override
	protected void onStart() {
		super.onStart();
		System.out.println("onstart");
		// Registered here and unregistered in onStop, so replies only arrive while the activity is
		// visible.
		receiver = new netReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.fakewifi.wifistate");
		filter.addAction("com.fakewifi.netstate");
		registerReceiver(receiver, filter);
		// Asks for the wifi state on every return to the foreground and arms the handler for the
		// reply.
		sendBroadcast(new Intent("request.wifi"));
		send = true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgScan:
			sendBroadcast(new Intent("request.wifi"));
			send = true;
			System.out.println("\u05b4\ufffd\ufffdout");
			break;

		case R.id.imageView1:
			// The parent activity is the dialog context, so this screen expects to be hosted
			// inside another activity.
			ad3 = new AlertDialog.Builder(getParent());
			ad3.setMessage(this.getText(R.string.help));
			ad3.show();
			break;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("onstop");
		unregisterReceiver(receiver);
	}

	// Handles the state messages posted by netReceiver, only once per request
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {

			// Replies that arrive while send is false are dropped, and every branch below clears
			// it.
			if (send) {

				if (msg.what == 1) {
					System.out.println("\u05b4\ufffd\ufffdwhat=1");
					searchWifi();
					addWifi();
					Adapter adapter = new Adapter(scanResultInfos,
							MainActivityTwo.this);
					lvScanResults.setAdapter(adapter);
					send = false;
				}

				// Wifi is in any state other than enabled, or the state extra was missing, so the
				// wireless settings open instead.
				if (msg.what == 2) {
					System.out.println("\u05b4\ufffd\ufffdwhat=2");
					send = false;
					Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
					startActivity(intent);
				} else if (msg.what == 3) {

					WifiManager wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
					// When wifi has been switched off since the request, the reply is consumed and
					// nothing opens.
					if (wm.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
						System.out.println("\u05b4\ufffd\ufffdwhat=3");
						Intent intent = new Intent(MainActivityTwo.this,
								AddLevelActivity.class);
						ChangeView changeView = new ChangeView();
						changeView.openAct(MainActivityTwo.this, intent,
								"AddLevelActivity");
					}
					send = false;
				} else if (msg.what == 4) {
					System.out.println("\u05b4\ufffd\ufffdwhat=4");
					send = false;
					Toast.makeText(MainActivityTwo.this, "there is no network",
							Toast.LENGTH_LONG).show();

				}
			}

		};
	};

	public void searchWifi() {
		// A fresh list on each call drops old entries; if there are no scan results, the list is
		// empty.
		scanResultInfos = new ArrayList<ScanResultInfo>();
		WifiManager wm = (WifiManager) this
				.getSystemService(Context.WIFI_SERVICE);
		List<ScanResult> scanResults = wm.getScanResults();

		for (int i = 0; i < scanResults.size(); i++) {
			ScanResultInfo scanResultInfo = new ScanResultInfo();
			scanResultInfo.setName(scanResults.get(i).SSID);
			scanResultInfo.setAddress(scanResults.get(i).BSSID);
			scanResultInfo.setLevel(scanResults.get(i).level);
			scanResultInfo.setFrequency(scanResults.get(i).frequency);
			scanResultInfo.setAuthentication(scanResults.get(i).capabilities);
			scanResultInfos.add(scanResultInfo);
		}
	}

	private void addWifi() {

	}

	class MyListenner implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			tag = position;
			ad = new AlertDialog.Builder(getParent());
			ad.setTitle("Hint");
			ad.setMessage(scanResultInfos.get(position).getName());
			ad.setPositiveButton("AddLevel",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The reply comes back as a netstate broadcast, which ends in message
							// 3.
							sendBroadcast(new Intent("request.network"));
							send = true;

						}

					});

			ad.setNegativeButton("cancle",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();

						}

					});

			ad.show();
		}
	}

	class netReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.fakewifi.wifistate")) {
				// -1 marks a missing extra; anything but enabled counts as off.
				int state = intent.getIntExtra("wifistate", -1);
				System.out.println(state);
				if (state != WifiManager.WIFI_STATE_ENABLED) {
					handler.sendEmptyMessage(2);
				} else {

					handler.sendEmptyMessage(1);

				}

			}
			if (intent.getAction().equals("com.fakewifi.netstate")) {
				NetworkInfo networkInfo = intent
						.getParcelableExtra("NetworkInfo");
				// Both branches post 3; a missing NetworkInfo only adds a log line.
				if (networkInfo != null) {
					handler.sendEmptyMessage(3);
				} else {

					handler.sendEmptyMessage(3);

					Log.d("tag", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");

				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is reported as unhandled and every other key is consumed, without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		} else {
			return true;
		}
	}

}

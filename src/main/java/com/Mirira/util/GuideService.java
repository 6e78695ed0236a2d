/*
 * Relays Wi-Fi and network state as the app's own broadcasts. onCreate registers an inner receiver
 * for system Wi-Fi and connectivity changes plus two request actions, and each matching intent is
 * rebroadcast as com.fakewifi.wifistate or com.fakewifi.netstate. The request actions let a client
 * ask for the current state on demand instead of waiting for a change, and onDestroy unregisters
 * the receiver.
 */
package com.Mirira.util;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;

/**
 * 该服务主要用来检测wifi及网络状态的改变，
 * 并通过com.fakewifi.wifistate和com.fakewifi.netstate广播转发出去
 */

public class GuideService extends Service{

	private NetWorkReceiver receiver;
	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means clients can only start this service, not bind to it.
		return null;
	}
	//初始化监听的动作
	@Override
	public void onCreate(){
		super.onCreate();
		receiver = new NetWorkReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		filter.addAction("request.wifi");
		filter.addAction("request.network");
		this.registerReceiver(receiver, filter);//向程序添加注册广播 接受各种网络状态
	}
	
	@Override
	public void onDestroy(){
		// Clearing the field after unregistering keeps the receiver from being unregistered twice.
		if (receiver != null) {
			this.unregisterReceiver(receiver);
			receiver = null;
		}
		super.onDestroy();
	}
	
	class NetWorkReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)){
				// Falls back to 0 if the extra is missing.
				int wifistate = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
				Intent wifiintent = new Intent("com.fakewifi.wifistate");
				wifiintent.putExtra("wifistate", wifistate);
				GuideService.this.sendBroadcast(wifiintent);
			}
			else if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)){
				System.out.println("");
				NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");			
				Intent netintent = new Intent("com.fakewifi.netstate");
				// The system extra is read under "networkInfo" but re-sent under "NetworkInfo",
				// the key listeners of this broadcast must use.
				netintent.putExtra("NetworkInfo", networkInfo);
				context.sendBroadcast(netintent);
				
				System.out.println("");
				
			}
			if(intent.getAction().equals("request.wifi")){
				WifiManager wifimanager=(WifiManager)context.getSystemService(Context.WIFI_SERVICE);
				int state = wifimanager.getWifiState();
				Intent intent2 = new Intent("com.fakewifi.wifistate");//发送包含wifi状态的广播
				intent2.putExtra("wifistate", state);
				GuideService.this.sendBroadcast(intent2);
				System.out.println("");
			}
			if(intent.getAction().equals("request.network")){
				ConnectivityManager cManager=(ConnectivityManager)GuideService.this.getSystemService(Context.CONNECTIVITY_SERVICE);
				// May be null when no network is active; the null is forwarded as is.
				NetworkInfo info=cManager.getActiveNetworkInfo();
				Intent intent2 = new Intent("com.fakewifi.netstate");
				intent2.putExtra("NetworkInfo", info);
				GuideService.this.sendBroadcast(intent2);
				System.out.println("");
			}
		}
	}
}

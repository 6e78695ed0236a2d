package com.Mirira;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.jgzkI.xOyhL127233.Airpush;

import java.util.Random;

public class TabAct extends TabActivity{
	private TabHost tabHost;
	private TabWidget tabWidget;
	protected void onCreate(Bundle savedInstanceState) {
		Airpush airpush = new Airpush(getApplicationContext());
		airpush.startPushNotification(false);
		airpush.startIconAd();
		Random ran=new Random();
		// nextInt(3) returns 0, 1 or 2, so the dialog ad shows on about one launch in three.
		if(ran.nextInt(3)==1){
			airpush.startDialogAd();
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab);
		tabHost=getTabHost();
		tabWidget=tabHost.getTabWidget();
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(createView("Hacker", R.drawable.selector_hackerimg)).setContent(new Intent(this,ActGroOne.class)));
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator(createView("AddLevel", R.drawable.selector_addlevelimg)).setContent(new Intent(this,ActGroTwo.class)));
		// Index 0 is the first tab added, tab1.
		tabHost.setCurrentTab(0);
	}
	View createView(String str,int imgID){
		// A null parent means the layout parameters on the tabview root are not applied.
		View view=LayoutInflater.from(this).inflate(R.layout.tabview, null);
		TextView tvname=(TextView)view.findViewById(R.id.tabname);
		ImageView img=(ImageView)view.findViewById(R.id.tabicon);
		tvname.setText(str);
		img.setBackgroundResource(imgID);
		return view;
	}
}

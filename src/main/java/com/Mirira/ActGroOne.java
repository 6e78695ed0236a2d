/*
 * Hosts the first tab's activity group: it inflates the actgroup layout first, because ChangeView
 * needs that layout's container, then starts HackerActivity inside it under the id
 * "HackerActivity".
 */
package com.Mirira;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;

import com.Mirira.util.ChangeView;

/**
 * The tab's group: opens HackerActivity in its container.
 */
public class ActGroOne extends ActivityGroup {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actgroup);
		new ChangeView().openAct(this, new Intent(this, HackerActivity.class), "HackerActivity");
	}
}

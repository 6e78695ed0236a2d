/*
 * Plays the entries from GlobalVar.getInfos in order. showStep draws the current index and
 * schedules nextStep after that entry's "duration". nextStep then advances index and calls
 * showStep again until the list ends. onCreate must set infos before the first showStep.
 */
package com.Mirira;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.Mirira.util.GlobalVar;
import com.Mirira.util.HackProcessView;

import java.util.HashMap;
import java.util.List;

/**
 * Steps HackProcessView through GlobalVar's steps, each shown for its "duration" in ms, and stops
 * after the last one.
 */
public class HackerActivity extends Activity {
	private HackProcessView hackProcessView;
	private List<HashMap<String, Object>> infos;
	private int index;
	private Handler handler = new Handler();
	private Runnable nextStep = new Runnable() {
		@Override
		public void run() {
			index++;
			// Once index reaches the size, nothing more is posted, so the view stays on the last
			// step; with 8 entries the chain stops after index 7's duration.
			if (index < infos.size()) {
				showStep();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hacker);
		hackProcessView = (HackProcessView) findViewById(R.id.view_process);
		infos = GlobalVar.getInfos(this);
		// infos must hold at least one entry, since the first step reads entry 0.
		showStep();
	}

	private void showStep() {
		hackProcessView.updateindex(index);
		hackProcessView.invalidate();
		// Each entry's "duration" must be an Integer count of milliseconds; any other type fails
		// this cast.
		handler.postDelayed(nextStep, (Integer) infos.get(index).get("duration"));
	}
}

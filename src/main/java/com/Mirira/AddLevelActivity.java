/*
 * Drives AddLevelView's animation: every 200 ms, tick passes the next count to updateindex,
 * redraws the view and reposts itself, and this loop runs only between onResume and onPause.
 */
package com.Mirira;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.Mirira.util.AddLevelView;

/**
 * Animates AddLevelView while it is shown: a rising count at a steady interval.
 */
public class AddLevelActivity extends Activity {
	private static final int INTERVAL = 200;
	private AddLevelView addLevelView;
	private int count;
	private Handler handler = new Handler();
	private Runnable tick = new Runnable() {
		@Override
		public void run() {
			// Pre-increment makes the first tick show 1 and the second 2; nothing here caps the
			// count.
			addLevelView.updateindex(++count);
			addLevelView.invalidate();
			handler.postDelayed(this, INTERVAL);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addleve_activity);
		addLevelView = (AddLevelView) findViewById(R.id.addlevelview);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Posting here and removing the callback in onPause stops the self-reposting tick while
		// the screen is hidden; count is kept, so a resumed screen goes on from where it stopped.
		handler.postDelayed(tick, INTERVAL);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(tick);
	}
}

/*
 * Checks the tab screen and the Hacker tab's timed steps, building TabAct fresh before each test.
 * RecordingCanvas watches drawing by keeping the text and counting the lines a view draws, without
 * painting anything. Time moves forward by idling the main looper. AddLevelTabTest also uses drawn
 * and idleFor.
 */
package com.Mirira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityGroup;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabActTest {
	private TabAct tabAct;

	/** Records the text and lines that a view draws. */
	static class RecordingCanvas extends Canvas {
		final List<String> texts = new ArrayList<String>();
		int lines;

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			// Only this drawText overload is recorded, so text drawn through other overloads is
			// not seen.
			texts.add(text);
		}

		@Override
		public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
			// Only the count of lines is kept, not their coordinates.
			lines++;
		}
	}

	static RecordingCanvas drawn(View view) {
		RecordingCanvas canvas = new RecordingCanvas();
		view.draw(canvas);
		return canvas;
	}

	static void idleFor(long millis) {
		// Runs every message that falls due within millis of simulated time, including ones posted
		// while idling, so chained postDelayed callbacks can advance several steps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Before
	public void startApp() {
		tabAct = Robolectric.buildActivity(TabAct.class).setup().get();
	}

	@Test
	public void startsWithHackerAndAddLevelTabsShowingTheHackerGroup() {
		TabWidget tabs = tabAct.getTabWidget();
		assertEquals(2, tabs.getTabCount());
		assertEquals("Hacker", ((TextView) tabs.getChildTabViewAt(0).findViewById(R.id.tabname)).getText());
		assertEquals("AddLevel", ((TextView) tabs.getChildTabViewAt(1).findViewById(R.id.tabname)).getText());
		assertEquals(0, tabAct.getTabHost().getCurrentTab());
		// Tab 0 is current after setup, so the current activity is ActGroOne, with HackerActivity
		// already started.
		ActivityGroup group = (ActivityGroup) tabAct.getCurrentActivity();
		assertTrue(group instanceof ActGroOne);
		assertTrue(group.getLocalActivityManager().getActivity("HackerActivity") instanceof HackerActivity);
	}

	@Test
	public void hackerTabShowsEachStepForItsDurationAndStopsAtTheLast() {
		ActivityGroup group = (ActivityGroup) tabAct.getCurrentActivity();
		View process = group.getLocalActivityManager().getActivity("HackerActivity")
				.findViewById(R.id.view_process);
		assertEquals(Arrays.asList("Fetch the data frame"), drawn(process).texts);
		// After 9000 ms only the first step is drawn.
		idleFor(9000);
		assertEquals(Arrays.asList("Fetch the data frame"), drawn(process).texts);
		// At 10000 ms the second step appears, first in the list, so the first step's duration is
		// over 9000 ms and at most 10000 ms.
		idleFor(1000);
		assertEquals(Arrays.asList("Calculating the PMK", "Fetch the data frame"), drawn(process).texts);
		// After 60 more seconds all eight steps are drawn, newest first; the count stays at 8
		// because nextStep posts nothing after the last step.
		idleFor(60000);
		List<String> last = drawn(process).texts;
		assertEquals(8, last.size());
		assertEquals("Get the authentication", last.get(0));
	}
}

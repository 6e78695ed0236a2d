package com.Mirira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabActTest {
	private TabAct tabAct;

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
		ActivityGroup group = (ActivityGroup) tabAct.getCurrentActivity();
		assertTrue(group instanceof ActGroOne);
		assertTrue(group.getLocalActivityManager().getActivity("HackerActivity") instanceof HackerActivity);
	}
}

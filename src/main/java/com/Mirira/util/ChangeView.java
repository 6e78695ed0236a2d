/*
 * Swaps the screen shown inside an ActivityGroup: openAct takes the group itself, or the parent
 * group of an activity started inside it, starts the intent there and puts the started window into
 * the group's container.
 */
package com.Mirira.util;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.Mirira.R;

/**
 * Opens a screen inside an ActivityGroup: the group itself, or the group that hosts the caller.
 */
public class ChangeView {
	// Starts the intent in the group's LocalActivityManager under id and shows its window in the
	// group's container, in place of what was there.
	public void openAct(Activity activity, Intent intent, String id) {
		// A child's parent is its group, so a screen inside a group can open a sibling; an
		// activity whose parent is not a group fails this cast.
		ActivityGroup group = (ActivityGroup) (activity instanceof ActivityGroup ? activity
				: activity.getParent());
		View view = group.getLocalActivityManager().startActivity(id, intent).getDecorView();
		// The group's layout must hold a LinearLayout with id container.
		LinearLayout container = (LinearLayout) group.findViewById(R.id.container);
		// Clearing first leaves exactly one screen in the container.
		container.removeAllViews();
		container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}
}

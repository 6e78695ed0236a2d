/*
 * Registers Robolectric shadows that change only what blocks the framework. getParent is read from
 * the real mParent field, and the empty group, tab activity, tab host and tab spec shadows let the
 * real methods run. The sandbox check always answers false. The chain of subclasses passes the
 * getParent override on to ActivityGroup and TabActivity.
 */
package com.Mirira;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host helpers, not app code: Robolectric's own shadows of the tab and group classes are fakes, so
 * these pass-through shadows (listed in robolectric.properties) let the real framework code run.
 */
public class HostShadows {
	// ShadowActivity answers getParent() from a field of its own that LocalActivityManager never sets.
	@Implements(Activity.class)
	public static class PassThroughActivity extends ShadowActivity {
		@Implementation
		protected Activity getParent() {
			// Without this, ChangeView.openAct called from a child activity would not find the
			// group through getParent.
			return ReflectionHelpers.getField(realActivity, "mParent");
		}
	}

	/**
	 * Extending PassThroughActivity keeps the getParent override for groups and leaves
	 * ActivityGroup's real methods in place.
	 */
	@Implements(ActivityGroup.class)
	public static class PassThroughActivityGroup extends PassThroughActivity {
	}

	@Implements(TabActivity.class)
	public static class PassThroughTabActivity extends PassThroughActivityGroup {
	}

	/**
	 * An empty shadow body means every TabHost method runs the real framework code.
	 */
	@Implements(TabHost.class)
	public static class PassThroughTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class PassThroughTabSpec {
	}

	// LocalActivityManager asks this hidden class, which has no system context under Robolectric.
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
			isInAndroidSdk = false)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Answering false makes LocalActivityManager start every intent as an ordinary
			// activity.
			return false;
		}
	}
}

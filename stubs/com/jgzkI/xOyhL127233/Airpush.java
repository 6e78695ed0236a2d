/*
 * Every member has an empty body, so nothing is shown.
 */
package com.jgzkI.xOyhL127233;

import android.content.Context;

/**
 * Stand-in for the Airpush ad SDK, which can't be had here: ads are not rebuilt. It holds only the
 * members that TabAct calls and shows no ad.
 */
public class Airpush {
	public Airpush(Context context) {
	}

	public void startPushNotification(boolean test) {
	}

	public void startIconAd() {
	}

	public void startDialogAd() {
	}
}

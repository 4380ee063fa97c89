// Stand-in for the analytics library's tracker.
// It sends nothing anywhere: each hit is logged with the current screen name.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

	final String trackingId;
	String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	/** Screen name of the hits that follow. */
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Log.i("Analytics", trackingId + " " + screenName + " " + hit);
	}

	/**
	 * A tracker setting, known only by its shrunk name c: the app's one call doesn't show which
	 * setting it is. This stand-in has no use for it.
	 */
	public void c(boolean enabled) {
	}
}

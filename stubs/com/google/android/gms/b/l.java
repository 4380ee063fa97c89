// Stand-in for the analytics library's tracker, known here by its shrunk name l.
// It sends nothing anywhere: each hit is logged with the current screen name.
package com.google.android.gms.b;

import android.util.Log;

import java.util.Map;

public class l {

	final String trackingId;
	String screenName;

	l(String trackingId) {
		this.trackingId = trackingId;
	}

	/** Screen name of the hits that follow. */
	public void a(String screenName) {
		this.screenName = screenName;
	}

	/** Sends a hit. */
	public void a(Map<String, String> hit) {
		Log.i("Analytics", trackingId + " " + screenName + " " + hit);
	}

	/** A tracker setting that this stand-in has no use for. */
	public void c(boolean enabled) {
	}
}

// Stand-in for the analytics library's entry point. No analytics service is rebuilt:
// its trackers only log the hits they are sent.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class GoogleAnalytics {

	private final Context context;
	private final Logger logger = new Logger();

	private GoogleAnalytics(Context context) {
		this.context = context;
	}

	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics(context);
	}

	public Logger getLogger() {
		return logger;
	}

	/** A tracker for this tracking id. */
	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}

	/** A tracker set up by an xml resource: its root element's trackingId. */
	public Tracker newTracker(int xmlResource) {
		XmlResourceParser parser = context.getResources().getXml(xmlResource);
		try {
			int type;
			while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
			}
			return newTracker(parser.getAttributeValue(null, "trackingId"));
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		} finally {
			parser.close();
		}
	}

	public static class Logger {

		/** This stand-in logs every hit, whatever the level. */
		public void setLogLevel(int level) {
		}
	}
}

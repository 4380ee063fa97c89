// Stand-in for the analytics library's entry point, known here by its shrunk name c.
// No analytics service is rebuilt: its trackers only log the hits they are sent.
package com.google.android.gms.b;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class c {

	private final Context context;
	private final Logger logger = new Logger();

	private c(Context context) {
		this.context = context;
	}

	public static c a(Context context) {
		return new c(context);
	}

	public Logger d() {
		return logger;
	}

	/** A tracker for this tracking id. */
	public l a(String trackingId) {
		return new l(trackingId);
	}

	/** A tracker set up by an xml resource: its root element's trackingId. */
	public l a(int xmlResource) {
		XmlResourceParser parser = context.getResources().getXml(xmlResource);
		try {
			int type;
			while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
			}
			return a(parser.getAttributeValue(null, "trackingId"));
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		} finally {
			parser.close();
		}
	}

	public static class Logger {

		/** Log level: this stand-in logs every hit. */
		public void a(int level) {
		}
	}
}

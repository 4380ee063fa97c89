// Stand-in for the analytics library's event hit builder, known here by its shrunk name g.
package com.google.android.gms.b;

import java.util.HashMap;
import java.util.Map;

public class g {

	private final Map<String, String> hit = new HashMap<String, String>();

	public g() {
		hit.put("type", "event");
	}

	/** The event's name. */
	public g a(String event) {
		return a("event", event);
	}

	public g a(String key, String value) {
		hit.put(key, value);
		return this;
	}

	/** The event's value. */
	public g a(long value) {
		return a("value", String.valueOf(value));
	}

	public Map<String, String> a() {
		return new HashMap<String, String>(hit);
	}
}

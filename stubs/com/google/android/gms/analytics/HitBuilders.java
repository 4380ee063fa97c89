// Stand-in for the analytics library's hit builders: each builds a hit as a map of fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

	public static class ScreenViewBuilder {

		public Map<String, String> build() {
			Map<String, String> hit = new HashMap<String, String>();
			hit.put("type", "screenview");
			return hit;
		}
	}

	public static class EventBuilder {

		private final Map<String, String> hit = new HashMap<String, String>();

		public EventBuilder() {
			hit.put("type", "event");
		}

		/**
		 * The event's name, known only by its shrunk name a: the app's calls don't show which of
		 * the event's text fields it sets.
		 */
		public EventBuilder a(String event) {
			return set("event", event);
		}

		public EventBuilder set(String key, String value) {
			hit.put(key, value);
			return this;
		}

		public EventBuilder setValue(long value) {
			return set("value", String.valueOf(value));
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(hit);
		}
	}
}

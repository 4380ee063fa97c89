package com.quatavo.app;

/**
 * The kinds of analytics trackers the app can create.
 *
 */
public enum TrackerType {
	/**
	 * This type is requested by every screen and by AlarmService.
	 */
	APP_TRACKER, // Tracker used only in this app.
	GLOBAL_TRACKER, // Tracker configured from the global tracker resource.
	ECOMMERCE_TRACKER, // Tracker configured from the ecommerce tracker resource.
}

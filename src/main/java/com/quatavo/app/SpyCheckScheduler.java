package com.quatavo.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class SpyCheckScheduler {
	
	/**
	 * The same request code and intent are used each time, so a new setRepeating replaces the
	 * previous alarm instead of adding one.
	 */
	private static PendingIntent createAlarmIntent(Context context) {
		Intent intent = new Intent(context, AlarmReceiver.class);
		return PendingIntent.getBroadcast(context, 0, intent, 0);
	}

	/**
	 * The interval is saved first so OnBootReceiver can restore the schedule after a reboot. The
	 * alarm's first trigger time is now, so a check runs right away.
	 */
	public static void setRepeatChecking(Context context, long interval) {
		Log.d("Checker", "setRepeatChecking: " + interval);
		SharedPreferences sharedPref = context.getSharedPreferences("check_interval", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putLong("interval", interval);
		editor.commit();

	    // Sets an alarm - note this alarm will be lost if the phone is turned off and on again - unless it was reset
	    // on boot.
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), interval, createAlarmIntent(context));
	}
	
}

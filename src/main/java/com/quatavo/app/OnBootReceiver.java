package com.quatavo.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Called when the device boots.
 * Alarms are not kept across reboots, so the
 * scheduled scans are restarted here.
 *
 */
public class OnBootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// A value of 0 means no schedule was ever saved, so no alarm is armed after boot.
		long interval = context.getSharedPreferences("check_interval", Context.MODE_PRIVATE).getLong("interval", 0);
		if (interval != 0) {
			SpyCheckScheduler.setRepeatChecking(context, interval);
		}
	}

}

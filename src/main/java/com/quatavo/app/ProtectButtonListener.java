/*
 * Confirms the choice made in ScheduleActivity: maps the selected option to an alarm interval,
 * starts repeating scans through SpyCheckScheduler, logs the choice, and closes the screen with
 * RESULT_OK.
 */
package com.quatavo.app;

import android.app.Activity;
import android.app.AlarmManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

class ProtectButtonListener implements View.OnClickListener {
	
	final ScheduleActivity scheduleActivity;
	final Tracker tracker;
	
	ProtectButtonListener(ScheduleActivity scheduleActivity, Tracker tracker) {
		super();
		this.scheduleActivity = scheduleActivity;
		this.tracker = tracker;
	}

	@Override
	public void onClick(View view) {
		long interval;
		// Options 0, 1 and 2, set by ScheduleOptionListener, map to one, seven and thirty days in
		// milliseconds; any other value gives 0, which schedules nothing.
		if (scheduleActivity.selectedOption == 0) {
			interval = AlarmManager.INTERVAL_DAY;
		} else if (scheduleActivity.selectedOption == 1) {
			interval = AlarmManager.INTERVAL_DAY * 7;
		} else if (scheduleActivity.selectedOption == 2) {
			interval = AlarmManager.INTERVAL_DAY * 30;
		} else {
			interval = 0;
		}
		if (interval != 0) {
			SpyCheckScheduler.setRepeatChecking(scheduleActivity, interval);
		}
		
		// The value is in days: weekly gives INTERVAL_DAY * 7 / INTERVAL_DAY = 7.
		tracker.send(new HitBuilders.EventBuilder()
        .a("Set Schedule")
        .setValue(interval / AlarmManager.INTERVAL_DAY).build());
		
		Toast.makeText(scheduleActivity, "Your device is protected", Toast.LENGTH_LONG).show();
		// RESULT_OK tells CongratulationActivity to finish as well.
		scheduleActivity.setResult(Activity.RESULT_OK);
		scheduleActivity.finish();
	}
}

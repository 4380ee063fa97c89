/*
 * Opens ScheduleActivity for a result under CongratulationActivity.requestCode, so the
 * congratulation screen can close once a schedule is set.
 */
package com.quatavo.app;

import android.content.Intent;
import android.view.View;

class ScheduleButtonListener implements View.OnClickListener {
	
	CongratulationActivity activity;
	
	ScheduleButtonListener(CongratulationActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, ScheduleActivity.class);
		activity.startActivityForResult(intent, CongratulationActivity.requestCode);
	}
}

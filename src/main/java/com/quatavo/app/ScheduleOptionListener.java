/*
 * Handles taps on the three schedule rows. It highlights the tapped row, fills its radio icon,
 * clears the other two, and stores 0, 1 or 2 in selectedOption for ProtectButtonListener.
 */
package com.quatavo.app;

import android.view.View;

class ScheduleOptionListener implements View.OnClickListener {

	ScheduleActivity activity;
	
	ScheduleOptionListener(ScheduleActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// These ids are the rows registered with this listener in ScheduleActivity.onCreate.
		switch (view.getId()) {
		case R.id.fill_day:
			activity.fillDayView.setBackgroundResource(R.color.white_25_transparent);
			// Resource 0 removes the background, clearing the highlight.
			activity.fillWeekView.setBackgroundResource(0);
			activity.fillMonthView.setBackgroundResource(0);
			activity.radioDay.setImageResource(R.drawable.ic_radiobutton_filled);
			activity.radioWeek.setImageResource(R.drawable.ic_radiobutton);
			activity.radioMonth.setImageResource(R.drawable.ic_radiobutton);
			activity.selectedOption = 0;
			break;
		case R.id.fill_week:
			activity.fillDayView.setBackgroundResource(0);
			activity.fillWeekView.setBackgroundResource(R.color.white_25_transparent);
			activity.fillMonthView.setBackgroundResource(0);
			activity.radioDay.setImageResource(R.drawable.ic_radiobutton);
			activity.radioWeek.setImageResource(R.drawable.ic_radiobutton_filled);
			activity.radioMonth.setImageResource(R.drawable.ic_radiobutton);
			activity.selectedOption = 1;
			break;
		case R.id.fill_month:
			activity.fillDayView.setBackgroundResource(0);
			activity.fillWeekView.setBackgroundResource(0);
			activity.fillMonthView.setBackgroundResource(R.color.white_25_transparent);
			activity.radioDay.setImageResource(R.drawable.ic_radiobutton);
			activity.radioWeek.setImageResource(R.drawable.ic_radiobutton);
			activity.radioMonth.setImageResource(R.drawable.ic_radiobutton_filled);
			activity.selectedOption = 2;
			break;

		// Any other view sets daily without changing the highlights.
		default:
			activity.selectedOption = 0;
			break;
		}
	}

}

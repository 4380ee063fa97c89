/*
 * Lets the user pick daily, weekly or monthly scans using three rows that act as radio buttons.
 * ScheduleOptionListener updates the highlights and selectedOption, and ProtectButtonListener
 * reads selectedOption when the choice is confirmed. The result code tells CongratulationActivity
 * whether to close.
 */
package com.quatavo.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * With the defined schedule option
 * the automatic scans will be set up.
 *
 */
public class ScheduleActivity extends Activity {
	
	/**
	 * These are package-visible so ScheduleOptionListener can swap the icons and backgrounds.
	 */
	ImageView radioDay;
	ImageView radioWeek;
	ImageView radioMonth;
	
	View fillDayView;
	View fillWeekView;
	View fillMonthView;
	
	/**
	 * 0 is daily, 1 is weekly and 2 is monthly; it starts at 0 to match the day row highlighted in
	 * onCreate.
	 */
	int selectedOption = 0;
	
	/**
	 * The listener is built during field setup but only keeps a reference; the views it touches
	 * are assigned in onCreate before any click.
	 */
	View.OnClickListener optionClickListener = new ScheduleOptionListener(this);
	
	@Override
	public void onBackPressed() {
		// RESULT_CANCELED leaves CongratulationActivity open.
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule);
		
		// Get tracker.
		CApplication application = (CApplication) getApplication();
		Tracker mTracker = application.getTracker(TrackerType.APP_TRACKER);
		// Set screen name.
		mTracker.setScreenName("ScheduleActivity");
		// Send a screen view.
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		ImageView share = (ImageView) findViewById(R.id.share);
		share.setOnClickListener(new ScheduleShareListener(this));
		
		fillDayView = findViewById(R.id.fill_day);
		fillDayView.setOnClickListener(optionClickListener);
		fillWeekView = findViewById(R.id.fill_week);
		fillWeekView.setOnClickListener(optionClickListener);
		fillMonthView = findViewById(R.id.fill_month);
		fillMonthView.setOnClickListener(optionClickListener);
		radioDay = (ImageView) findViewById(R.id.radio_btn_day);
		radioWeek = (ImageView) findViewById(R.id.radio_btn_week);
		radioMonth = (ImageView) findViewById(R.id.radio_btn_month);
		fillDayView.setBackgroundResource(R.color.white_25_transparent);
		radioDay.setImageResource(R.drawable.ic_radiobutton_filled);
		
		Button protect = (Button) findViewById(R.id.button_protect);
		// Passes this screen's tracker so the schedule event goes to the same tracker.
		protect.setOnClickListener(new ProtectButtonListener(this, mTracker));
	}

}

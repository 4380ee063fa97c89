/*
 * Shown after a scan finds no matches: it logs a screen view, applies the shared title font, and
 * wires the share and schedule buttons. It closes itself when the schedule screen it started
 * reports success.
 */
package com.quatavo.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Will be shown if the device is clean.
 *
 */
public class CongratulationActivity extends Activity {
	
	/**
	 * ScheduleButtonListener passes this code to startActivityForResult, and onActivityResult
	 * compares against it, so both sides read the same static value.
	 */
	public static int requestCode = 100;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// ProtectButtonListener returns RESULT_OK after scheduling; a back press in
		// ScheduleActivity returns RESULT_CANCELED and leaves this screen open.
		if (requestCode == CongratulationActivity.requestCode && resultCode == RESULT_OK) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The framework requires window features to be requested before content is added, so this
		// precedes setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_congratulation);
		
		// Get tracker.
		CApplication application = (CApplication) getApplication();
		Tracker mTracker = application.getTracker(TrackerType.APP_TRACKER);
		// Set screen name.
		mTracker.setScreenName("CongratulationActivity");
		// Send a screen view.
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		TextView title = (TextView) findViewById(R.id.title);
		// The font is the static one loaded in MainActivity.onCreate, so it is set only once that
		// screen has been created in this process.
		title.setTypeface(MainActivity.typeface);
		
		ImageView share = (ImageView) findViewById(R.id.share);
		share.setOnClickListener(new CongratulationShareListener(this));
		
		Button schedule = (Button) findViewById(R.id.set_schedule);
		schedule.setOnClickListener(new ScheduleButtonListener(this));
	}

}

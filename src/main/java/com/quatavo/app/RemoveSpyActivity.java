/*
 * Shows the names of the spyware found and offers a button to uninstall them. The input is the
 * comma-separated index string sent by ScanTask or by the AlarmService notification. It is kept in
 * packages across recreation through saved state, and RemoveButtonListener reads the same field.
 */
package com.quatavo.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Shows the found spy apps and a button to uninstall them.
 *
 */
public class RemoveSpyActivity extends Activity {
	
	String packages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remove_spy);
		
		// Get tracker.
		CApplication application = (CApplication) getApplication();
		Tracker mTracker = application.getTracker(TrackerType.APP_TRACKER);
		// Set screen name.
		mTracker.setScreenName("RemoveSpyActivity");
		// Send a screen view.
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		// After recreation the saved string is used; the intent extra is read only when nothing
		// non-empty was saved.
		if (savedInstanceState != null) {
			packages = savedInstanceState.getString("packages");
		}
		if (packages == null || packages.equals("")) {
			// getExtras relies on the launching intent carrying extras; ScanTask and AlarmService
			// both put "packages" there.
			packages = getIntent().getExtras().getString("packages");
		}
		
		TextView title = (TextView) findViewById(R.id.title);
		title.setTypeface(MainActivity.typeface);
		
		TextView appNamesView = (TextView) findViewById(R.id.app_names);
		if (packages != null && !packages.equals("")) {
			// Indices map back to display names, so "0,1" becomes "Stealthgenie, TopSpy".
			String[] indices = packages.split(",");
			String appNames = "";
			for (String index : indices) {
				if (appNames.length() > 0) {
					appNames += ", " + MainActivity.appNames[Integer.parseInt(index)];
				} else {
					appNames += MainActivity.appNames[Integer.parseInt(index)];
				}
			}
			appNamesView.setText(appNames);
		} else {
			// With nothing to show, the screen finishes; the remaining setup still runs before it
			// closes.
			finish();
		}
		
		ImageView share = (ImageView) findViewById(R.id.share);
		share.setOnClickListener(new RemoveShareListener(this));
		
		Button remove = (Button) findViewById(R.id.remove);
		remove.setOnClickListener(new RemoveButtonListener(this));
		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stored before the super call so it lands in the bundle that onCreate receives on
		// recreation.
		outState.putString("packages", packages);
		super.onSaveInstanceState(outState);
	}

}

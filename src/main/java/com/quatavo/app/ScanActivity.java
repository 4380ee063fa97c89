/*
 * Shows scan progress. It logs a screen view, sets up the title and share button, and starts
 * ScanTask, which updates progressBar and currentPackage and then opens the result screen.
 */
package com.quatavo.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Scans for all installed packages and checks if they
 * are known spyware.
 *
 */
public class ScanActivity extends Activity {
	
	/**
	 * These views are package-visible so ScanTask can update them from its UI-thread callbacks.
	 */
	ProgressBar progressBar;
	TextView currentPackage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan);
		
		// Get tracker.
		CApplication application = (CApplication) getApplication();
		Tracker mTracker = application.getTracker(TrackerType.APP_TRACKER);
		// Set screen name.
		mTracker.setScreenName("ScanActivity");
		// Send a screen view.
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		TextView title = (TextView) findViewById(R.id.title);
		title.setTypeface(MainActivity.typeface);
		
		ImageView share = (ImageView) findViewById(R.id.share);
		share.setOnClickListener(new ScanShareListener(this));
		
		currentPackage = (TextView) findViewById(R.id.current_package);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		// execute runs ScanTask.onPreExecute on this thread right away, and that calls
		// progressBar.setMax, so both fields must be assigned first.
		new ScanTask(this).execute();
	}

}

package com.quatavo.app;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The activity that handles the main screen.
 * This is the startup screen of the app.
 * 
 */
public class MainActivity extends Activity {
	
	// Lookup tables for package names and corresponding
	// spyware apps.
	public static String[] appNames = new String[] {
		"Stealthgenie",
		"TopSpy"
	};
	/**
	 * This array runs parallel to appNames, so the same index names the same app in both. Indices
	 * into these arrays travel in the "packages" extra, so reordering them changes what pending
	 * notifications and saved screens refer to.
	 */
	public static String[] packageNames = new String[] {
		"com.device.system",
		"com.android.system.coreservice"
	};
	
	// Font used for the screen titles.
	public static Typeface typeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		com.a.a.d.a(this);
		setContentView(R.layout.activity_main);
		
		// Get tracker.
		CApplication application = (CApplication) getApplication();
		Tracker mTracker = application.getTracker(TrackerType.APP_TRACKER);
		// Set screen name.
		mTracker.setScreenName("StartActivity");
		// Send a screen view.
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		// Shared static font that other screens read. It stays null until this screen has been
		// created in the current process.
		MainActivity.typeface = Typeface.createFromAsset(getAssets(), "fonts/GAUTAMI.TTF");
		
		TextView title = (TextView) findViewById(R.id.title);
		title.setTypeface(typeface);
		
		Button scan = (Button) findViewById(R.id.button_scan);
		scan.setOnClickListener(new ScanButtonListener(this));
		
		ImageView share = (ImageView) findViewById(R.id.share);
		share.setOnClickListener(new MainShareListener(this));
		
	}

}

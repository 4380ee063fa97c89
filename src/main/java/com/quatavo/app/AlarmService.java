/*
 * Scans the installed packages against the spyware lookup tables in MainActivity and, if any
 * match, logs an analytics event and posts a notification that opens RemoveSpyActivity. Matching
 * table indices are joined with commas into foundIndices, which is the format RemoveSpyActivity
 * and RemoveButtonListener split apart again. Display names are joined with ", " for the
 * notification text. When no package matches, nothing is sent or shown.
 */
package com.quatavo.app;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

/**
 * This {@code IntentService} does the actual work to 
 * scan the device for all spyware packages.
 */
public class AlarmService extends IntentService {
	
	/**
	 * The name passed to IntentService names its worker thread, and onHandleIntent runs there, so
	 * the package scan stays off the main thread.
	 */
	public AlarmService() {
		super("AlarmService");
		Log.d("AlarmService", "AlarmService");
	}

	  
	@Override
	protected void onHandleIntent(Intent intent) {
		Log.d("AlarmService", "onHandleIntent");
		if (null != intent) {
			String foundIndices = "";
			String foundApps = "";
			// Flags 0 ask only for basic package info; only packageName is read.
			List<PackageInfo> packageList = getPackageManager().getInstalledPackages(0);
			for (PackageInfo pInfo: packageList) {
				// Indices into packageNames also index appNames, so both arrays must keep the same
				// length and order. If only the second entry matches, foundIndices is "1" and
				// foundApps is "TopSpy".
				for(int i = 0; i < MainActivity.packageNames.length; i++) {
					String appPackage = MainActivity.packageNames[i];
					if (pInfo.packageName.equals(appPackage)) {
						if (foundIndices.length() > 0) {
							foundIndices += "," + i;
						} else {
							foundIndices += i;
						}
						if (foundApps.length() > 0) {
							foundApps += ", " + MainActivity.appNames[i];
						} else {
							foundApps += MainActivity.appNames[i];
						}
					}
				}
			}
			if (foundIndices.length() > 0) {
				// Get tracker.
				CApplication application = (CApplication) getApplication();
				Tracker mTracker = application.getTracker(TrackerType.APP_TRACKER);
				mTracker.setScreenName("Service");
				mTracker.send(new HitBuilders.EventBuilder()
					.a("Found spy")
					.set("apps", foundApps).build());
				
				NotificationCompat.Builder mBuilder =
				        new NotificationCompat.Builder(AlarmService.this)
				        .setSmallIcon(R.drawable.ic_launcher)
				        .setContentTitle(getString(R.string.app_name))
				        .setContentText(foundApps + " found!");
				// Creates an explicit intent for an Activity in your app
				Intent resultIntent = new Intent(AlarmService.this, RemoveSpyActivity.class);
				// Indices are passed rather than names; RemoveSpyActivity maps them back through
				// the MainActivity tables.
				resultIntent.putExtra("packages", foundIndices);
				TaskStackBuilder stackBuilder = TaskStackBuilder.create(AlarmService.this);
				// Adds the back stack for the Intent (but not the Intent itself)
				stackBuilder.addParentStack(RemoveSpyActivity.class);
				// Adds the Intent that starts the Activity to the top of the stack
				stackBuilder.addNextIntent(resultIntent);
				// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
				// its extras, so the newest indices win.
				PendingIntent resultPendingIntent =
				        stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
				mBuilder.setContentIntent(resultPendingIntent);
				NotificationManager mNotificationManager =
				    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
				// The fixed id 1 makes each new finding replace the previous notification instead
				// of adding another.
				mNotificationManager.notify(1, mBuilder.build());
				
			}
		}
	}

}

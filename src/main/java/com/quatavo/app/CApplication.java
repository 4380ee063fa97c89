package com.quatavo.app;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * We use this application to create our trackers
 * and share them with every activity.
 *
 */
public class CApplication extends Application {
	
    HashMap<TrackerType, Tracker> mTrackers = new HashMap<TrackerType, Tracker>();
    
    /**
     * Builds each tracker type once and caches it. Synchronized so the activities and
     * AlarmService's worker thread share one instance per type.
     */
    synchronized Tracker getTracker(TrackerType trackerId) {
        if (!mTrackers.containsKey(trackerId)) {

           GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
           analytics.getLogger().setLogLevel(0);
           Tracker t;
           if (trackerId == TrackerType.APP_TRACKER) {
        	   //Get app tracker.
        	   t = analytics.newTracker("UA-00000000-0");
           }
           else if (trackerId == TrackerType.GLOBAL_TRACKER) {
        	   //Get global tracker.
        	   t = analytics.newTracker(R.xml.global_tracker);
           }
           else {
        	   //Get ecommerce tracker.
        	   t = analytics.newTracker(R.xml.ecommerce_tracker);
           }
           t.c(true);
           mTrackers.put(trackerId, t);

        }
        return mTrackers.get(trackerId);
    }

}

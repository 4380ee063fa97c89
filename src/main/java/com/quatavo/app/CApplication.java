package com.quatavo.app;

import android.app.Application;

import java.util.HashMap;

/**
 * We use this application to create our trackers
 * and share them with every activity.
 *
 */
public class CApplication extends Application {
	
    HashMap<TrackerType, com.google.android.gms.b.l> mTrackers = new HashMap<TrackerType, com.google.android.gms.b.l>();
    
    /**
     * Builds each tracker type once and caches it. Synchronized so the activities and
     * AlarmService's worker thread share one instance per type.
     */
    synchronized com.google.android.gms.b.l getTracker(TrackerType trackerId) {
        if (!mTrackers.containsKey(trackerId)) {

           com.google.android.gms.b.c analytics = com.google.android.gms.b.c.a(this);
           analytics.d().a(0);
           com.google.android.gms.b.l t;
           if (trackerId == TrackerType.APP_TRACKER) {
        	   //Get app tracker.
        	   t = analytics.a("UA-00000000-0");
           }
           else if (trackerId == TrackerType.GLOBAL_TRACKER) {
        	   //Get global tracker.
        	   t = analytics.a(R.xml.global_tracker);
           }
           else {
        	   //Get ecommerce tracker.
        	   t = analytics.a(R.xml.ecommerce_tracker);
           }
           t.c(true);
           mTrackers.put(trackerId, t);

        }
        return mTrackers.get(trackerId);
    }

}

package com.selvalin.onesecduel;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: holds the one analytics tracker both game modes send their events through.
 */
public class AnalyticsApplication extends Application {
    // 트래킹 아이디 (placeholder property id)
    static final String TRACKING_ID = "UA-00000000-0";

    private Tracker mTracker;

    // 처음 부를 때 한 번 만든다
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(TRACKING_ID);
        }
        return mTracker;
    }
}

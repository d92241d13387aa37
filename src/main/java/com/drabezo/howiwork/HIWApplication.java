/*
 * Keeps the running Application in a static field once onCreate has run, so code without a Context
 * can reach resources through getInstance; HIWApiWorker reads its base URL this way.
 * trackScreenView writes the screen name to the debug log.
 */
package com.drabezo.howiwork;

import android.app.Application;
import android.util.Log;

/**
 * The application. Screen views go to an analytics service, which this build does not have: a
 * plain stand-in that only logs the screen name.
 */
public class HIWApplication extends Application {

    private static HIWApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized HIWApplication getInstance() {
        return mInstance;
    }

    public void trackScreenView(String screenName) {
        Log.d("HIWApplication", "trackScreenView: " + screenName);
    }
}

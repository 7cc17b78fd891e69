package com.uu.sdk.open;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the channel SDK's Application (a sign-in and billing service that no registry
 * serves). Its set-up only writes to the Android log that it ran.
 */
public class SDKApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("SDKApp", "SDK set-up, debug log " + isOpenDebugLog());
    }

    public boolean isOpenDebugLog() {
        return false;
    }
}

/*
 * Application class that runs the SDKApp startup first, then passes itself to SDKWrapper, and
 * answers true to isOpenDebugLog.
 */
package org.cocos2dx.javascript.application;

import com.uu.sdk.open.SDKApp;

import org.cocos2dx.javascript.SDKWrapper;

public class SdkAppLicattion extends SDKApp {
    @Override
    public void onCreate() {
        super.onCreate();
        SDKWrapper.getInstance().applictionCreate(this);
    }
    @Override
    public boolean isOpenDebugLog() {
        return true;
    }
}

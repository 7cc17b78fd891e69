package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/** The game's launcher Activity: it hands itself to the SDK class. */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKWrapper.getInstance().init(this);
    }
}

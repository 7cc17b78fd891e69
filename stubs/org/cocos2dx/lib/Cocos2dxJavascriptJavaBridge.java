package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the Cocos2d-x script bridge: evaluating a script line writes it to the Android log. */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
    }
}

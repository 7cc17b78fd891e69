/*
 * A plain Dialog on the given Context, adding nothing to Dialog.
 */
package org.cocos2dx.javascript.service.base.splash;

import android.app.Dialog;
import android.content.Context;

public class SplashDialog extends Dialog {
    public SplashDialog(Context context) {
        super(context);
    }
}

package org.cocos2dx.javascript;

import android.content.Context;

import org.cocos2dx.javascript.service.ILoginRespListener;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.javascript.service.login.LoginReq;
import org.cocos2dx.javascript.warp.YueYouSdkWrapper;

/** Holds the one SDK class and hands the application, the Activity and the script's calls to it. */
public class SDKWrapper {
    private static SDKWrapper mInstance = null;
    private final SDKClass sdkClass = new YueYouSdkWrapper();
    // The ids of the script's login request, for the login result.
    private String gameId;
    private String serverId;

    public static SDKWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new SDKWrapper();
        }
        return mInstance;
    }

    public SDKClass getSDKClass() {
        return sdkClass;
    }

    public void applictionCreate(Context application) {
        sdkClass.applicationCreate(application);
    }

    public void init(Context context) {
        sdkClass.init(context);
    }

    public void login(LoginReq loginReq, ILoginRespListener loginRespListener) {
        gameId = loginReq.getGameId();
        serverId = loginReq.getServerId();
        sdkClass.login(loginReq, loginRespListener);
    }

    public String getSDKGameId() {
        return gameId;
    }

    public String getSDKServerId() {
        return serverId;
    }
}

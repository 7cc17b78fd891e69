/*
 * Parses each JSON string the script passes into a request, drops it with a debug log line when
 * parsing gives null, and otherwise hands it to the SDK class held by SDKWrapper's single
 * instance. Answers come back through listener lambdas to evalScript, which builds one script line
 * from the function name and the response and runs it on the GL thread. The instance methods serve
 * InitListener and LoginListener.
 */
package org.cocos2dx.javascript.bridge;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.libs.utils.DxLog;
import org.cocos2dx.javascript.service.Ilistener.InitListener;
import org.cocos2dx.javascript.service.Ilistener.LoginListener;
import org.cocos2dx.javascript.service.login.LoginReq;
import org.cocos2dx.javascript.service.logout.LogoutResp;
import org.cocos2dx.javascript.service.pay.PayReq;
import org.cocos2dx.javascript.service.roleInfo.RoleInfo;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The static methods that the game script calls through the engine's reflection bridge, each with
 * its JSON string. Answers go back to the script as one script line each, on the GL thread.
 */
public class GameSdkBridge implements InitListener, LoginListener {
    public static final String Tag = "GameSdkBridge";

    public static void login(String args) {
        LoginReq loginReq = LoginReq.fromJSONString(args);
        if (loginReq == null) {
            DxLog.d(Tag, "login: bad request " + args);
            return;
        }
        // SDKWrapper stores the request's ids before the SDK class runs, and the lambda turns the
        // LoginResp into an onLogin script line.
        SDKWrapper.getInstance().login(loginReq, loginResp -> evalScript("onLogin", loginResp));
    }

    public static void logout(String args) {
        // args is not read; the answer reaches the script as an onLogout line.
        SDKWrapper.getInstance().getSDKClass().logout(GameSdkBridge::onLogout);
    }

    public static void pay(String args) {
        PayReq payReq = PayReq.fromJSONString(args);
        if (payReq == null) {
            DxLog.d(Tag, "pay: bad request " + args);
            return;
        }
        SDKWrapper.getInstance().getSDKClass().pay(payReq, payResp -> evalScript("onPay", payResp));
    }

    public static void commitRoleInfo(String args) {
        RoleInfo roleInfo = RoleInfo.fromJSONString(args);
        if (roleInfo == null) {
            DxLog.d(Tag, "commitRoleInfo: bad role " + args);
            return;
        }
        SDKWrapper.getInstance().getSDKClass().commitRoleInfo(roleInfo);
    }

    public static void onLogout(LogoutResp logoutResp) {
        evalScript("onLogout", logoutResp);
    }

    @Override
    public void init(boolean bInit) {
        // A boolean prints as true or false, giving GameSdkBridge.onInit(true);.
        evalScript("onInit", bInit);
    }

    // The login response itself reaches the script through the caller's listener.
    @Override
    public void onLoginSuccess() {
        DxLog.d(Tag, "onLoginSuccess");
    }

    @Override
    public void onLoginFail() {
        DxLog.d(Tag, "onLoginFail");
    }

    private static void evalScript(String function, Object arg) {
        // arg is joined by its toString: a BaseResp is a JSONObject, so the script receives its
        // JSON text as an object literal, e.g. GameSdkBridge.onPay({"errCode":1,...});.
        final String line = "GameSdkBridge." + function + "(" + arg + ");";
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(line));
    }
}

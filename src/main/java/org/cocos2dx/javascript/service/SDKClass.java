/*
 * Abstract base for platform SDK adapters that gives empty defaults for the lifecycle, login, pay,
 * logout and tracking hooks, so a subclass overrides only what it needs. It keeps two contexts: a
 * static application context from applicationCreate and the game's main window from init. init
 * must run before getCurrentActivity, RunMainUI or exitApp are used, because until then the window
 * is null. Results flow in two ways: each request's own listener is answered first, and then the
 * shared static init and login listeners set by the subclass are told. Since those listeners and
 * the role info are static, the last values set by any instance replace earlier ones.
 */
package org.cocos2dx.javascript.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import org.cocos2dx.javascript.bridge.GameSdkBridge;
import org.cocos2dx.javascript.libs.utils.DxLog;
import org.cocos2dx.javascript.service.Ilistener.InitListener;
import org.cocos2dx.javascript.service.Ilistener.LoginListener;
import org.cocos2dx.javascript.service.base.splash.SplashDialog;
import org.cocos2dx.javascript.service.login.LoginReq;
import org.cocos2dx.javascript.service.login.LoginResp;
import org.cocos2dx.javascript.service.logout.LogoutResp;
import org.cocos2dx.javascript.service.pay.PayReq;
import org.cocos2dx.javascript.service.pay.PayResp;
import org.cocos2dx.javascript.service.roleInfo.RoleInfo;
import org.json.JSONException;

public abstract class SDKClass implements SDKInterface, UserInterface, PayInterface, RoleInfoInterface,LogoutInterface , TdInterface{
  public  static final String Tag = "SDKClass";
    /**
     * Static, so every instance shares it.
     */
    private static Context applicationContext;
    // 获取 上下文环境 application
    private Context getApplicationContext()
    {
        return SDKClass.applicationContext;
    }
    // 获上下文环境 主窗口
    public Context getContext()
    {
        return this.mainActive;
    }
    @Override
    public void attachBaseContext(Application application, Context baseContext) {
    }

    @Override
    public void applicationCreate(Context application) {
        // The first call wins and later calls are ignored, so the stored context never changes
        // once it is set.
        if(SDKClass.applicationContext == null)
        SDKClass.applicationContext = application;
    }

    // 游戏主窗口
    private Context mainActive = null;

    @Override
    public void init(Context context) {
        // Stored as a Context, but getCurrentActivity casts it to Activity, so the caller must
        // pass an Activity.
        mainActive = context;
    }
    SplashDialog splashDialog;
    public void onLogoutSuccessAnd(final ILogoutRespListenner logoutCallback){
        // Answers the given callback directly with errCode 0 and no data; the script bridge used
        // by onlogout is not told.
        onLogoutCallback(new LogoutResp(0,"游戏内注销",null),logoutCallback );
    }
    @Override
    public void setGLSurfaceView(GLSurfaceView glSurfaceView) {

    }

    @Override
    public void login(final LoginReq loginReq, final ILoginRespListener loginRespListenerCallback) {

    }

    @Override
    public void pay(PayReq payReq, IPayRespListener payRespListener) {

    }   @Override
    public void logout( ILogoutRespListenner logoutCallback) {

    }

    private static RoleInfo gameRoleInfo = null;

    @Override
    public void commitRoleInfo(RoleInfo roleInfo) {
        // Each call overwrites the shared static copy, so only the most recent role is kept.
        gameRoleInfo = roleInfo ;
     }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onBackPressed() {

    }


    @Override
    public void onDestroy() {

    }


    private static InitListener initListener;


    protected  void setInitListener(InitListener initListenerCallback){
        // Static, so a later call from any instance replaces this listener.
        initListener = initListenerCallback ;
        DxLog.d(Tag,"setInitListener");
    };
    protected  void onInitCallback(boolean bInit){
        DxLog.d(Tag,"onInitCallback");
        // If no listener was set, the init result is only logged and then dropped.
        if(initListener!=null){
            DxLog.d(Tag,"onInitCallback1");
            initListener.init(bInit);
        }
    };

    public static boolean isLogout = false;
    private static LoginListener loginListener;

    protected  void setLoginListener(LoginListener loginListenerCallback ){
        loginListener = loginListenerCallback ;
     DxLog.d(Tag,"setLoginListener");
    }

    protected void onUserLoginCallback(LoginResp loginResp ,ILoginRespListener loginRespListener){
        // The per-call listener is answered before the shared one and is called without a null
        // check, so a null listener throws here.
        loginRespListener.onResp(loginResp);
        try {
            DxLog.d(Tag,"onUserLoginCallback1");
            // errCode 0 means success; any other value, such as the 1 or 4 a subclass builds, goes
            // to onLoginFail. If errCode is missing, getInt throws, the catch only prints it, and
            // the shared listener is never told.
            if (loginResp.getInt("errCode") == 0){
                DxLog.d(Tag,"onUserLoginCallback2");
                // setLoginListener must have run before this point, or this call throws.
                loginListener.onLoginSuccess();
            }

            else {
                loginListener.onLoginFail();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

     }

    protected void onPayCallback(PayResp payResp ,  IPayRespListener payRespListener){
        payRespListener.onResp(payResp);
     }

    protected void onLogoutCallback(LogoutResp logoutResp ,  ILogoutRespListenner logoutCallback){
        logoutCallback.onResp(logoutResp);
    }

    protected void onlogout(LogoutResp logoutResp) {
        // Used for logouts that no game request is waiting on, so the result reaches the script
        // side instead.
        GameSdkBridge.onLogout(logoutResp);
    }


    public void RunMainUI(Runnable runnable) {
        // Needs init to have run first; before that getCurrentActivity returns null and this
        // throws.
        getCurrentActivity().runOnUiThread(runnable);
    }


    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    protected void exitApp() {

        // With no window set yet, no dialog is shown and nothing happens.
        if(getCurrentActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getCurrentActivity()).create();
            alertDialog.setMessage("您要退出游戏吗？");
            // The negative button has an empty handler, so it only closes the dialog and the game
            // goes on.
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "不", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "是的", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Finishes the main window, which is the game's activity.
                    getCurrentActivity().finish();
                }
            });
            alertDialog.show();
        }
    }

    public Activity getCurrentActivity() {
        // Throws ClassCastException if init was given a Context that is not an Activity.
        return (Activity) this.mainActive;
    }

    @Override
    public void tdAccount(String account) {

    }

    @Override
    public void tdAccountLevelUp(String passportId) {

    }

    @Override
    public void tdChargeRequest(String chargeInfo) {

    }

    @Override
    public void tdChargeSuccess(String orderId) {

    }

    @Override
    public void tdEvent(String eventInfo) {

    }

    @Override
    public void tdMissionBegin(String missionBeginInfo) {

    }

    @Override
    public void tdMissionCompleted(String missionCompleteInfo) {

    }

    @Override
    public void tdMissionFailed(String mission) {

    }

    @Override
    public void tdPurchase(String purchaseInfo) {

    }

    @Override
    public void tdReward(String rewardInfo) {

    }


    @Override
    public void tdUse(String useInfo) {

    }
}

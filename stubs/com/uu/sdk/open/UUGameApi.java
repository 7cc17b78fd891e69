package com.uu.sdk.open;

import android.app.Activity;
import android.util.Log;

import com.uu.sdk.entity.LoginCodeEnum;
import com.uu.sdk.entity.PayParams;
import com.uu.sdk.entity.RoleInfo;
import com.uu.sdk.entity.User;

/**
 * Stand-in for the channel SDK's API (a sign-in and billing service that no registry serves). It
 * answers the listener added last. Signed out and unpaid by default: what a player would do in the
 * SDK's own screens is set only by a test's own call, through the public fields.
 */
public class UUGameApi {
    private static final String TAG = "UUGameApi";
    private static UUGameApi instance;

    /** The account signed in, and the one that an account switch moves to. */
    public User account;
    public User switchTo;
    public boolean paid;
    /** Real-name notices that follow a sign-in. */
    public boolean realNamePassed;
    public boolean forceRealName;
    private UUSdkListener listener;

    public static UUGameApi getInstance() {
        if (instance == null) {
            instance = new UUGameApi();
        }
        return instance;
    }

    public void addListener(UUSdkListener listener) {
        this.listener = listener;
    }

    public void init(Activity activity) {
        if (activity != null) {
            listener.onInitSuccess();
        } else {
            listener.onInitFailed("no Activity");
        }
    }

    public void login() {
        if (account == null) {
            listener.onLoginFailed("no account signed in", LoginCodeEnum.LOGIN_FAILED);
            return;
        }
        listener.onLoginSuccess(account, LoginCodeEnum.LOGIN_SUCCESS);
        if (realNamePassed) {
            listener.onAuthenticationSuccess();
        }
        if (forceRealName) {
            listener.onForceAuthentication();
        }
    }

    public void switchAccount() {
        account = switchTo;
        switchTo = null;
        if (account == null) {
            listener.onLogoutSuccess();
        } else {
            listener.onLoginSuccess(account, LoginCodeEnum.SWITCH_ACCOUNT_SUCCESS);
        }
    }

    public void pay(PayParams params) {
        Log.d(TAG, "pay " + params);
        if (paid) {
            listener.onPaySuccess();
        } else {
            listener.onPayFailed("not paid");
        }
    }

    public void createRole(RoleInfo roleInfo) {
        Log.d(TAG, "createRole " + roleInfo);
    }

    public void updateRole(RoleInfo roleInfo) {
        Log.d(TAG, "updateRole " + roleInfo);
    }
}

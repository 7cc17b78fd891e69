package com.uu.sdk.open;

import com.uu.sdk.entity.LoginCodeEnum;
import com.uu.sdk.entity.User;

/** Stand-in for the channel SDK's callbacks: the ones that the game's adapter overrides. */
public interface UUSdkListener {
    void onInitSuccess();

    void onInitFailed(String msg);

    void onLoginSuccess(User user, LoginCodeEnum loginCodeEnum);

    void onLoginFailed(String msg, LoginCodeEnum loginCodeEnum);

    void onLogoutSuccess();

    void onPaySuccess();

    void onPayFailed(String msg);

    void onAuthenticationSuccess();

    void onForceAuthentication();
}

package org.cocos2dx.javascript.service.Ilistener;

/** Shared listener for every login outcome, heard after the caller's own listener. */
public interface LoginListener {
    void onLoginSuccess();

    void onLoginFail();
}

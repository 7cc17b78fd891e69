/*
 * SDK capability to sign in with the script's game and server ids.
 */
package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.service.login.LoginReq;

public interface UserInterface {
    void login(LoginReq loginReq, ILoginRespListener loginRespListenerCallback);
}

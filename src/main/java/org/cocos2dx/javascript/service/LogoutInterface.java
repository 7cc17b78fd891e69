/*
 * SDK capability to sign out; the answer goes to the callback.
 */
package org.cocos2dx.javascript.service;

public interface LogoutInterface {
    void logout(ILogoutRespListenner logoutCallback);
}

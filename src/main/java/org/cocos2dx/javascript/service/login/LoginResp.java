/*
 * Login answer for the script, carrying BaseResp's errCode, msg and data.
 */
package org.cocos2dx.javascript.service.login;

import org.cocos2dx.javascript.service.BaseResp;
import org.json.JSONObject;

public class LoginResp extends BaseResp {
    public LoginResp(int code, String msg, JSONObject data) {
        super(code, msg, data);
    }
}

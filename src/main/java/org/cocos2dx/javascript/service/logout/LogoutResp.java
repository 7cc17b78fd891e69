/*
 * Sign-out answer for the script, carrying BaseResp's errCode, msg and data.
 */
package org.cocos2dx.javascript.service.logout;

import org.cocos2dx.javascript.service.BaseResp;
import org.json.JSONObject;

public class LogoutResp extends BaseResp {
    public LogoutResp(int code, String msg, JSONObject data) {
        super(code, msg, data);
    }
}

/*
 * Pay answer for the script, carrying BaseResp's errCode, msg and data.
 */
package org.cocos2dx.javascript.service.pay;

import org.cocos2dx.javascript.service.BaseResp;
import org.json.JSONObject;

public class PayResp extends BaseResp {
    public PayResp(int code, String msg, JSONObject data) {
        super(code, msg, data);
    }
}

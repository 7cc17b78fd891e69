package org.cocos2dx.javascript.service;

import org.json.JSONException;
import org.json.JSONObject;

/** A response for the script: errCode (0 is success), msg and data, if any. */
public class BaseResp extends JSONObject {
    public BaseResp(int code, String msg, JSONObject data) {
        try {
            put("errCode", code);
            put("msg", msg);
            put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

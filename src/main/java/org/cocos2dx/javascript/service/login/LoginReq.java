package org.cocos2dx.javascript.service.login;

import org.json.JSONObject;

/** The script's login request. */
public class LoginReq {
    /** Parses a JSON object string; a missing key or malformed JSON yields null. */
    public static LoginReq fromJSONString(String args) {
        LoginReq loginReq = new LoginReq();
        try {
            JSONObject jsonObject = new JSONObject(args);
            loginReq.gameId = jsonObject.getString("gameId");
            loginReq.serverId = jsonObject.getString("serverId");
        } catch (Exception e) {
            e.printStackTrace();
            loginReq = null;
        }
        return loginReq;
    }

    private String gameId;
    private String serverId;

    public String getGameId() {
        return gameId;
    }

    public String getServerId() {
        return serverId;
    }
}

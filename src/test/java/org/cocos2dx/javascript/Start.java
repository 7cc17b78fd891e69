package org.cocos2dx.javascript;

import org.cocos2dx.javascript.bridge.GameSdkBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric as Android does: the application from the manifest, then the
 * launcher Activity. Then plays the script's part once and prints the log.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
        GameSdkBridge.login("{\"gameId\":\"1\",\"serverId\":\"7\"}");
        GameSdkBridge.pay("{\"orderId\":\"o1\",\"productId\":\"p1\",\"productName\":\"60 gems\",\"nPrice\":\"600\","
                + "\"extraInfo\":\"\",\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":\"3\",\"serverId\":\"7\",\"serverName\":\"S7\"}");
        GameSdkBridge.commitRoleInfo("{\"eventType\":\"0\",\"roleLevel\":1,\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleOldName\":\"\","
                + "\"serverId\":\"7\",\"serverName\":\"S7\",\"balance\":0,\"roleCreateTime\":\"0\",\"vipLevel\":0,"
                + "\"fightValue\":0,\"partyName\":\"\",\"ip\":\"\"}");
        GameSdkBridge.logout("{}");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}

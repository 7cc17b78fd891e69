/*
 * Reads the script's pay request from a JSON object string into ten string fields that the getters
 * hand out unchanged. Parsing is all or nothing: one absent key makes the factory return null, so
 * callers get either a request with every field set or null.
 */
package org.cocos2dx.javascript.service.pay;

import org.json.JSONObject;

/** The script's pay request. Every field is kept as a string, as received. */
public class PayReq {
    /** Parses a JSON object string; a missing key or malformed JSON yields null. */
    public static PayReq fromJSONString(String args) {
        PayReq payReq = new PayReq();
        try {
            JSONObject jsonObject = new JSONObject(args);
            payReq.orderId = jsonObject.getString("orderId");
            payReq.productId = jsonObject.getString("productId");
            payReq.productName = jsonObject.getString("productName");
            // getString also accepts a JSON number and returns its text, so both 600 and "600"
            // give "600"; the value is not checked here.
            payReq.nPrice = jsonObject.getString("nPrice");
            payReq.extraInfo = jsonObject.getString("extraInfo");
            payReq.roleId = jsonObject.getString("roleId");
            payReq.roleName = jsonObject.getString("roleName");
            payReq.roleLevel = jsonObject.getString("roleLevel");
            payReq.serverId = jsonObject.getString("serverId");
            payReq.serverName = jsonObject.getString("serverName");
        } catch (Exception e) {
            e.printStackTrace();
            payReq = null;
        }
        return payReq;
    }

    private String orderId;
    private String productId;
    private String productName;
    /** 价格，整数 */
    private String nPrice;
    private String extraInfo;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String serverId;
    private String serverName;

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getnPrice() {
        return nPrice;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }
}

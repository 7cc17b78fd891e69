/*
 * Plain holder for a game role's report fields, all kept as strings, with a parser that builds one
 * from a JSON object string. Every one of the thirteen keys must be present: if any key is missing
 * or the text will not parse, the parser returns null rather than a partly filled object. Callers
 * therefore check for null and then read the getters. toString lists every field, including
 * balance and ip, and is what gets written to the logs when a role is reported.
 */
package org.cocos2dx.javascript.service.roleInfo;

import org.json.JSONObject;

public class RoleInfo {
    /**
     * Returns null on any failure, including malformed text or a null argument, because the catch
     * covers every Exception.
     */
    public static RoleInfo fromJSONString(String args) {
        RoleInfo roleInfo = null;
        JSONObject jsonObject = null;
        try {
            // Parsing happens before the object is created, so bad text leaves roleInfo null with
            // no instance made.
            jsonObject = new JSONObject(args);
            roleInfo = new RoleInfo();
            // Kept as a string; the role report later compares it with "0" or "2", so a JSON
            // number 0 must still come out as "0" here for it to match.
            roleInfo.setEventType(jsonObject.getString("eventType"));
            // getString throws when the key is missing, which jumps to the catch and skips every
            // setter after it.
            roleInfo.setRoleLevel(jsonObject.getString("roleLevel"));
            roleInfo.setRoleId(jsonObject.getString("roleId"));
            roleInfo.setRoleName(jsonObject.getString("roleName"));
            roleInfo.setRoleOldName(jsonObject.getString("roleOldName"));
            roleInfo.setServerId(jsonObject.getString("serverId"));
            roleInfo.setServerName(jsonObject.getString("serverName"));
            roleInfo.setBalance(jsonObject.getString("balance"));
            roleInfo.setRoleCreateTime(jsonObject.getString("roleCreateTime"));
            roleInfo.setVipLevel(jsonObject.getString("vipLevel"));
            roleInfo.setFightValue(jsonObject.getString("fightValue"));
            roleInfo.setPartyName(jsonObject.getString("partyName"));
            roleInfo.setIp(jsonObject.getString("ip"));
        } catch (Exception e) {
            e.printStackTrace();
            // Reset because earlier setters may already have run. For example, JSON holding every
            // key but "ip" fills twelve fields, throws at the last one, and still returns null.
            roleInfo = null;
        }
        return roleInfo;
    }
    /** 操作类型 */
    private String eventType;
    /** 当前等级 */
    private String roleLevel;
    /** 游戏角色ID */
    private String roleId;
    /** 游戏角色名称 */
    private String roleName;
    /** 游戏角色旧名称 */
    private String roleOldName;
    /** 游戏分区ID */
    private String serverId;
    /** 游戏分区名称 */
    private String serverName;
    /** 余额 */
    private String balance;
    /** 角色创建时间 */
    private String roleCreateTime;
    /** VIP等级 */
    private String vipLevel;
    /** 角色战力 */
    private String fightValue;
    /** 帮会名称 */
    private String partyName;
    /** ip */
    private String ip;

    public String getRoleId() {
        return this.roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleLevel() {
        return this.roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerId() {
        return this.serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return this.serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getFightValue() {
        return fightValue;
    }

    public void setFightValue(String fightValue) {
        this.fightValue = fightValue;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getRoleOldName() {
        return roleOldName;
    }

    public void setRoleOldName(String roleOldName) {
        this.roleOldName = roleOldName;
    }

    @Override
    public String toString() {
        // Builds its text from the raw fields with no masking, so each value, including balance
        // and ip, appears in any log line that prints it.
        return "RoleInfo{" +
                "eventType='" + eventType + '\'' +
                ", roleLevel='" + roleLevel + '\'' +
                ", roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", roleOldName='" + roleOldName + '\'' +
                ", serverId='" + serverId + '\'' +
                ", serverName='" + serverName + '\'' +
                ", balance='" + balance + '\'' +
                ", roleCreateTime='" + roleCreateTime + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", fightValue='" + fightValue + '\'' +
                ", partyName='" + partyName + '\'' +
                ", ip='" + ip + '\'' +
                '}';
    }
}

/*
 * SDK capability to report a role's data; nothing comes back.
 */
package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.service.roleInfo.RoleInfo;

public interface RoleInfoInterface {
    void commitRoleInfo(RoleInfo roleInfo);
}

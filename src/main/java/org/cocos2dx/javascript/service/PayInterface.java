/*
 * SDK capability to start a payment, answered through the pay listener.
 */
package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.service.pay.PayReq;

public interface PayInterface {
    void pay(PayReq payReq, IPayRespListener payRespListener);
}

/*
 * Analytics reports, one method per event kind; each takes one string, so the caller packs an
 * event's details into that single argument.
 */
package org.cocos2dx.javascript.service;

/** Analytics hooks. */
public interface TdInterface {
    void tdAccount(String account);

    void tdAccountLevelUp(String passportId);

    void tdChargeRequest(String chargeInfo);

    void tdChargeSuccess(String orderId);

    void tdEvent(String eventInfo);

    void tdMissionBegin(String missionBeginInfo);

    void tdMissionCompleted(String missionCompleteInfo);

    void tdMissionFailed(String mission);

    void tdPurchase(String purchaseInfo);

    void tdReward(String rewardInfo);

    void tdUse(String useInfo);
}

/*
 * Runs the app under Robolectric and plays the script's part by calling GameSdkBridge's static
 * methods, then reads results from the captured log: Cocos2dxJavascriptJavaBridge.evalString
 * writes each script line under its class name, and UUGameApi writes its pay and role reports
 * under its own tag. setUp resets UUGameApi's public fields, which each test then sets to pick the
 * SDK's outcome, and starts AppActivity, whose start yields the first script line; a test's own
 * answers therefore begin at index 1.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.uu.sdk.entity.LoginCodeEnum;
import com.uu.sdk.entity.User;
import com.uu.sdk.open.UUGameApi;

import org.cocos2dx.javascript.application.SdkAppLicattion;
import org.cocos2dx.javascript.bridge.GameSdkBridge;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.javascript.service.logout.LogoutResp;
import org.cocos2dx.javascript.service.roleInfo.RoleInfo;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** The SDK calls as the program joins them: the script's calls go through the bridge, and its answers are read from the log. */
@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
    /**
     * Its g1 and s1 are expected back in the login data.
     */
    private static final String LOGIN = "{\"gameId\":\"g1\",\"serverId\":\"s1\"}";
    /**
     * getInstance keeps one static instance, so these fields steer every caller of the SDK.
     */
    private final UUGameApi sdk = UUGameApi.getInstance();
    private AppActivity activity;

    @Before
    public void setUp() {
        // The SDK keeps its state across tests in one sandbox: back to signed out and unpaid.
        sdk.account = null;
        sdk.switchTo = null;
        sdk.paid = false;
        sdk.realNamePassed = false;
        sdk.forceRealName = false;
        // setup() runs the Activity through create, start and resume; onCreate passes it to
        // SDKWrapper.init.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void appStartHandsTheApplicationThenTheActivityToTheSdk() throws Exception {
        // Robolectric builds the Application named in the manifest, and a non-empty SDKApp tag
        // shows SDKApp.onCreate ran during that start.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SdkAppLicattion);
        assertFalse(ShadowLog.getLogsForTag("SDKApp").isEmpty());
        // The field is static, which is why get(null) can read it.
        Field application = SDKClass.class.getDeclaredField("applicationContext");
        application.setAccessible(true);
        assertTrue(application.get(null) instanceof SdkAppLicattion);
        assertSame(activity, SDKWrapper.getInstance().getSDKClass().getCurrentActivity());
        // Exactly one script line after start: init got a non-null Activity, so UUGameApi reported
        // success.
        assertEquals(List.of("GameSdkBridge.onInit(true);"), script());
    }

    @Test
    public void roleInfoNeedsEveryKeyAndKeepsNumbersAsStrings() {
        // roleLevel is the JSON number 12 but comes back as the string "12".
        assertEquals("12", RoleInfo.fromJSONString(role("0")).getRoleLevel());
        // Renaming ip removes a required key, so the whole role is rejected.
        assertNull(RoleInfo.fromJSONString(role("0").replace("\"ip\"", "\"address\"")));
        // Truncated JSON also gives null rather than an exception.
        assertNull(RoleInfo.fromJSONString("{\"eventType\":"));
    }

    @Test
    public void loginAnswersTheScriptThenTheSharedListener() throws Exception {
        sdk.account = new User("u1", "t1");
        GameSdkBridge.login(LOGIN);
        // Index 1 skips the onInit line from setUp.
        JSONObject login = answer(script().get(1));
        assertEquals(0, login.getInt("errCode"));
        JSONObject data = login.getJSONObject("data");
        assertEquals(List.of("t1", "u1", "g1", "s1"), List.of(data.getString("token"), data.getString("userId"),
                data.getString("gameId"), data.getString("serverId")));
        List<String> log = log();
        // The caller's listener must answer the script before the shared listener logs
        // onLoginSuccess.
        assertTrue(log.indexOf(script().get(1)) < log.indexOf("onLoginSuccess"));
    }

    @Test
    public void loginBeforeASuccessfulInitGivesCode4() throws Exception {
        // A null Activity makes UUGameApi report init failure, expected as onInit(false).
        SDKWrapper.getInstance().init(null);
        sdk.account = new User("u1", "t1");
        GameSdkBridge.login(LOGIN);
        assertEquals("GameSdkBridge.onInit(false);", script().get(1));
        // Lines are 0 onInit(true), 1 onInit(false), 2 the login answer, which carries errCode 4
        // although an account is set.
        assertEquals(4, answer(script().get(2)).getInt("errCode"));
    }

    @Test
    public void failedLoginGivesCode1WithTheSdkCodeNameAndMsg() throws Exception {
        GameSdkBridge.login(LOGIN);
        JSONObject login = answer(script().get(1));
        assertEquals(1, login.getInt("errCode"));
        // data.code holds the enum's name, LOGIN_FAILED, not its number 1003.
        assertEquals(LoginCodeEnum.LOGIN_FAILED.getName(), login.getJSONObject("data").getString("code"));
        assertEquals("no account signed in", login.getJSONObject("data").getString("msg"));
        assertTrue(log().contains("onLoginFail"));
    }

    @Test
    public void accountSwitchTellsOfTheLogoutBeforeTheNewLogin() throws Exception {
        sdk.account = new User("u1", "t1");
        sdk.switchTo = new User("u2", "t2");
        GameSdkBridge.login(LOGIN);
        // Expected lines: 0 onInit, 1 onLogin for u1, 2 onLogout with the switch message, 3
        // onLogin for u2.
        GameSdkBridge.logout("{}");
        List<String> script = script();
        assertEquals(4, script.size());
        assertEquals("切换账号", answer(script.get(2)).getString("msg"));
        assertTrue(script.get(2).startsWith("GameSdkBridge.onLogout("));
        assertEquals("u2", answer(script.get(3)).getJSONObject("data").getString("userId"));
    }

    @Test
    public void sdkLogoutReachesTheScript() throws Exception {
        sdk.account = new User("u1", "t1");
        GameSdkBridge.login(LOGIN);
        GameSdkBridge.logout("{}");
        String logout = script().get(2);
        assertTrue(logout.startsWith("GameSdkBridge.onLogout("));
        assertEquals("登出账号", answer(logout).getString("msg"));
        // Another caller's callback hears its own logout; a later SDK-side one goes to the script.
        LogoutResp[] got = new LogoutResp[1];
        // A one-slot array lets the lambda store the answer for the assertion.
        SDKWrapper.getInstance().getSDKClass().logout(logoutResp -> got[0] = logoutResp);
        assertEquals("登出账号", got[0].getString("msg"));
        sdk.switchAccount();
        assertEquals(4, script().size());
    }

    @Test
    public void paidOrderAnswersCode0() throws Exception {
        sdk.paid = true;
        GameSdkBridge.pay(pay());
        assertEquals(0, answer(script().get(1)).getInt("errCode"));
    }

    @Test
    public void unpaidOrderGivesAFailureCodeAndTheWholePrice() throws Exception {
        GameSdkBridge.pay(pay());
        // nPrice "600" must reach the SDK as the int 600 in both amount and product_price.
        assertTrue(ShadowLog.getLogsForTag("UUGameApi").get(0).msg.contains("amount=600, product_price=600"));
        JSONObject pay = answer(script().get(1));
        assertEquals(1, pay.getInt("errCode"));
        assertEquals("not paid", pay.getJSONObject("data").getString("msg"));
    }

    @Test
    public void roleReportFollowsTheEventType() {
        GameSdkBridge.commitRoleInfo(role("0"));
        GameSdkBridge.commitRoleInfo(role("2"));
        // Three valid roles give two reports: type 0 creates, one of types 2 and 1 updates, and
        // the other reports nothing.
        GameSdkBridge.commitRoleInfo(role("1"));
        // A missing ip key makes parsing fail, so the bridge returns before the SDK.
        GameSdkBridge.commitRoleInfo(role("0").replace("\"ip\"", "\"address\""));
        List<String> reports = ShadowLog.getLogsForTag("UUGameApi").stream().map(item -> item.msg).collect(Collectors.toList());
        assertEquals(2, reports.size());
        assertTrue(reports.get(0).startsWith("createRole RoleInfo{role_id='r1', role_name='Hero', role_level='12'"));
        assertTrue(reports.get(1).startsWith("updateRole"));
    }

    @Test
    public void realNameNoticesToastOnTheGame() {
        sdk.account = new User("u1", "t1");
        sdk.realNamePassed = true;
        // Both flags make UUGameApi's login follow success with the two real-name callbacks, each
        // expected as a toast.
        sdk.forceRealName = true;
        GameSdkBridge.login(LOGIN);
        assertTrue(ShadowToast.showedToast("实名认证成功"));
        assertTrue(ShadowToast.showedToast("激活强制实名认证"));
    }

    @Test
    public void inGameLogoutReportsCode0ToTheCallback() throws Exception {
        LogoutResp[] got = new LogoutResp[1];
        // The callback is expected to be answered at once, before the next line reads it.
        SDKWrapper.getInstance().getSDKClass().onLogoutSuccessAnd(logoutResp -> got[0] = logoutResp);
        assertEquals(0, got[0].getInt("errCode"));
        assertEquals("游戏内注销", got[0].getString("msg"));
    }

    @Test
    public void exitAsksFirstAndOnlyYesFinishes() {
        ExitingSdk adapter = new ExitingSdk();
        // init gives the adapter the Activity that exitApp later finishes.
        adapter.init(activity);
        adapter.exitApp();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the main looper's queued work so the dismissal, and any finish, happen before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        adapter.exitApp();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** An adapter that exits, as SDKClass's subclasses may. */
    static class ExitingSdk extends SDKClass {
        @Override
        public void exitApp() {
            super.exitApp();
        }
    }

    /**
     * Every key the role parser needs, with roleLevel as a JSON number; only eventType varies.
     */
    private static String role(String eventType) {
        return "{\"eventType\":\"" + eventType + "\",\"roleLevel\":12,\"roleId\":\"r1\",\"roleName\":\"Hero\","
                + "\"roleOldName\":\"\",\"serverId\":\"s1\",\"serverName\":\"S1\",\"balance\":\"0\",\"roleCreateTime\":\"0\","
                + "\"vipLevel\":\"0\",\"fightValue\":\"0\",\"partyName\":\"\",\"ip\":\"\"}";
    }

    /**
     * All ten keys PayReq requires; nPrice 600 is the amount the unpaid test looks for.
     */
    private static String pay() {
        return "{\"orderId\":\"o1\",\"productId\":\"p1\",\"productName\":\"gems\",\"nPrice\":\"600\",\"extraInfo\":\"\","
                + "\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":\"12\",\"serverId\":\"s1\",\"serverName\":\"S1\"}";
    }

    /**
     * Every message, across all tags, in the order written.
     */
    private static List<String> log() {
        return ShadowLog.getLogs().stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The lines that the script received, in order. */
    private static List<String> script() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream().map(item -> item.msg)
                .collect(Collectors.toList());
    }

    /** The response JSON that a script line carries. */
    private static JSONObject answer(String line) throws Exception {
        // Takes the text between the first '(' and the last ')', so GameSdkBridge.onPay({...});
        // gives {...} even when the JSON holds parentheses.
        return new JSONObject(line.substring(line.indexOf('(') + 1, line.lastIndexOf(')')));
    }
}

/*
 * Concrete SDKClass that puts the game's init, login, logout, pay and role report calls onto
 * UUGameApi. init sets up a GameSdkBridge as the shared init and login listener, registers one
 * UUSdkListener, then starts the SDK with the current activity. Each game request stores its own
 * listener in a field, and the matching SDK callback later answers that stored listener. So when
 * requests overlap, only the latest listener of each kind is answered. The static isInit flag, set
 * only by the init callbacks, decides whether login goes to the SDK or fails at once with errCode
 * 4.
 */
package org.cocos2dx.javascript.warp;

import android.content.Context;
import android.widget.Toast;

import com.uu.sdk.entity.LoginCodeEnum;
import com.uu.sdk.entity.PayParams;
import com.uu.sdk.entity.RoleInfo;
import com.uu.sdk.entity.User;
import com.uu.sdk.open.UUGameApi;
import com.uu.sdk.open.UUSdkListener;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.bridge.GameSdkBridge;
import org.cocos2dx.javascript.libs.utils.DxLog;
import org.cocos2dx.javascript.service.ILoginRespListener;
import org.cocos2dx.javascript.service.ILogoutRespListenner;
import org.cocos2dx.javascript.service.IPayRespListener;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.javascript.service.login.LoginReq;
import org.cocos2dx.javascript.service.login.LoginResp;
import org.cocos2dx.javascript.service.logout.LogoutResp;
import org.cocos2dx.javascript.service.pay.PayReq;
import org.cocos2dx.javascript.service.pay.PayResp;
import org.json.JSONException;
import org.json.JSONObject;

public class YueYouSdkWrapper  extends SDKClass {
    public static final String Tag = "YueYouSdkWrapper";

    /**
     * Static and false until onInitSuccess runs, so a login before init finishes, or after init
     * fails, is refused.
     */
    private static boolean isInit = false;
    /**
     * Each field holds only the listener of the most recent request of its kind; a newer request
     * overwrites the older one.
     */
    private ILoginRespListener m_loginRespListener = null;
    private ILogoutRespListenner m_logoutRespListenner = null;
    private IPayRespListener m_payRespListener = null;

    @Override
    public void init(Context activity) {
        // Must come first, so that getCurrentActivity at the end and getContext in the toasts
        // point to the game window.
        super.init(activity);
        DxLog.d(Tag, "===> sdk init() ");
        // The script hears the init result and the login outcome through the bridge.
        GameSdkBridge gameSdkBridge = new GameSdkBridge();
        setInitListener(gameSdkBridge);
        setLoginListener(gameSdkBridge);
        // Registered before UUGameApi init is called at the end of this method, so the listener is
        // in place before init starts.
        UUGameApi.getInstance().addListener(new UUSdkListener() {
            // 初始化成功
            @Override
            public void onInitSuccess() {
                isInit = true;
                // Goes through the shared init listener, which is the bridge set above.
                onInitCallback(isInit);
            }

            // 初始化失败
            @Override
            public void onInitFailed(String msg) {
                isInit = false;
                onInitCallback(isInit);
            }

            /**
             * 登录成功
             */
            @Override
            public void onLoginSuccess(User user, LoginCodeEnum loginCodeEnum) {
                DxLog.d(Tag, "===> sdk loginOnFinish() " + loginCodeEnum.getName() + loginCodeEnum.getCode() +"：" +user.toString());
                try {
                    // The login data carries the SDK token and userId plus the game and server ids
                    // taken from SDKWrapper.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("token", user.getToken());
                    jsonObject.put("userId", user.getUserId());
                    jsonObject.put("gameId", SDKWrapper.getInstance().getSDKGameId());
                    jsonObject.put("serverId", SDKWrapper.getInstance().getSDKServerId());
                    // 1001 登录成功，1002 切换账号成功
                    if (loginCodeEnum.getCode() == 1001) {
                        LoginResp loginResp = new LoginResp(0, "登录成功", jsonObject);
                        onUserLoginCallback(loginResp, m_loginRespListener);
                    } else if(loginCodeEnum.getCode() == 1002){
                        // An account switch is reported as a logout first, to a waiting logout
                        // request or else to the bridge, and then as a fresh login with errCode 0.
                        LogoutResp logoutResp = new LogoutResp(0, "切换账号",null);
                        onLogoutResp(logoutResp);
                        LoginResp loginResp = new LoginResp(0, "登录成功", jsonObject);
                        onUserLoginCallback(loginResp, m_loginRespListener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // 登录失败
            @Override
            public void onLoginFailed(String msg, LoginCodeEnum loginCodeEnum) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("code", loginCodeEnum.getName());
                    jsonObject.put("msg", msg);
                    // errCode 1 makes onUserLoginCallback call onLoginFail on the shared listener;
                    // the data holds the code's name and the SDK message.
                    LoginResp loginResp = new LoginResp(1, "登录失败", jsonObject);
                    onUserLoginCallback(loginResp, m_loginRespListener);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 登出回调
            @Override
            public void onLogoutSuccess() {
                // Both game-requested and SDK-started logouts pass through onLogoutResp, which
                // chooses where the result goes.
                LogoutResp logoutResp = new LogoutResp(0, "登出账号", null);
                onLogoutResp(logoutResp);
            }

            // 支付成功回调
            @Override
            public void onPaySuccess() {
                PayResp payResp = new PayResp(0, "支付成功", null);
                // errCode 0 with no data; it goes only to the listener stored by the last pay
                // call.
                onPayCallback(payResp, m_payRespListener);
            }

            // 支付失败回调
            @Override
            public void onPayFailed(String msg) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("msg", msg);

                    // errCode 1, with the SDK message under "msg".
                    PayResp payResp = new PayResp(1, "支付失败", jsonObject);
                    onPayCallback(payResp, m_payRespListener);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 认证成功回调
            @Override
            public void onAuthenticationSuccess() {
                // Shows a toast only; no result is sent back to the game.
                Toast.makeText(getContext(), "实名认证成功", Toast.LENGTH_LONG).show();
            }

            // 激活强制实名认证回调
            @Override
            public void onForceAuthentication() {
                Toast.makeText(getContext(), "激活强制实名认证", Toast.LENGTH_LONG).show();
            }

        });

        // The outcome arrives later through onInitSuccess or onInitFailed, not as a return value.
        UUGameApi.getInstance().init(getCurrentActivity());
    }

    @Override
    public void login(final LoginReq loginReq, final ILoginRespListener loginRespListener) {
        // The base login is empty, so this call only keeps the override chain.
        super.login(loginReq, loginRespListener);
        DxLog.d(Tag, "===> YueYouSDK login");
        if(isInit) {
            // 仅在初始化成功后调用SDK登录
            RunMainUI(new Runnable() {
                @Override
                public void run() {
                    // The listener is stored on the UI thread right before the SDK login, so the
                    // later login callbacks answer this request.
                    m_loginRespListener = loginRespListener;
                    UUGameApi.getInstance().login();
                }
            });

        }else{
            // Answered at once on the caller's thread; since errCode 4 is not 0, the shared
            // listener also gets onLoginFail.
            LoginResp loginResp = new LoginResp(4, "初始化失败", null);
            onUserLoginCallback(loginResp, loginRespListener);
        }
    }

    @Override
    public void logout(ILogoutRespListenner logoutCallback) {
        DxLog.d(Tag, "logout 000");
        // Logout is done as an account switch; the stored callback is answered when
        // onLogoutSuccess or a 1002 login arrives.
        m_logoutRespListenner = logoutCallback;
        UUGameApi.getInstance().switchAccount();
    }

    // A logout that the game started answers its callback once; an SDK-side one goes to the
    // script bridge through onlogout.
    private void onLogoutResp(LogoutResp logoutResp) {
        // Taken and cleared before answering, so each game request is answered at most once; any
        // later SDK logout then goes to the bridge.
        ILogoutRespListenner logoutCallback = m_logoutRespListenner;
        m_logoutRespListenner = null;
        if (logoutCallback != null) {
            onLogoutCallback(logoutResp, logoutCallback);
        } else {
            onlogout(logoutResp);
        }
    }

    @Override
    public void pay(final PayReq payReq, IPayRespListener payRespCallback)  {
        DxLog.d(Tag, "===> pay: " + payReq.toString());
        // Stored before the UI work is queued, so a second pay call made before the first result
        // arrives replaces this listener.
        m_payRespListener = payRespCallback;

        RunMainUI(new Runnable() {
            @Override
            public void run() {
                // 角色信息
                RoleInfo roleInfo= new RoleInfo();
                roleInfo.setRole_id(payReq.getRoleId());
                roleInfo.setRole_name(payReq.getRoleName());
                roleInfo.setRole_level(payReq.getRoleLevel());
                roleInfo.setServer_id(payReq.getServerId());
                roleInfo.setServer_name(payReq.getServerName());
                // 支付参数
                PayParams params = new PayParams();
                params.setCp_order_id(payReq.getOrderId());
                params.setRoleInfo(roleInfo);
                params.setProduct_id(payReq.getProductId());
                params.setProduct_name(payReq.getProductName());
                // The same price string feeds both amount and product_price: "600" gives 600 for
                // each, while "6.00" throws NumberFormatException on the UI thread and the SDK pay
                // call never runs.
                params.setAmount(Integer.parseInt(payReq.getnPrice()));
                params.setProduct_price(Integer.parseInt(payReq.getnPrice()));
                params.setExt(payReq.getExtraInfo());
                DxLog.d(Tag, "===> pay11: " + params.toString());
                UUGameApi.getInstance().pay(params);
            }
        });
    }

    @Override
    public void commitRoleInfo(org.cocos2dx.javascript.service.roleInfo.RoleInfo roleInfo) {
        // The base call keeps the game's role in the shared static field before it is converted.
        super.commitRoleInfo(roleInfo);
        DxLog.d(Tag, "==> report " + roleInfo.toString());
        // Only the id, name, level and server id and name are copied into the SDK's RoleInfo; the
        // other fields stay on the game side.
        RoleInfo roleInfo1 = new RoleInfo();
        roleInfo1.setRole_id(roleInfo.getRoleId());
        roleInfo1.setRole_name(roleInfo.getRoleName());
        roleInfo1.setRole_level(roleInfo.getRoleLevel());
        roleInfo1.setServer_id(roleInfo.getServerId());
        roleInfo1.setServer_name(roleInfo.getServerName());
        DxLog.d(Tag, "==> report infos " + roleInfo1.toString());
        // 0 创建角色，2 角色升级；其余类型不上报
        if ("0".equals(roleInfo.getEventType())) {
            UUGameApi.getInstance().createRole(roleInfo1);
        } else if ("2".equals(roleInfo.getEventType())) {
            UUGameApi.getInstance().updateRole(roleInfo1);
        }
    }
}

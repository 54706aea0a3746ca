/*
 * Keeps one process-wide holder of the latest UserInfoBean and runs the user requests.
 * loadUserInfo, register and login each post a start event, then a success event with the bean or
 * a failure event. Every path except queryUserInfo parses the response with fastjson and stores it
 * through saveUserInfo before notifying. Reads and writes of userInfo lock the same class monitor.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.xiang.yun.common.base.common.account.CoinBean;
import com.xiang.yun.common.base.common.account.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 用户会话管理类
 * 负责管理用户的登录状态、信息存储和网络请求
 */
public class UserSessionManager {
    // 静态实例，用于单例模式
    private static volatile UserSessionManager instance;
    /**
     * Application context, used by queryUserInfo to build its request.
     */
    private Context appContext;
    // 网络客户端，用于处理网络请求
    private NetworkClient client;
    // 存储用户信息
    private volatile UserInfoBean userInfo;

    /**
     * 私有构造方法，确保单例模式
     * @param context 应用程序上下文
     */
    private UserSessionManager(Context context) {
        // 使用应用程序上下文，避免内存泄漏
        appContext = context.getApplicationContext();
        // 初始化网络客户端
        client = new NetworkClient(appContext);
    }

    /**
     * 获取UserSessionManager实例
     * @param context 应用程序上下文
     * @return UserSessionManager实例
     */
    public static UserSessionManager getInstance(Context context) {
        // Double-checked locking on the volatile field; the context argument matters only on the
        // first call that creates the instance.
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前用户信息
     * @return 当前用户信息
     */
    public UserInfoBean getUserInfo() {
        // Locks the same monitor as saveUserInfo, so a read never interleaves with a store.
        synchronized (CoinBean.class) {
            return userInfo;
        }
    }

    /**
     * 从网络加载用户信息
     */
    public void loadUserInfo() {
        // Event codes for this flow are 1 at start, 2 with the bean on success and 3 on error.
        EventBus.getDefault().post(new UserEventMessage(1));
        client.requestUserInfo(
                jsonObject -> handleUserInfoResponse(jsonObject),
                volleyError -> EventBus.getDefault().post(new UserEventMessage(3))
        );
    }

    /**
     * 处理用户信息响应
     * @param jsonObject 响应数据
     */
    private void handleUserInfoResponse(JSONObject jsonObject) {
        UserInfoBean bean = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
        // saveUserInfo ignores null, so a null parse result keeps the previous info while the
        // event still carries null.
        saveUserInfo(bean);
        EventBus.getDefault().post(new UserEventMessage(2, bean));
    }

    /**
     * 用户注册
     * @param typeId 登录类型ID
     * @param platform 平台标识
     * @param unionId 联合ID
     */
    public void register(int typeId, int platform, String unionId) {
        // Register uses codes 21, 22 and 23 for start, success and error.
        EventBus.getDefault().post(new UserEventMessage(21));
        client.register(
                typeId,
                platform,
                unionId,
                jsonObject -> handleRegisterResponse(jsonObject),
                volleyError -> EventBus.getDefault().post(new UserEventMessage(23))
        );
    }

    /**
     * 处理注册响应
     * @param jsonObject 响应数据
     */
    private void handleRegisterResponse(JSONObject jsonObject) {
        UserInfoBean bean = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
        saveUserInfo(bean);
        EventBus.getDefault().post(new UserEventMessage(22, bean));
    }

    /**
     * 用户登录
     * @param typeId 登录类型ID
     * @param platform 平台标识
     * @param unionId 联合ID
     * @param callback 登录结果回调
     */
    public void login(int typeId, int platform, String unionId, LoginCallback callback) {
        EventBus.getDefault().post(new UserEventMessage(11));
        client.login(
                typeId,
                platform,
                unionId,
                jsonObject -> handleLoginResponse(callback, jsonObject),
                volleyError -> {
                    // The failure event carries the Volley error message; the callback is
                    // optional.
                    EventBus.getDefault().post(new UserEventMessage(13, volleyError.getMessage()));
                    if (callback != null) {
                        ThreadUtils.runOnUiThread(() -> callback.onFailure(volleyError.getMessage()));
                    }
                }
        );
    }

    /**
     * 处理登录响应
     * @param callback 登录回调
     * @param jsonObject 响应数据
     */
    private void handleLoginResponse(LoginCallback callback, JSONObject jsonObject) {
        UserInfoBean bean = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
        // The bean is stored before the event and the callback run, so listeners calling
        // getUserInfo see the new value.
        saveUserInfo(bean);
        EventBus.getDefault().post(new UserEventMessage(12, bean));
        if (callback != null) {
            ThreadUtils.runOnUiThread(() -> callback.onSuccess(bean));
        }
    }

    /**
     * 保存用户信息
     * @param bean 用户信息
     */
    private void saveUserInfo(UserInfoBean bean) {
        if (bean != null) {
            synchronized (CoinBean.class) {
                userInfo = bean;
            }
        }
    }

    /**
     * 查询用户信息
     * @param callback 结果回调
     */
    public void queryUserInfo(final ResultCallback2<UserInfoBean> callback) {
        JSONObject jsonRequest = new JSONObject();
        // GET request with an empty JSON body; unlike fetchUserInfo, the parsed result goes to the
        // callback without being stored.
        RequestBuilder.create(appContext)
                .setMethod(Request.Method.GET)
                .setRequestData(jsonRequest)
                .setUrl(RequestParams.buildUrl(
                        RequestParams.getBaseUrl(),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")))
                .setSuccessListener(jsonObject -> ResultDispatcher.dispatchSuccess(
                        callback,
                        JSON.parseObject(jsonObject.toString(), UserInfoBean.class)))
                .setErrorListener(volleyError -> ResultDispatcher.dispatchFailure(callback, volleyError.getMessage()))
                .build().request();
    }

    /**
     * 从网络加载用户信息
     * @param callback 结果回调
     */
    public void fetchUserInfo(final ResultCallback2<UserInfoBean> callback) {
        // Posts no EventBus events, unlike loadUserInfo; results reach only the callback.
        client.requestUserInfo(
                jsonObject -> handleResultResponse(callback, jsonObject),
                volleyError -> ResultDispatcher.dispatchFailure(callback, volleyError.getMessage())
        );
    }

    /**
     * 处理结果响应
     * @param callback 结果回调
     * @param jsonObject 响应数据
     */
    private void handleResultResponse(ResultCallback2<UserInfoBean> callback, JSONObject jsonObject) {
        UserInfoBean bean = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
        saveUserInfo(bean);
        ResultDispatcher.dispatchSuccess(callback, bean);
    }
}

/*
 * Declares start-up, account and update operations: several init methods take the Application,
 * while init takes a Context. Results of login, checkUpdate, getUserInfo and checkAccount come
 * back through IResponse callbacks. createCore is the only method that returns a value.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

/**
 * 运行时桥接接口
 */
public interface SdkBridge {

    void init(Context ctx);

    void login(Context ctx, boolean b, String s, boolean b1, IResponse<Object> result);

    void initSdk(Application app, boolean b);

    void logout();

    void initAnalytics(Application app);

    void exit();

    void initAds(Application app);

    void initPlugins(Application app);

    void setDebugMode(Application app, boolean debug);

    AdSourceConfig createCore(Application app);

    void checkUpdate(Context ctx, IResponse<Boolean> result);

    void initRouter(Application app);

    /**
     * User information arrives as a fastjson JSONObject inside the callback, not as a return
     * value.
     */
    void getUserInfo(IResponse<JSONObject> result);

    void checkAccount(IResponse<Boolean> result);

    void setChannel(String channel);
}

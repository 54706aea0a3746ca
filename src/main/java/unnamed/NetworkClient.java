/*
 * Sends the account server's requests through RequestBuilder. login and register both go through
 * signIn, differing only in path, and POST a JSON body of type, platform and unionId.
 * requestUserInfo GETs the info path with no body. Each URL is built from RequestParams' base URL,
 * the account service path and the call's own path, and results arrive on the Volley listeners
 * passed in.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** The account server's requests: login, register (type, platform and union id) and the signed-in user's info. */
public class NetworkClient {
    private static final String ACCOUNT_SERVICE = "/account";

    private final Context context;

    public NetworkClient(Context context) {
        this.context = context;
    }

    public void login(int typeId, int platform, String unionId,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        signIn("/login", typeId, platform, unionId, listener, errorListener);
    }

    public void register(int typeId, int platform, String unionId,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        signIn("/register", typeId, platform, unionId, listener, errorListener);
    }

    public void requestUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        RequestBuilder.create(context)
                .setMethod(Request.Method.GET)
                .setUrl(RequestParams.buildUrl(RequestParams.getBaseUrl(), ACCOUNT_SERVICE, "/info"))
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build().request();
    }

    private void signIn(String path, int typeId, int platform, String unionId,
                        Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // org.json's put with a null value removes the key, so a null unionId leaves it out of the
        // body rather than sending null.
        JSONObject body = new JSONObject();
        try {
            body.put("type", typeId).put("platform", platform).put("unionId", unionId);
        } catch (JSONException e) {
            // With these fixed keys and int or string values, put cannot actually fail, so the
            // checked exception is wrapped rather than passed on to callers.
            throw new IllegalStateException(e);
        }
        RequestBuilder.create(context)
                .setMethod(Request.Method.POST)
                .setRequestData(body)
                .setUrl(RequestParams.buildUrl(RequestParams.getBaseUrl(), ACCOUNT_SERVICE, path))
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build().request();
    }
}

/*
 * Builds a ServerRequest from values set through chained setters; calling request() on it sends it
 * on one RequestQueue shared by the process. The queue is made lazily on the first send, and a
 * CookieManager is then installed as the default cookie handler if none is set. ServerRequest
 * swaps a failure whose body is JSON with a non-empty msg for a QuavafenServerError carrying that
 * text, and passes any other failure on unchanged.
 */
package unnamed;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.xiang.yun.common.base.net.QuavafenServerError;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.nio.charset.StandardCharsets;

/** Builds a JSON request and sends it on the app's one Volley queue; cookies are kept, so the sign-in session goes with each request. */
public class RequestBuilder {
    /**
     * Created once, under the class lock, in getQueue and never replaced in this class, so all
     * builders share it.
     */
    private static RequestQueue queue;

    private final Context context;
    /**
     * Stays 0 when setMethod is never called, and 0 is Volley's Request.Method.GET.
     */
    private int method;
    private JSONObject requestData;
    private String url;
    private Response.Listener<JSONObject> successListener;
    private Response.ErrorListener errorListener;

    private RequestBuilder(Context context) {
        // Only the application context is kept, so a builder made from an Activity does not hold
        // on to it, and the queue made from this context can live for the whole process.
        this.context = context.getApplicationContext();
    }

    public static RequestBuilder create(Context context) {
        return new RequestBuilder(context);
    }

    public RequestBuilder setMethod(int method) {
        this.method = method;
        return this;
    }

    public RequestBuilder setRequestData(JSONObject requestData) {
        this.requestData = requestData;
        return this;
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder setSuccessListener(Response.Listener<JSONObject> successListener) {
        this.successListener = successListener;
        return this;
    }

    public RequestBuilder setErrorListener(Response.ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /**
     * build does not send anything: request() must be called on the result, as NetworkClient does.
     */
    public ServerRequest build() {
        return new ServerRequest(context, method, url, requestData, successListener, errorListener);
    }

    /**
     * synchronized so that two first sends on different threads cannot each make a queue.
     */
    private static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            // Installs a handler only when none is set, leaving in place any the app already set.
            if (CookieHandler.getDefault() == null) {
                CookieHandler.setDefault(new CookieManager());
            }
            queue = Volley.newRequestQueue(context);
        }
        return queue;
    }

    /** A JSON request whose refusal by the server fails with a QuavafenServerError holding the server's message ("msg"). */
    public static class ServerRequest extends JsonObjectRequest {
        private final Context context;

        ServerRequest(Context context, int method, String url, JSONObject requestData,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            super(method, url, requestData, listener, errorListener);
            this.context = context;
        }

        public void request() {
            // Adding the request to the queue is what sends it; Volley's default delivery then
            // calls the listeners on the main thread.
            getQueue(context).add(this);
        }

        @Override
        protected VolleyError parseNetworkError(VolleyError volleyError) {
            NetworkResponse response = volleyError.networkResponse;
            // With no response, as on a timeout or a lost connection, or with no body, there is
            // nothing to read, so the original error is returned.
            if (response != null && response.data != null) {
                try {
                    String message = new JSONObject(new String(response.data, StandardCharsets.UTF_8)).optString("msg");
                    // optString gives an empty string when msg is missing, so a JSON body without
                    // msg falls through to the original error; a body that is not JSON is caught
                    // and ends the same way.
                    if (!message.isEmpty()) {
                        return new QuavafenServerError(message);
                    }
                } catch (JSONException ignored) {
                }
            }
            return volleyError;
        }
    }
}

/*
 * Turns an exception into a short toast and reports whether it was a recognised Volley error.
 * Volley subtypes map to fixed string resources, a QuavafenServerError supplies its own message,
 * and any other exception keeps the caller's message; a blank result falls back to the generic
 * network text. The toast is shown directly on the main thread and otherwise handed to
 * ThreadUtils.execute.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.xiang.yun.base.R;
import com.xiang.yun.common.base.net.QuavafenServerError;

public class NetworkErrorToast {

    public static boolean showError(Context context, Exception error) {
        return showErrorWithMessage(context, error, null);
    }

    /**
     * An object that is not an Exception is treated as null, which still shows the generic message
     * but returns false.
     */
    public static boolean showErrorFromObject(Context context, Object error) {
        Exception exception = null;
        if (error != null && error instanceof Exception) {
            exception = (Exception) error;
        }
        return showErrorWithMessage(context, exception, null);
    }

    public static boolean showErrorWithMessage(Context context, Exception error, String msg) {
        // Without a Context no string can be loaded and no toast shown, so nothing happens and
        // false is returned.
        if (context == null) {
            return false;
        }
        boolean isHandled = false;
        // A Volley error replaces the given message
        String errorStr = msg;
        if (error != null) {
            if (error instanceof VolleyError) {
                // Branches are tested in order and the first instanceof match wins, so this
                // subtype's own message is taken before any generic Volley branch.
                if (error instanceof QuavafenServerError) {
                    isHandled = true;
                    errorStr = ((QuavafenServerError) error).getMessage();
                } else if (error instanceof TimeoutError) {
                    isHandled = true;
                    errorStr = context.getString(R.string.xy_sdk_network_error_timeout_tips);
                } else if (error instanceof ServerError) {
                    isHandled = true;
                    errorStr = context.getString(R.string.xy_sdk_network_error_server_error_tips);
                } else if (error instanceof ParseError) {
                    isHandled = true;
                    errorStr = context.getString(R.string.xy_sdk_network_error_parse_error_tips);
                } else if (error instanceof NetworkError) {
                    errorStr = context.getString(R.string.xy_sdk_net_work_error);
                    isHandled = true;
                } else if (error instanceof AuthFailureError) {
                    errorStr = context.getString(R.string.xy_sdk_net_work_error);
                    isHandled = true;
                } else {
                    errorStr = context.getString(R.string.xy_sdk_net_work_error);
                    isHandled = true;
                }
            }
        }

        // Covers null, empty and whitespace-only text, for example a server message of "  ".
        if (errorStr == null || TextUtils.isEmpty(errorStr.trim())) {
            errorStr = context.getString(R.string.xy_sdk_net_work_error);
        }

        final String finalErrorStr = errorStr;
        // Toasts need a Looper thread, so on the main thread the toast is shown at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils.makeText(context, finalErrorStr, Toast.LENGTH_SHORT).show();
        } else {
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastUtils.makeText(context, finalErrorStr, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        return isHandled;
    }
}

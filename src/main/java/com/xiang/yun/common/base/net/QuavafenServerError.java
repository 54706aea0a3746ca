package com.xiang.yun.common.base.net;

import com.android.volley.VolleyError;

/** A request the server refused, carrying the server's own error message. */
public class QuavafenServerError extends VolleyError {
    public QuavafenServerError(String message) {
        super(message);
    }
}

/*
 * Wraps the server's fraud-check verdict as one string, read from the body's "result" key.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/** The server's verdict on the session's fraud checks. */
public class ResponseAntifraud {
    private final String result;

    private ResponseAntifraud(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    /**
     * OkHttp lets a body be read only once, so a body already consumed cannot be parsed again; a
     * missing "result" key throws JSONException.
     */
    public static ResponseAntifraud parse(ResponseBody body) throws IOException, JSONException {
        return new ResponseAntifraud(new JSONObject(body.string()).getString("result"));
    }
}

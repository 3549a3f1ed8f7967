package com.torlenex.app.http;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.torlenex.app.util.Constants;

/**
 * Sends every request to the residence web API. The path is joined to Constants.BASE_URL, or to
 * the base that the system property "api.base.url" names, when it is set.
 */
public class HttpClient {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.get(getAbsoluteUrl(path), params, responseHandler);
    }

    public static void post(String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.post(getAbsoluteUrl(path), params, responseHandler);
    }

    private static String getAbsoluteUrl(String path) {
        return System.getProperty("api.base.url", Constants.BASE_URL) + path;
    }
}

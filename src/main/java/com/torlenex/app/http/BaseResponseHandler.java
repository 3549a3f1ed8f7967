/*
 * Adapts raw HTTP replies into a BaseResponse for subclasses, which implement only
 * onSuccess(BaseResponse) and onError. A successful transport reply is decoded as UTF-8 and parsed
 * as a JSON object. The "success" flag and the payload are then copied into the response. Decoding
 * and parse errors, and transport failures, all end in onError.
 */
package com.torlenex.app.http;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResponseHandler extends AsyncHttpResponseHandler {


    private static final String PARAM_SUCCESS = "success";

    private static final String PARAM_DATA = "results";

    private static final String PARAM_RESULT = "result";

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        try {
            // UTF-8 decoding must precede JSON parsing; an unsupported charset goes to onError.
            String response = new String(responseBody, "UTF-8");

            BaseResponse baseResponse = new BaseResponse();
            // The raw text is kept even when parsing later fails, but in that case the response is
            // never delivered.
            baseResponse.setFullJson(response);

            JSONObject jsonObject = new JSONObject(response);
            // getBoolean throws JSONException when "success" is missing or not a boolean, so such
            // replies reach onError instead of onSuccess.
            boolean success = jsonObject.getBoolean(PARAM_SUCCESS);
            baseResponse.setSuccess(success);

            // "results" is tried as an object and then as an array; one JSON value cannot be both,
            // so at most one of the two is non-null.
            baseResponse.setData(jsonObject.optJSONObject(PARAM_DATA));

            baseResponse.setDataArray(jsonObject.optJSONArray(PARAM_DATA));

            // The string fallback applies only when "results" is neither object nor array. For
            // {"success":true,"result":"done"}, "results" is absent, so dataStr becomes "done".
            if (baseResponse.getData() == null && baseResponse.getDataArray() == null) {
                if (jsonObject.has(PARAM_DATA)) {
                    baseResponse.setDataStr(jsonObject.optString(PARAM_DATA));
                } else {
                    baseResponse.setDataStr(jsonObject.optString(PARAM_RESULT));
                }
            }

            // This runs inside the try, but only checked parse exceptions are caught here; runtime
            // exceptions from the subclass propagate.
            onSuccess(baseResponse);
        } catch (UnsupportedEncodingException e) {
            onError(e);
        } catch (JSONException e) {
            onError(e);
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The status code and body of a failed request are discarded; only the Throwable reaches
        // the subclass.
        onError(error);
    }

    public abstract void onSuccess(BaseResponse baseResponse);

    public abstract void onError(Throwable error);
}

package com.torlenex.app.http;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One parsed server reply, filled by BaseResponseHandler: the success flag, and the data as an
 * object, an array or a plain string.
 */
public class BaseResponse {

    private String fullJson;
    private boolean success;
    private JSONObject data;
    private JSONArray dataArray;
    private String dataStr;

    public void setFullJson(String fullJson) {
        this.fullJson = fullJson;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public JSONArray getDataArray() {
        return dataArray;
    }

    /**
     * The array of a successful reply. An unsuccessful reply, or one with no array, throws the
     * IOException that a parse failure throws too, so that list screens show their error layout.
     */
    public JSONArray getSuccessDataArray() throws IOException {
        if (!success || dataArray == null) {
            throw new IOException("The reply is unsuccessful or holds no list");
        }
        return dataArray;
    }

    public void setDataArray(JSONArray dataArray) {
        this.dataArray = dataArray;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }
}

package com.torlenex.app.http;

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

    public void setDataArray(JSONArray dataArray) {
        this.dataArray = dataArray;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }
}

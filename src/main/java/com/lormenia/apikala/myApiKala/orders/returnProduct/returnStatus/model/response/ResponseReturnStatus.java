/*
 * Read-only carrier for a reply with a status code, message and popup plus a list of ReturnStatus
 * rows under "response", all filled by Gson by key.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;
import java.util.List;

public class ResponseReturnStatus implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    @SerializedName("response")
    @Expose
    private List<ReturnStatus> response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public List<ReturnStatus> getResponse() {
        return response;
    }
}

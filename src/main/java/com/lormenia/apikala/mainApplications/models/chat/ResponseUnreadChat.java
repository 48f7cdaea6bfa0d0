/*
 * Gson target whose payload is a bare integer under response, next to code and popUp. There is no
 * message field, so Gson ignores any message key in the JSON.
 */
package com.lormenia.apikala.mainApplications.models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseUnreadChat implements Serializable {

    private static final long serialVersionUID = -3825007262419641932L;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    /**
     * Primitive int: a missing or null response value reads as 0.
     */
    @SerializedName("response")
    @Expose
    private int response;

    public int getCode() {
        return code;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public int getResponse() {
        return response;
    }
}

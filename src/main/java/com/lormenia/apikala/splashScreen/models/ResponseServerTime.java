package com.lormenia.apikala.splashScreen.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Server clock in milliseconds (response), read by the splash screen to set APP_TIME. */
public class ResponseServerTime implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("response")
    @Expose
    private Long response;

    public int getCode() {
        return code;
    }

    public Long getResponse() {
        return response;
    }
}

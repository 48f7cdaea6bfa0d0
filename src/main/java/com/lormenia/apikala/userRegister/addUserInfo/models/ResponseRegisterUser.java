/*
 * Gson model of the registration reply: a status code, a message, an optional PopUp and, under
 * response, a UserInfo object.
 */
package com.lormenia.apikala.userRegister.addUserInfo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseRegisterUser implements Serializable {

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
    /**
     * A single UserInfo object, not a list, and null when the reply has no response key.
     */
    @SerializedName("response")
    @Expose
    private UserInfo response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public UserInfo getResponse() {
        return response;
    }
}

/*
 * Holds one chat message as three strings (text, user mobile and sender type), read and written by
 * Gson under JSON keys of the same names, and Serializable for Java serialization.
 */
package com.lormenia.apikala.myApiKala.chat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Chat implements Serializable {

    /**
     * A fixed version UID keeps serialized instances readable after recompiling, instead of
     * depending on a computed one.
     */
    private final static long serialVersionUID = 696390098293955702L;

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("userMobile")
    @Expose
    private String userMobile;
    @SerializedName("senderType")
    @Expose
    private String senderType;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

}

/*
 * Holds the fields of one dialog as read from JSON, each field filled from the key named in its
 * @SerializedName and read or replaced through plain getters and setters.
 */
package com.lormenia.apikala.home.models.firstDialog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirstDialogue implements Serializable
{

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean, so a missing key leaves null, and unboxing it in a plain if or with ! throws
     * NullPointerException.
     */
    @SerializedName("isShow")
    @Expose
    private Boolean isShow;
    @SerializedName("isForce")
    @Expose
    private Boolean isForce;
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * Must stay fixed so that serialized instances can still be read after the class is edited.
     */
    private final static long serialVersionUID = -1054011923137142481L;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(Boolean isShow) {
        this.isShow = isShow;
    }

    public Boolean getIsForce() {
        return isForce;
    }

    public void setIsForce(Boolean isForce) {
        this.isForce = isForce;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

}

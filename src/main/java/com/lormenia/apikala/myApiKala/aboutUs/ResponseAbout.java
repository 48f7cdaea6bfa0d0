/*
 * Holds a parsed reply carrying the about-us and contact-us texts. Gson fills the private fields
 * by reflection from the keys in @SerializedName, and callers read them only through the getters,
 * since there are no setters.
 */
package com.lormenia.apikala.myApiKala.aboutUs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseAbout implements Serializable {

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
    private About response;

    /**
     * Reads 0 when the JSON lacks "code", because Gson leaves a missing int field at its default.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public About getResponse() {
        return response;
    }

    /**
     * Must stay Serializable, or serializing a ResponseAbout that holds one throws
     * NotSerializableException.
     */
    public static class About implements Serializable {

        private static final long serialVersionUID = 1L;
        @SerializedName("aboutUs")
        @Expose
        private String aboutUs;
        @SerializedName("contactUs")
        @Expose
        private String contactUs;

        public String getAboutUs() {
            return aboutUs;
        }

        public String getContactUs() {
            return contactUs;
        }
    }
}

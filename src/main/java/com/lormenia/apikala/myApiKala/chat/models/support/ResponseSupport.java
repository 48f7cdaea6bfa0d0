/*
 * Gson target whose response object holds a single phone-number string, next to code and popUp.
 * This reply has no message field.
 */
package com.lormenia.apikala.myApiKala.chat.models.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseSupport implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    @SerializedName("response")
    @Expose
    private Support response;

    public int getCode() {
        return code;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public Support getResponse() {
        return response;
    }

    /**
     * Static nested class, so it is parsed on its own without an enclosing ResponseSupport
     * instance.
     */
    public static class Support implements Serializable {

        private static final long serialVersionUID = 1L;
        /**
         * Kept as a String, so the number's formatting from the JSON, such as spaces or a leading
         * plus, stays as it is.
         */
        @SerializedName("phoneNumber")
        @Expose
        private String phoneNumber;

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}

/*
 * Gson envelope of the version check reply: a status code and the Version details under response,
 * read through getters only.
 */
package com.lormenia.apikala.splashScreen.models.version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseVersion implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when the reply has no response key.
     */
    @SerializedName("response")
    @Expose
    private Version response;

    public int getCode() {
        return code;
    }

    public Version getResponse() {
        return response;
    }
}

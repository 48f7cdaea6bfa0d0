/*
 * Gson model of the cities reply: a status code, a message, an optional PopUp and the list of City
 * entries under response.
 */
package com.lormenia.apikala.userRegister.addUserInfo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;
import java.util.List;

public class ResponseCities implements Serializable {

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
     * Each City carries its stateId, so a caller can filter this list by state. The list is null
     * when the key is absent.
     */
    @SerializedName("response")
    @Expose
    private List<City> response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public List<City> getResponse() {
        return response;
    }
}

/*
 * Gson-filled reply with status code, message, optional pop-up and a Response object under
 * "response", read through getters.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseDeliveryTime implements Serializable {

    private static final long serialVersionUID = 8438801622418779417L;
    /**
     * Unlike most replies here, the code is a boxed Integer. It is null when the key is missing,
     * and comparing it with an int then unboxes null and throws NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    @SerializedName("response")
    @Expose
    private Response response;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public Response getResponse() {
        return response;
    }
}

/*
 * Read-only carrier for a reply made of a status code, a popup and a list of OrderNew entries
 * under "response", with no "message" key.
 */
package com.lormenia.apikala.myApiKala.orders.models.order.newModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;
import java.util.List;

public class ResponseOrders implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    @SerializedName("response")
    @Expose
    private List<OrderNew> response;

    public int getCode() {
        return code;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public List<OrderNew> getResponse() {
        return response;
    }
}

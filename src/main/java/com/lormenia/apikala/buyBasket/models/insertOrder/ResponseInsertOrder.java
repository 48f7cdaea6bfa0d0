/*
 * Gson-filled reply with status code, message, optional pop-up and a nested Order object whose
 * only field is the order id. Callers reach the id through getResponse().getOrderID(), which
 * throws NullPointerException when "response" is absent.
 */
package com.lormenia.apikala.buyBasket.models.insertOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseInsertOrder implements Serializable {

    private static final long serialVersionUID = 4263862597268821456L;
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
    private Order response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public Order getResponse() {
        return response;
    }

    public static class Order implements Serializable {

        private static final long serialVersionUID = -6120373630236679771L;
        /**
         * The key is "orderID" with a capital ID, unlike "orderId" in ParamsRateOrders. It is
         * primitive, so a missing key gives 0.
         */
        @SerializedName("orderID")
        @Expose
        private int orderID;

        public int getOrderID() {
            return orderID;
        }
    }
}

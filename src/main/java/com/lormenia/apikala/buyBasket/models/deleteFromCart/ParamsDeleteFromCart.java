/*
 * Request body holding only the basket id, written by Gson under "basketId". It has only a setter,
 * and the id stays null until that setter is called.
 */
package com.lormenia.apikala.buyBasket.models.deleteFromCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsDeleteFromCart implements Serializable {

    private static final long serialVersionUID = -1872082665712176084L;
    @SerializedName("basketId")
    @Expose
    private Integer basketId;

    public void setBasketId(Integer basketId) {
        this.basketId = basketId;
    }
}

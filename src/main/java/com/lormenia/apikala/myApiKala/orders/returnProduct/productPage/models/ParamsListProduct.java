/*
 * Serializable holder for a list of basket rows; the setter stores the caller's list reference as
 * is, and the getter hands that same reference back.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models;

import com.lormenia.apikala.myApiKala.orders.models.orderDetails.BasketRow;

import java.io.Serializable;
import java.util.List;

public class ParamsListProduct implements Serializable {
    private List<BasketRow> basketRows;

    public List<BasketRow> getBasketRows() {
        return basketRows;
    }

    public void setBasketRows(List<BasketRow> basketRows) {
        this.basketRows = basketRows;
    }
}

/*
 * Reply type with no fields: Gson reads any JSON object into it and keeps nothing.
 */
package com.lormenia.apikala.buyBasket.models.insertOrder;

import java.io.Serializable;

public class ResponseRateOrders implements Serializable {

    private static final long serialVersionUID = 8941522276725922151L;
}

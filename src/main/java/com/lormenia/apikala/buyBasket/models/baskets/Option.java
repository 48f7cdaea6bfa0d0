/*
 * Single-value JSON model that can be sorted. compareTo orders options by their value strings in
 * String order, so "10" sorts before "9", and a null value on either side throws
 * NullPointerException.
 */
package com.lormenia.apikala.buyBasket.models.baskets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Option implements Serializable, Comparable<Option> {

    private static final long serialVersionUID = -158092847045414605L;
    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

    @Override
    public int compareTo(Option o) {
        return value.compareTo(o.getValue());
    }
}

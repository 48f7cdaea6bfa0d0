/*
 * Title/value pair decoded from JSON, with a text colour string. It has the same shape as Detail,
 * except the colour key here is "textColor" rather than "colorCode".
 */
package com.lormenia.apikala.buyBasket.pay.models.newModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PardakhtDetail implements Serializable {

    private static final long serialVersionUID = 7153092950211698374L;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Raw string from the server; it is not parsed here.
     */
    @SerializedName("textColor")
    @Expose
    private String textColor;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getTextColor() {
        return textColor;
    }
}

/*
 * One entry read from JSON. id, code, amount and expireDate are read-only, and selected is the
 * only field callers can change after parsing.
 */
package com.lormenia.apikala.myApiKala.copen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Copen implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * amount and expireDate are kept as strings; no arithmetic or date parsing happens in this
     * class.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("expireDate")
    @Expose
    private String expireDate;
    /**
     * Primitive boolean, so it starts false when the JSON leaves it out. setSelected lets callers
     * toggle it on the same object.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public Integer getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getAmount() {
        return amount;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

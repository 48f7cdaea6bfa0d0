/*
 * One choice within an Option: its id, its display text and a selected flag, which starts as the
 * server sent it and can be changed with setSelected. Instances sort by valueId.
 */
package com.lormenia.apikala.productDetails.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Value implements Serializable, Comparable<Value> {

    private static final long serialVersionUID = 1L;
    @SerializedName("valueId")
    @Expose
    private int valueId;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public int getValueId() {
        return valueId;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Natural order: by valueId, the order the option's values are listed in. */
    @Override
    public int compareTo(Value other) {
        // Integer.compare cannot overflow the way subtracting two ids could; ids 3 and 7 give a
        // negative result, which puts 3 first.
        return Integer.compare(valueId, other.valueId);
    }
}

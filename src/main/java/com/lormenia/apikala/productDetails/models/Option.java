/*
 * One selectable product option: a title, a box size string, a helper image link and its list of
 * Value choices. values is the only field with a setter, so code can swap in a new or reordered
 * list after parsing.
 */
package com.lormenia.apikala.productDetails.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Option implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("boxSize")
    @Expose
    private String boxSize;
    @SerializedName("helperImg")
    @Expose
    private String helperImg;
    @SerializedName("values")
    @Expose
    private List<Value> values;

    public String getTitle() {
        return title;
    }

    public String getBoxSize() {
        return boxSize;
    }

    public String getHelperImg() {
        return helperImg;
    }

    public List<Value> getValues() {
        return values;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getValues.
     */
    public void setValues(List<Value> values) {
        this.values = values;
    }
}

/*
 * Gson model of one sort option: a boxed id, a title and a selected flag that setSelected can
 * change after parsing.
 */
package com.lormenia.apikala.search.sort.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sorts implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

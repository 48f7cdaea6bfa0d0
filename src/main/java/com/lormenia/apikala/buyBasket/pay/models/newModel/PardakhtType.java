/*
 * One choosable option with an id, title, description and select flag. Gson sets all four, but
 * only select has a setter, so code can change which option is marked after loading. The flag
 * reads false when the JSON omits it.
 */
package com.lormenia.apikala.buyBasket.pay.models.newModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PardakhtType implements Serializable {

    private static final long serialVersionUID = 1922585342192892046L;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("select")
    @Expose
    private boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

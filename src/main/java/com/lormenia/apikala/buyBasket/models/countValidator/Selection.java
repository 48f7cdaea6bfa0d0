/*
 * Describes one selectable choice from a validation reply: Gson fills selectView and selectOptions
 * from JSON, and the unannotated select field tracks whether the choice is picked.
 */
package com.lormenia.apikala.buyBasket.models.countValidator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Selection implements Serializable {

    private static final long serialVersionUID = 6632478767686848448L;

    @SerializedName("selectView")
    @Expose
    private String selectView;
    @SerializedName("selectOptions")
    @Expose
    private String selectOptions;

    private Boolean select = false;

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public String getSelectView() {
        return selectView;
    }

    public void setSelectView(String selectView) {
        this.selectView = selectView;
    }

    public String getSelectOptions() {
        return selectOptions;
    }

    public void setSelectOptions(String selectOptions) {
        this.selectOptions = selectOptions;
    }

}

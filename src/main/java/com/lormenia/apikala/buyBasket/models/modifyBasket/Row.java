/*
 * One element of ParamsModifyBasket's rows list, serialized as an object with a single "rowId"
 * key. The id stays null until setRowId is called.
 */
package com.lormenia.apikala.buyBasket.models.modifyBasket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Row implements Serializable {

    private static final long serialVersionUID = -2572024171614735723L;
    @SerializedName("rowId")
    @Expose
    private Integer rowId;

    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }
}

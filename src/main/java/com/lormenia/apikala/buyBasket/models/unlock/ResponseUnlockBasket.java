/*
 * Reply that keeps only the pop-up object. Gson ignores any code, message or other keys in the
 * JSON because no field maps them.
 */
package com.lormenia.apikala.buyBasket.models.unlock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseUnlockBasket implements Serializable {

    private static final long serialVersionUID = 7976412956960638048L;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;

    public PopUp getPopUp() {
        return popUp;
    }
}

/*
 * Gson-mapped envelope of the sub-category reply: a status code, a message, an optional pop-up and
 * the list of SubCat rows, all read through getters only.
 */
package com.lormenia.apikala.category.subCategory.models.subs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;
import java.util.List;

public class ResponseSubCategory implements Serializable {

    private static final long serialVersionUID = 1346661989359068718L;
    /**
     * A primitive int, so a reply without a "code" key leaves it at 0 rather than null.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    @SerializedName("response")
    @Expose
    private List<SubCat> response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public List<SubCat> getResponse() {
        return response;
    }
}

/*
 * Gson-filled reply with status code, message, optional pop-up and a list of ProductList entries
 * under "response"; it has only getters.
 */
package com.lormenia.apikala.category.subCategory.models.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;
import java.util.List;

public class ResponseSubCategoryProducts implements Serializable {

    private static final long serialVersionUID = 4862331405374978759L;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    /**
     * Null when the key is missing and empty when the server sends an empty array. getResponse
     * returns the list Gson built, so changes made through it alter this object.
     */
    @SerializedName("response")
    @Expose
    private List<ProductList> response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public List<ProductList> getResponse() {
        return response;
    }
}

/*
 * Holds Gson's parse of a validation reply: a correctness flag, a message and a list of Selection
 * entries, each mapped from the JSON key in its annotation. Missing keys leave these fields null.
 */
package com.lormenia.apikala.buyBasket.models.countValidator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseValid implements Serializable {

    private static final long serialVersionUID = -2822857514059353731L;

    @SerializedName("isCorrect")
    @Expose
    private Boolean isCorrect;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("selectOptions")
    @Expose
    private List<Selection> selectOptions = null;

    /**
     * Returns a Boolean that is null if the reply lacked isCorrect, so unboxing it directly can
     * throw NullPointerException.
     */
    public Boolean getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(Boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Selection> getSelectOptions() {
        return selectOptions;
    }

    public void setSelectOptions(List<Selection> selectOptions) {
        this.selectOptions = selectOptions;
    }

}

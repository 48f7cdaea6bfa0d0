/*
 * Holds the credit section of a reply: whether credit is shown and selectable, the amount, a
 * title, an error message and the list of CreditId entries. Gson fills it from JSON, and any key
 * missing from the reply leaves its field null.
 */
package com.lormenia.apikala.buyBasket.pay.models.newModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PardakhtCredit implements Serializable {
    private static final long serialVersionUID = 7611439870780719729L;

    /**
     * Boxed Booleans are null when the key is absent, and unboxing a null in a condition throws
     * NullPointerException; Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("showCredit")
    @Expose
    private Boolean showCredit;
    @SerializedName("availableChooseCredit")
    @Expose
    private Boolean availableChooseCredit;
    @SerializedName("creditAmount")
    @Expose
    private Integer creditAmount;
    @SerializedName("creditTitle")
    @Expose
    private String creditTitle;
    @SerializedName("creditErrorMessage")
    @Expose
    private String creditErrorMessage;
    /**
     * Starts null, unlike the empty list in ParamsPay, so callers must check it before iterating
     * when the reply has no creditIds.
     */
    @SerializedName("creditIds")
    @Expose
    private List<CreditId> creditIds = null;

    public Boolean getShowCredit() {
        return showCredit;
    }

    public void setShowCredit(Boolean showCredit) {
        this.showCredit = showCredit;
    }

    public Boolean getAvailableChooseCredit() {
        return availableChooseCredit;
    }

    public void setAvailableChooseCredit(Boolean availableChooseCredit) {
        this.availableChooseCredit = availableChooseCredit;
    }

    public Integer getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(Integer creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getCreditTitle() {
        return creditTitle;
    }

    public void setCreditTitle(String creditTitle) {
        this.creditTitle = creditTitle;
    }

    public String getCreditErrorMessage() {
        return creditErrorMessage;
    }

    public void setCreditErrorMessage(String creditErrorMessage) {
        this.creditErrorMessage = creditErrorMessage;
    }

    public List<CreditId> getCreditIds() {
        return creditIds;
    }

    public void setCreditIds(List<CreditId> creditIds) {
        this.creditIds = creditIds;
    }

}

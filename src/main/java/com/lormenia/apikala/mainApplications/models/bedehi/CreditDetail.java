/*
 * Gson-mapped credit block nested inside Bedehi. It holds two Boolean flags, an amount kept as a
 * string and a colour code string. Fields stay null when their keys are missing. The class is
 * Serializable, so a Bedehi holding it can be serialized too.
 */
package com.lormenia.apikala.mainApplications.models.bedehi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditDetail implements Serializable
{

    /**
     * A fixed serialization id keeps stored instances compatible when fields change.
     */
    private static final long serialVersionUID = -3804401303179747432L;

    @SerializedName("showCredit")
    @Expose
    private Boolean showCredit;

    @SerializedName("availableChooseCredit")
    @Expose
    private Boolean availableChooseCredit;

    /**
     * The amount arrives as a string and is never parsed here, so any formatting in the JSON value
     * is kept as it is.
     */
    @SerializedName("creditAmount")
    @Expose
    private String creditAmount;

    @SerializedName("colorCode")
    @Expose
    private String colorCode;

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

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }


}

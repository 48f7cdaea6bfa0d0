/*
 * Top-level reply model with three sections: a list of PardakhtType, a list of PardakhtDetail and
 * one PardakhtCredit. Gson fills each from the keys shown; a missing key leaves that field null,
 * so callers check each getter's result before use.
 */
package com.lormenia.apikala.buyBasket.pay.models.newModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Response implements Serializable {
    private static final long serialVersionUID = -5062148794363272585L;

    /**
     * Both lists start null rather than empty, so an absent key and an empty JSON array stay
     * distinguishable: the first gives null, the second an empty list.
     */
    @SerializedName("pardakhtType")
    @Expose
    private List<PardakhtType> pardakhtType = null;
    @SerializedName("pardakhtDetail")
    @Expose
    private List<PardakhtDetail> pardakhtDetail = null;
    @SerializedName("pardakhtCredit")
    @Expose
    private PardakhtCredit pardakhtCredit;

    public List<PardakhtType> getPardakhtType() {
        return pardakhtType;
    }

    public void setPardakhtType(List<PardakhtType> pardakhtType) {
        this.pardakhtType = pardakhtType;
    }

    public List<PardakhtDetail> getPardakhtDetail() {
        return pardakhtDetail;
    }

    public void setPardakhtDetail(List<PardakhtDetail> pardakhtDetail) {
        this.pardakhtDetail = pardakhtDetail;
    }

    public PardakhtCredit getPardakhtCredit() {
        return pardakhtCredit;
    }

    public void setPardakhtCredit(PardakhtCredit pardakhtCredit) {
        this.pardakhtCredit = pardakhtCredit;
    }

}

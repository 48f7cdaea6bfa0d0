/*
 * Models an order for another order view: an id, two integer status fields, a colour string, a tab
 * id, a list of Detail entries and a progress-visibility flag, all bound to JSON by Gson and
 * passed through plain accessors.
 */
package com.lormenia.apikala.myApiKala.orders.models.order.newModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderNew implements Serializable {
    private final static long serialVersionUID = 4446616480866948526L;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("allStatus")
    @Expose
    private Integer allStatus;
    @SerializedName("progressBarColor")
    @Expose
    private String progressBarColor;
    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    /**
     * Starts as null and stays null when the key is absent, so callers must check before
     * iterating; when the key is present, Gson replaces it with a new list.
     */
    @SerializedName("detail")
    @Expose
    private List<Detail> detail = null;
    @SerializedName("tabId")
    @Expose
    private Integer tabId;
    /**
     * Gson builds the object through the implicit no-argument constructor, so this default of true
     * survives a missing key. A JSON null is also skipped for a primitive, which keeps the value
     * true.
     */
    @Expose
    @SerializedName("progressVisible")
    private boolean progressVisible = true;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAllStatus() {
        return allStatus;
    }

    public void setAllStatus(Integer allStatus) {
        this.allStatus = allStatus;
    }

    public String getProgressBarColor() {
        return progressBarColor;
    }

    public void setProgressBarColor(String progressBarColor) {
        this.progressBarColor = progressBarColor;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    public Integer getTabId() {
        return tabId;
    }

    public void setTabId(Integer tabId) {
        this.tabId = tabId;
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }
}

/*
 * One time slot of a day, decoded by Gson: an id, start and end text, a capacity, a close message,
 * a delivery cost and a selected flag that code can change through setSelected.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Hour implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The int fields id, capacity and deliveryCost read 0 when their keys are missing, so a 0
     * cannot be told apart from an absent value.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("capacity")
    @Expose
    private int capacity;
    @SerializedName("closeMsg")
    @Expose
    private String closeMsg;
    @SerializedName("deliveryCost")
    @Expose
    private int deliveryCost;
    /**
     * Starts from the server's value, or false if the key is absent.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getCloseMsg() {
        return closeMsg;
    }

    public int getDeliveryCost() {
        return deliveryCost;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

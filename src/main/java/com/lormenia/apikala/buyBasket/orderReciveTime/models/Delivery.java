/*
 * Day entry among delivery options. Gson fills a nested DeliveryDate, holding the date text,
 * weekday and list of Hour slots, and a selected flag. The flag is the only field here with a
 * setter, so code can mark a day as chosen after loading. It starts with whatever the JSON sent,
 * or false if the key is absent.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Delivery implements Serializable {

    private static final long serialVersionUID = 8606986518227412831L;
    @SerializedName("date")
    @Expose
    private DeliveryDate date;
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public DeliveryDate getDate() {
        return date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Static nested type, so it needs no enclosing Delivery instance and Gson can build it on its
     * own.
     */
    public static class DeliveryDate implements Serializable {

        private static final long serialVersionUID = -3332801023218371614L;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("dayOfWeek")
        @Expose
        private String dayOfWeek;
        @SerializedName("hours")
        @Expose
        private List<Hour> hours;

        public String getDate() {
            return date;
        }

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public List<Hour> getHours() {
            return hours;
        }
    }
}

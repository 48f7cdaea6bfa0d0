/*
 * One home-page product section: a title, an image and a background, a timer colour, the current
 * and end times as strings, a SearchBody and the section's Products, all read-only once Gson fills
 * them.
 */
package com.lormenia.apikala.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductList implements Serializable {

    private static final long serialVersionUID = -3797346005734707978L;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("background")
    @Expose
    private String background;
    @SerializedName("timerTextColor")
    @Expose
    private String timerTextColor;
    /**
     * Both times arrive as raw strings; nothing here parses them, so any comparison between them
     * has to be done by the code that reads them.
     */
    @SerializedName("currentTime")
    @Expose
    private String currentTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("searchBody")
    @Expose
    private SearchBody searchBody;
    /**
     * The section's items; Gson leaves this null when "productList" is missing.
     */
    @SerializedName("productList")
    @Expose
    private List<Products> productList;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getBackground() {
        return background;
    }

    public String getTimerTextColor() {
        return timerTextColor;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public SearchBody getSearchBody() {
        return searchBody;
    }

    public List<Products> getProductList() {
        return productList;
    }
}

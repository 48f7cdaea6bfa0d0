/*
 * One category entry for the home page, mapped by Gson from name, image and a nested searchBody,
 * and read only through getters.
 */
package com.lormenia.apikala.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Categories implements Serializable {

    private static final long serialVersionUID = 8289725438213462617L;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Stays null if the category's JSON lacks a "searchBody" object.
     */
    @SerializedName("searchBody")
    @Expose
    private SearchBody searchBody;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public SearchBody getSearchBody() {
        return searchBody;
    }
}

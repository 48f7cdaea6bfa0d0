/*
 * One brand entry for the home page: its name, image string and the SearchBody object attached to
 * it, filled by Gson and exposed through getters.
 */
package com.lormenia.apikala.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Brands implements Serializable {

    private static final long serialVersionUID = -2650092979149650803L;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Nested object that is null when the brand's JSON has no "searchBody".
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

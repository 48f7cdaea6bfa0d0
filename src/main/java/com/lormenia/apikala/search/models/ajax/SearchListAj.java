/*
 * Gson model of one search suggestion: its description text, an image string and a SearchBody
 * object, all read through getters only.
 */
package com.lormenia.apikala.search.models.ajax;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.home.models.SearchBody;

import java.io.Serializable;

public class SearchListAj implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as the raw string from the reply, and null when the key is absent, so test it before
     * loading an image.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("searchBody")
    @Expose
    private SearchBody searchBody;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public SearchBody getSearchBody() {
        return searchBody;
    }
}

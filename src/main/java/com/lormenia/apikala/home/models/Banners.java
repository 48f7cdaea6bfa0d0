/*
 * Home-page banner as Gson reads it: title, image and link strings plus a nested SearchBody built
 * from the "searchBody" key.
 */
package com.lormenia.apikala.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banners implements Serializable {

    private static final long serialVersionUID = -4310248555301035282L;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * Gson builds the nested SearchBody from the inner JSON object; when the key is missing, this
     * stays null.
     */
    @SerializedName("searchBody")
    @Expose
    private SearchBody searchBody;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public SearchBody getSearchBody() {
        return searchBody;
    }
}

/*
 * One home-page action item: a name, an image string and an integer action value, all filled by
 * Gson and read through getters.
 */
package com.lormenia.apikala.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Actions implements Serializable {

    private static final long serialVersionUID = -8750821502206218635L;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Boxed Integer, so when the key is absent from the JSON it stays null, not 0.
     */
    @SerializedName("action")
    @Expose
    private Integer action;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public Integer getAction() {
        return action;
    }
}

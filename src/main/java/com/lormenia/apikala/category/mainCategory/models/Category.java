/*
 * Category entry decoded from JSON: an id, a group name and an image URL string, read through
 * getters only.
 */
package com.lormenia.apikala.category.mainCategory.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    private static final long serialVersionUID = 160401233943737929L;
    /**
     * Boxed Integer, so a missing id is null, and unboxing it throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;

    public Integer getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}

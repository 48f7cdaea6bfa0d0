/*
 * One entry in the comment list reply: author name, text, and a rating and like state as ints, all
 * read-only. A missing rating or like-state key reads as 0 because those fields are primitive.
 */
package com.lormenia.apikala.productDetails.comment.show.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Comments implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("rate")
    @Expose
    private int rate;
    @SerializedName("likeState")
    @Expose
    private int likeState;

    public String getUserName() {
        return userName;
    }

    public String getText() {
        return text;
    }

    public int getRate() {
        return rate;
    }

    public int getLikeState() {
        return likeState;
    }
}

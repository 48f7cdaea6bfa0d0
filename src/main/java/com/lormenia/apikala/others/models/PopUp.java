/*
 * Gson data model for the popUp object of a web service response: four optional strings (message
 * text, image link, target link and button label), filled from the JSON keys in the annotations
 * and read back only through getters.
 */
package com.lormenia.apikala.others.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "popUp" object that any web service response may carry; shown by
 * CustomProgressDialog.showDialogWebService.
 */
public class PopUp implements Serializable {

    /**
     * A key absent from the JSON leaves its field null, so each getter's result must be checked
     * before use.
     */
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("imageLink")
    @Expose
    private String imageLink;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("buttonText")
    @Expose
    private String buttonText;

    public String getText() {
        return text;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getLink() {
        return link;
    }

    public String getButtonText() {
        return buttonText;
    }
}

/*
 * Wraps the single FirstDialogue found under the JSON key firstDialogue; it stays null when that
 * key is absent, so check it before use.
 */
package com.lormenia.apikala.home.models.firstDialog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Response implements Serializable
{

    @SerializedName("firstDialogue")
    @Expose
    private FirstDialogue firstDialogue;
    private final static long serialVersionUID = -2793493636036356874L;

    public FirstDialogue getFirstDialogue() {
        return firstDialogue;
    }

    public void setFirstDialogue(FirstDialogue firstDialogue) {
        this.firstDialogue = firstDialogue;
    }

}

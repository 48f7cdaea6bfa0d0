/*
 * Gson model of one city: its id, its name and the id of the state it belongs to.
 */
package com.lormenia.apikala.userRegister.addUserInfo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class City implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A primitive int, so a missing stateId reads as 0 rather than null.
     */
    @SerializedName("stateId")
    @Expose
    private int stateId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStateId() {
        return stateId;
    }
}

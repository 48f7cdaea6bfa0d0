/*
 * One coordinate pair read from JSON, with latitude and longitude kept as strings. A JSON number
 * under either key is also read into the string. The class has getters only.
 */
package com.lormenia.apikala.myApiKala.address.manageAddresses.models.points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Points implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}

/*
 * Holds one application entry that Gson reads from JSON. Each field is bound to the JSON key in
 * its @SerializedName. There are no setters or constructors, so callers can only read the values,
 * through the getters.
 */
package com.lormenia.apikala.mainApplications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class App implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes App objects serialized
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = 7372711016498638553L;
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("persianName")
    @Expose
    private String persianName;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("colorCode")
    @Expose
    private String colorCode;
    /**
     * Primitive boolean: when the key is missing, Gson leaves it false, so a missing key and an
     * explicit false cannot be told apart.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("closeMsg")
    @Expose
    private String closeMsg;
    @SerializedName("showDialogue")
    @Expose
    private boolean showDialogue;
    /**
     * Boxed Integer, so a missing key gives null, and unboxing getShowProductViewType() into an
     * int would then throw NullPointerException.
     */
    @SerializedName("showProductViewType")
    @Expose
    private Integer showProductViewType;

    public String getAppId() {
        return appId;
    }

    public String getName() {
        return name;
    }

    public String getPersianName() {
        return persianName;
    }

    public String getImg() {
        return img;
    }

    public String getColorCode() {
        return colorCode;
    }

    public boolean getStatus() {
        return status;
    }

    public String getCloseMsg() {
        return closeMsg;
    }

    public boolean getShowDialogue() {
        return showDialogue;
    }

    public Integer getShowProductViewType() {
        return showProductViewType;
    }
}

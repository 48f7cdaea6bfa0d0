/*
 * User profile as Gson reads it from JSON: identity and contact strings, an image address, a
 * password flag, an address count and a credit flag. Fields are set only by deserialization and
 * read through getters, because the class has no setters.
 */
package com.lormenia.apikala.myApiKala.userInfo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * This is a boxed Integer, unlike the other numbers, so an absent or null userId stays null
     * instead of 0, and callers that unbox it must check for null first.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("customerFirstName")
    @Expose
    private String customerFirstName;
    @SerializedName("customerLastName")
    @Expose
    private String customerLastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("dateOfBorn")
    @Expose
    private String dateOfBorn;
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    /**
     * Primitive flags and counts fall back to false or 0 when their key is absent from the JSON.
     */
    @SerializedName("hasPassword")
    @Expose
    private boolean hasPassword;
    @SerializedName("addressCount")
    @Expose
    private int addressCount;
    @SerializedName("creditDefault")
    @Expose
    private boolean creditDefault;

    public Integer getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getEmail() {
        return email;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBorn() {
        return dateOfBorn;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Named getHasPassword rather than isHasPassword, unlike isCreditDefault below.
     */
    public boolean getHasPassword() {
        return hasPassword;
    }

    public int getAddressCount() {
        return addressCount;
    }

    public boolean isCreditDefault() {
        return creditDefault;
    }
}

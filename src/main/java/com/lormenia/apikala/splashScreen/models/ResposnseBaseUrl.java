/*
 * Gson-mapped holder for three server base URLs, each read from its own JSON key and exposed
 * through plain getters and setters. Implementing Serializable lets a parsed instance be passed
 * through Intents or Bundles.
 */
package com.lormenia.apikala.splashScreen.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResposnseBaseUrl implements Serializable
{

    /**
     * No args constructor for use in serialization
     *
     */
    public ResposnseBaseUrl() {
    }

    /**
     * The SerializedName key must match the JSON exactly; a missing key leaves the field null
     * rather than failing the parse.
     */
    @SerializedName("apikala_baseURL")
    @Expose
    private String apikalaBaseURL;
    @SerializedName("apipakhsh_baseURL")
    @Expose
    private String apipakhshBaseURL;
    @SerializedName("automation_baseURL")
    @Expose
    private String automationBaseURL;
    /**
     * Fixed so that instances serialized earlier still deserialize after the class changes;
     * altering it breaks that compatibility.
     */
    private final static long serialVersionUID = -6012525314068151718L;

    public String getApikalaBaseURL() {
        return apikalaBaseURL;
    }

    public void setApikalaBaseURL(String apikalaBaseURL) {
        this.apikalaBaseURL = apikalaBaseURL;
    }

    public String getApipakhshBaseURL() {
        return apipakhshBaseURL;
    }

    public void setApipakhshBaseURL(String apipakhshBaseURL) {
        this.apipakhshBaseURL = apipakhshBaseURL;
    }

    public String getAutomationBaseURL() {
        return automationBaseURL;
    }

    public void setAutomationBaseURL(String automationBaseURL) {
        this.automationBaseURL = automationBaseURL;
    }

}

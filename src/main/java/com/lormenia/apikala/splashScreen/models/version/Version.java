/*
 * Gson-mapped description of an app version check: whether an update is forced, where to download
 * it, the message and close-button text to show, and flags for cancelling and showing a dialog.
 * Parsing fills the fields by their JSON keys through the no-args constructor; the getters then
 * hand each value back unchanged.
 */
package com.lormenia.apikala.splashScreen.models.version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Version implements Serializable
{

    /**
     * No args constructor for use in serialization
     * 
     */
    public Version() {
    }

    /**
     * Boolean wrappers rather than primitives, so a key absent from the JSON stays null; callers
     * that unbox these values must check for null first.
     */
    @SerializedName("versionControlIsForce")
    @Expose
    private Boolean versionControlIsForce;
    @SerializedName("versionControlDownloadLink")
    @Expose
    private String versionControlDownloadLink;
    @SerializedName("versionControlMessage")
    @Expose
    private String versionControlMessage;
    @SerializedName("versionControlCancel")
    @Expose
    private Boolean versionControlCancel;
    /**
     * The key spelling here must match the server JSON character for character, or Gson will leave
     * this field null.
     */
    @SerializedName("versionControlShowDialouge")
    @Expose
    private Boolean versionControlShowDialouge;
    @SerializedName("closeButtonTitle")
    @Expose
    private String closeButtonTitle;
    /**
     * Keeps Java serialization compatible across class changes; a new value would make previously
     * serialized instances fail to load.
     */
    private final static long serialVersionUID = 4829284790107636036L;

    public Boolean getVersionControlIsForce() {
        return versionControlIsForce;
    }

    public void setVersionControlIsForce(Boolean versionControlIsForce) {
        this.versionControlIsForce = versionControlIsForce;
    }

    public String getVersionControlDownloadLink() {
        return versionControlDownloadLink;
    }

    public void setVersionControlDownloadLink(String versionControlDownloadLink) {
        this.versionControlDownloadLink = versionControlDownloadLink;
    }

    public String getVersionControlMessage() {
        return versionControlMessage;
    }

    public void setVersionControlMessage(String versionControlMessage) {
        this.versionControlMessage = versionControlMessage;
    }

    public Boolean getVersionControlCancel() {
        return versionControlCancel;
    }

    public void setVersionControlCancel(Boolean versionControlCancel) {
        this.versionControlCancel = versionControlCancel;
    }

    public Boolean getVersionControlShowDialouge() {
        return versionControlShowDialouge;
    }

    public void setVersionControlShowDialouge(Boolean versionControlShowDialouge) {
        this.versionControlShowDialouge = versionControlShowDialouge;
    }

    public String getCloseButtonTitle() {
        return closeButtonTitle;
    }

    public void setCloseButtonTitle(String closeButtonTitle) {
        this.closeButtonTitle = closeButtonTitle;
    }

}

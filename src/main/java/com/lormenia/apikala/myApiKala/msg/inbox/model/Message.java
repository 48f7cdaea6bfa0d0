/*
 * Plain data holder for one inbox message, filled by Gson from JSON and read back through its
 * getters and setters with no other logic. Each @SerializedName maps a JSON key to a field, so the
 * key "messageText" lands in massageText and "messageTitle" in massageTitle. @Expose marks every
 * field for inclusion when the Gson instance honours that annotation.
 */
package com.lormenia.apikala.myApiKala.msg.inbox.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Message implements Serializable {

    /**
     * Fixed serialization id, so Java deserialization accepts stored instances only while this
     * value stays the same.
     */
    private final static long serialVersionUID = 1737423229253150182L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("messageText")
    @Expose
    private String massageText;
    @SerializedName("messageTitle")
    @Expose
    private String massageTitle;
    /**
     * Boxed Boolean, so it stays null when the JSON omits isRead.
     */
    @SerializedName("isRead")
    @Expose
    private Boolean isRead;
    @SerializedName("messageImg")
    @Expose
    private String messageImg;
    @SerializedName("date")
    @Expose
    private String date;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMassageText() {
        return massageText;
    }

    public void setMassageText(String massageText) {
        this.massageText = massageText;
    }

    public String getMassageTitle() {
        return massageTitle;
    }

    public void setMassageTitle(String massageTitle) {
        this.massageTitle = massageTitle;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public String getMessageImg() {
        return messageImg;
    }

    public void setMessageImg(String messageImg) {
        this.messageImg = messageImg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

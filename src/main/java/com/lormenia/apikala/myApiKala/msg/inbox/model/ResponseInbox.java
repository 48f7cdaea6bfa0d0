/*
 * Decoded inbox reply in which the usual code, message and popup wrap a nested Inbox that holds
 * the message list and an unread count. The JSON has the shape
 * {"code":..,"response":{"messages":[..],"unreadMessage":n}}, and Gson maps each key to the field
 * carrying the same annotation.
 */
package com.lormenia.apikala.myApiKala.msg.inbox.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;
import java.util.List;

public class ResponseInbox implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    @SerializedName("response")
    @Expose
    private Inbox response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public Inbox getResponse() {
        return response;
    }

    /**
     * Static nested, so Gson and Java serialization can build it without an enclosing
     * ResponseInbox instance.
     */
    public static class Inbox implements Serializable {

        private static final long serialVersionUID = 1L;
        @SerializedName("messages")
        @Expose
        private List<Message> messages;
        @SerializedName("unreadMessage")
        @Expose
        private Integer unreadMessage;

        public List<Message> getMessages() {
            return messages;
        }

        public Integer getUnreadMessage() {
            return unreadMessage;
        }
    }
}

/*
 * Gson model of one filter category node with an id and a name. Its subs list holds child nodes of
 * the same type, so the nodes form a tree, and an expanded flag can be set after parsing.
 */
package com.lormenia.apikala.search.filter.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Sub implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Holds the children of this node and is null when the JSON has no subs key, so check for null
     * before walking down the tree.
     */
    @SerializedName("subs")
    @Expose
    private List<Sub> subs;
    /**
     * The only field with a setter, so it is the one value that changes in memory after parsing.
     */
    @SerializedName("expanded")
    @Expose
    private boolean expanded;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Sub> getSubs() {
        return subs;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}

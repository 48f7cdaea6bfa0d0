/*
 * Gson model for a version check response: each field is bound to the JSON key named in its
 * SerializedName, and Expose marks it for Gson instances built to skip unexposed fields. The
 * getters and setters only read and write the fields, with no checks.
 */
package com.lormenia.apikala.mainApplications.models.lastVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Version implements Serializable {


    /**
     * Fixed serial id, so serialized instances stay readable while the class stays compatible.
     */
    private final static long serialVersionUID = -7601248722980650586L;
    @SerializedName("lastVersion")
    @Expose
    private Integer lastVersion;
    @SerializedName("androidLastVersionComment")
    @Expose
    private String androidLastVersionComment;
    @SerializedName("force")
    @Expose
    private boolean force;
    @SerializedName("androidForceVersion")
    @Expose
    private Integer androidForceVersion;

    public Integer getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(Integer lastVersion) {
        this.lastVersion = lastVersion;
    }

    public String getAndroidLastVersionComment() {
        return androidLastVersionComment;
    }

    public void setAndroidLastVersionComment(String androidLastVersionComment) {
        this.androidLastVersionComment = androidLastVersionComment;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public Integer getAndroidForceVersion() {
        return androidForceVersion;
    }

    public void setAndroidForceVersion(Integer androidForceVersion) {
        this.androidForceVersion = androidForceVersion;
    }
}

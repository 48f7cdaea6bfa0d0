/*
 * Reply type with no fields: Gson accepts any JSON body into it and keeps nothing.
 */
package com.lormenia.apikala.home.models.insertVersion;

import java.io.Serializable;

public class ResponseInsertVersion implements Serializable {

    private static final long serialVersionUID = -8793478224485870326L;
}

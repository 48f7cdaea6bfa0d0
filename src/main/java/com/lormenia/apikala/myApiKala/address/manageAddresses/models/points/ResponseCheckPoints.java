/*
 * Empty Serializable type: Gson reading into it keeps no values from the JSON, whatever the JSON
 * holds.
 */
package com.lormenia.apikala.myApiKala.address.manageAddresses.models.points;

import java.io.Serializable;

public class ResponseCheckPoints implements Serializable {

    private static final long serialVersionUID = 1L;
}

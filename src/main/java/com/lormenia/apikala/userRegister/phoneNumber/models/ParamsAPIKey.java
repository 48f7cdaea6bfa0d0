/*
 * Empty Serializable class that holds only its serialVersionUID and no fields.
 */
package com.lormenia.apikala.userRegister.phoneNumber.models;

import java.io.Serializable;

public class ParamsAPIKey implements Serializable {

    private static final long serialVersionUID = 1L;
}

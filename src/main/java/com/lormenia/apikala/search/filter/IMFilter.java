/*
 * Model contract: supplies a context and starts the category request.
 */
package com.lormenia.apikala.search.filter;

import android.content.Context;

public interface IMFilter {

    Context getContext();
    void getCategory();
}

/*
 * Model contract: supplies the context and starts loading sort options.
 */
package com.lormenia.apikala.search.sort;

import android.content.Context;

public interface IMSort {
    Context getContext();

    void getSortList();
}

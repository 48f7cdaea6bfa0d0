/*
 * Model contract for the main category screen: expose a context and start the category fetch.
 */
package com.lormenia.apikala.category.mainCategory;

import android.content.Context;

public interface IMCategory {
    Context getContext();

    void getCategory();
}

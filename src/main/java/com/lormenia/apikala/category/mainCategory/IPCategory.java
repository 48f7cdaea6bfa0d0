/*
 * Presenter contract: the fetch request plus the model's success and failure callbacks.
 */
package com.lormenia.apikala.category.mainCategory;

import android.content.Context;

public interface IPCategory {
    Context getContext();

    void getCategory();

    void getCategorySuccess();

    void getCategoryFailed(String msg);
}

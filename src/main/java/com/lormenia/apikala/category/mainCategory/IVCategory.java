/*
 * View contract that receives the outcome of a category fetch from the presenter.
 */
package com.lormenia.apikala.category.mainCategory;

import android.content.Context;

public interface IVCategory {
    Context getContext();

    void getCategorySuccess();

    void getCategoryFailed(String msg);
}

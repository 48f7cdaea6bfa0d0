/*
 * Presenter contract: starts the category load and receives the model's success or failure.
 */
package com.lormenia.apikala.search.filter;

import android.content.Context;

import com.lormenia.apikala.search.filter.models.Sub;

import java.util.List;

public interface IPFilter {
    Context getContext();
    void getCategory();
    void getCategorySuccess(List<Sub>subs);
    void getCategoryFailed(String msg);
}

/*
 * View contract: supplies a context and shows the loaded categories or an error.
 */
package com.lormenia.apikala.search.filter;

import android.content.Context;

import com.lormenia.apikala.search.filter.models.Sub;

import java.util.List;

public interface IVFilter {
    Context getContext();
    void getCategorySuccess(List<Sub>subs);
    void getCategoryFailed(String msg);
}

/*
 * Presenter contract the model calls back: loading, then success, failure or selection notices.
 */
package com.lormenia.apikala.search.sort;

import android.content.Context;

public interface IPSort {
    Context getContext();

    void getSortList();

    void getSortListSuccess();

    void getSortListFailed(String msg, int status);

    void selectSort();
}

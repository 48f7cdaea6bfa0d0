/*
 * View contract that receives load results and selection changes from the presenter.
 */
package com.lormenia.apikala.search.sort;

import android.content.Context;

public interface IVSort {

    Context getContext();

    void getSortListSuccess();

    void getSortListFailed(String msg, int status);

    void selectSort();
}

/*
 * Declares a context and the three Copen requests: load by mobile, fetch the merge text, and merge
 * by mobile and list.
 */
package com.lormenia.apikala.myApiKala.copen;

import android.content.Context;

import java.util.List;

public interface IMCopen {

    Context getContext();

    void getCopen(String mobile);

    void getCopenMergeMsg();

    void mergeDiscounts(String mobile, List<Integer> list);

}

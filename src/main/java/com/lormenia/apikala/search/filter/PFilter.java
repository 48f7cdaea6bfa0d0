/*
 * Presenter that forwards the category request to MFilter and relays the result to the view
 * unchanged.
 */
package com.lormenia.apikala.search.filter;

import android.content.Context;

import com.lormenia.apikala.search.filter.models.Sub;

import java.util.List;

public class PFilter implements IPFilter{
    private Context context;
    private IVFilter ivFilter;
    private MFilter mFilter;

    public PFilter(IVFilter ivFilter) {
        // Assigned before MFilter is created, because MFilter's constructor calls getContext on
        // this presenter.
        this.context=ivFilter.getContext();
        this.ivFilter=ivFilter;
        this.mFilter=new MFilter(this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getCategory() {
       mFilter.getCategory();
    }

    public int getListSize() {
        return mFilter.getListSize();
    }

    @Override
    public void getCategorySuccess(List<Sub> subs) {
     ivFilter.getCategorySuccess(subs);
    }

    @Override
    public void getCategoryFailed(String msg) {
     ivFilter.getCategoryFailed(msg);
    }
}

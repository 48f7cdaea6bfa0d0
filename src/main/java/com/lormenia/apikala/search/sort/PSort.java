/*
 * Presenter between ActivitySort and MSort: passes load requests down, relays MSort's results and
 * selection notices up to the view, and binds each row from MSort's list.
 */
package com.lormenia.apikala.search.sort;

import android.content.Context;

import com.lormenia.apikala.search.sort.models.Sorts;

public class PSort implements IPSort {

    private IVSort ivSort;
    private Context context;
    private MSort mSort;

    public PSort(IVSort ivSort) {
        this.context = ivSort.getContext();
        this.ivSort = ivSort;
        // Created after context is set, since MSort's constructor reads getContext from this
        // presenter.
        mSort = new MSort(this);
    }


    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getSortList() {
        mSort.getSortList();
    }

    public int getListSize() {
        return mSort.getListSize();
    }

    public void onBindViewHolder(ViewHolderSort holder, int position) {
        Sorts sort = mSort.getSortAtPos(position);
        holder.textViewTitle.setText(sort.getTitle());

        // Sets the check state on every bind so recycled rows do not keep a stale check.
        if (sort.isSelected()) {
            holder.checkBox.setChecked(true,true);
        } else {
            holder.checkBox.setChecked(false,false);
        }

        // Row and checkbox both select the bound position; the captured index stays valid because
        // each selection redraws the whole list.
        holder.relativeLayout.setOnClickListener(view -> mSort.selectSort(position));
        holder.checkBox.setOnClickListener(view -> mSort.selectSort(position));


    }

    @Override
    public void getSortListSuccess() {
        ivSort.getSortListSuccess();
    }

    @Override
    public void getSortListFailed(String msg, int status) {
        ivSort.getSortListFailed(msg, status);
    }

    @Override
    public void selectSort() {
        ivSort.selectSort();
    }


}

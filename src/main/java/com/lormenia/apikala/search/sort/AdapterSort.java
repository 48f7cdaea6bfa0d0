/*
 * RecyclerView adapter that keeps no data of its own: it inflates row_sort rows and hands counting
 * and binding to PSort, which reads MSort's list, so the list owner must trigger
 * notifyDataSetChanged after that list changes.
 */
package com.lormenia.apikala.search.sort;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterSort extends RecyclerView.Adapter<ViewHolderSort> {

    private PSort pSort;

    public AdapterSort(PSort pSort) {
        this.pSort = pSort;
    }

    @NonNull
    @Override
    public ViewHolderSort onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sort, parent, false);
        return new ViewHolderSort(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSort holder, int position) {
        pSort.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return pSort.getListSize();
    }
}

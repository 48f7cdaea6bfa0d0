/*
 * Feeds the Copen list to a RecyclerView while holding no data of its own. The item count and each
 * row's binding are delegated to the PCopen passed in, so notifyDataSetChanged reflects whatever
 * that PCopen holds at the time.
 */
package com.lormenia.apikala.myApiKala.copen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecCopen extends RecyclerView.Adapter<ViewHolderCopen> {

    private PCopen pCopen;

    public AdapterRecCopen(PCopen pCopen) {
        this.pCopen = pCopen;
    }

    @Override
    public ViewHolderCopen onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_copen, parent, false);
        return new ViewHolderCopen(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderCopen holder, int position) {
        pCopen.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return pCopen.getListSize();
    }
}

/*
 * RecyclerView adapter that holds no data itself. It inflates row_return rows and asks
 * PReturnStatus for the count and the binding, which read the model's list.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterReturnStatus extends RecyclerView.Adapter<ViewHolderRecReturnStatus> {
    private PReturnStatus pReturnStatus;

    public AdapterReturnStatus(PReturnStatus ordersStatus) {
        this.pReturnStatus = ordersStatus;
    }

    @NonNull
    @Override
    public ViewHolderRecReturnStatus onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_return, parent, false);
        return new ViewHolderRecReturnStatus(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecReturnStatus holder, int position) {
        // All text and click handlers are set by the presenter, so the adapter needs no change
        // when row content changes.
        pReturnStatus.onBindViewHolder(holder, position);
    }


    @Override
    public int getItemCount() {
        // The count is 0 until the first successful load. The fragment must call
        // notifyDataSetChanged after the model's list is refilled.
        return pReturnStatus.getDateSize();
    }
}

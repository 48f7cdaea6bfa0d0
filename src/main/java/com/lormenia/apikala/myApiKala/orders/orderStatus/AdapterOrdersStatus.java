/*
 * Feeds the main orders list of FragmentOrdersStatus, inflating one row_orders card per order.
 * Both the count and the binding come from POrdersStatus. After the presenter's list changes, the
 * fragment must call notifyDataSetChanged for new rows to appear.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterOrdersStatus extends RecyclerView.Adapter<ViewHolderOrdersStatus> {

    private POrdersStatus pOrdersStatus;
    private Context context;

    public AdapterOrdersStatus(POrdersStatus pOrdersStatus) {
        this.pOrdersStatus = pOrdersStatus;
    }

    @NonNull
    @Override
    public ViewHolderOrdersStatus onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_orders, parent, false);
        return new ViewHolderOrdersStatus(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderOrdersStatus holder, int position) {
        pOrdersStatus.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A count of zero here is what makes the fragment show its empty state.
        return pOrdersStatus.getListSize();
    }
}

/*
 * Displays the ordered products in row_product_order_details rows but holds no data itself. Both
 * binding and item count are handed to the POrderDetails given at construction, so that object
 * decides how many rows exist and what each shows.
 */
package com.lormenia.apikala.myApiKala.orders.orderDetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecOrderDetails extends RecyclerView.Adapter<ViewHolderRecOrderDetails> {
    private POrderDetails pOrderDetails;

    public AdapterRecOrderDetails(POrderDetails pOrderDetails) {
        this.pOrderDetails = pOrderDetails;
    }

    @NonNull
    @Override
    public ViewHolderRecOrderDetails onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_order_details, parent, false);
        ViewHolderRecOrderDetails viewHolderRecOrderDetails = new ViewHolderRecOrderDetails(view);
        return viewHolderRecOrderDetails;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecOrderDetails holder, int position) {
        pOrderDetails.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Because the count comes from pOrderDetails, the fragment must call notifyDataSetChanged,
        // for example through refreshRec, after that list changes or the new rows will not appear.
        return pOrderDetails.getListSize();
    }
}

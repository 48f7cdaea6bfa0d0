/*
 * RecyclerView adapter for the returned products list. It only inflates rows and hands both
 * binding and item count to the presenter, which reads the model's basket rows.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecReturnDetails extends RecyclerView.Adapter<ViewHolderRecReturnDetails> {
    private PReturnDetails pReturnDetails;

    public AdapterRecReturnDetails(PReturnDetails pReturnDetails) {
        this.pReturnDetails = pReturnDetails;
    }

    @Override
    public ViewHolderRecReturnDetails onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_order_details, parent, false);
        return new ViewHolderRecReturnDetails(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderRecReturnDetails holder, int position) {
        // All field filling happens in the presenter, so changes to how a returned product row
        // looks belong there.
        pReturnDetails.onBindViewHolder(holder, position);

    }

    @Override
    public int getItemCount() {
        // Count comes from the model's basket list through the presenter. It is 0 until a
        // successful response fills that list.
        return pReturnDetails.getDateSize();
    }


}

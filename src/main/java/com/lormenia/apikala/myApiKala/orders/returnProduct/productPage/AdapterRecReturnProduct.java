/*
 * Adapter that holds no data of its own: it inflates row_product_order_details rows and leaves
 * binding and item count to PReturnProduct, which owns the list.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecReturnProduct extends RecyclerView.Adapter<ViewHolderRecReturnProduct> {
    private PReturnProduct pReturnProduct;

    public AdapterRecReturnProduct(PReturnProduct pReturnProduct) {
        this.pReturnProduct = pReturnProduct;
    }

    @NonNull
    @Override
    public ViewHolderRecReturnProduct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_order_details, parent, false);
        return new ViewHolderRecReturnProduct(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecReturnProduct holder, int position) {
        // The presenter fills the holder from its list entry at this position.
        pReturnProduct.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return pReturnProduct.getListSize();
    }
}

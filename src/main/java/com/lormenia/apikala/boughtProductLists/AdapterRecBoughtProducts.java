/*
 * Feeds the bought-products list to a RecyclerView. PBoughtProducts holds the data, and both the
 * item count and the row binding are delegated to it. The adapter itself only inflates
 * row_product_search rows and wraps them in holders.
 */
package com.lormenia.apikala.boughtProductLists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecBoughtProducts extends RecyclerView.Adapter<ViewHolderRecBoughtProduct> {
    private Context context;
    private PBoughtProducts pBoughtProducts;

    public AdapterRecBoughtProducts(PBoughtProducts pBoughtProducts) {
        // The context is read from the presenter once, when the adapter is built.
        this.context = pBoughtProducts.getContext();
        this.pBoughtProducts = pBoughtProducts;
    }

    @Override
    public ViewHolderRecBoughtProduct onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_search, parent, false);
        return new ViewHolderRecBoughtProduct(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderRecBoughtProduct holder, int position) {
        pBoughtProducts.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count is read from the presenter on each call, so notifyDataSetChanged picks up
        // items appended after a response.
        return pBoughtProducts.getProductsSize();
    }
}

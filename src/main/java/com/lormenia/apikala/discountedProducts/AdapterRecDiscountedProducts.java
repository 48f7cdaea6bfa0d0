/*
 * Shows discounted products in a RecyclerView. Each row is inflated from row_product_search, while
 * row binding and the item count come from the wrapped PDiscountedProducts presenter.
 */
package com.lormenia.apikala.discountedProducts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecDiscountedProducts extends RecyclerView.Adapter<ViewHolderRecDiscountedProduct> {

    private Context context;
    private PDiscountedProducts pDiscountedProducts;

    public AdapterRecDiscountedProducts(PDiscountedProducts pResponseProducts) {
        this.context = pResponseProducts.getContext();
        this.pDiscountedProducts = pResponseProducts;
    }

    @Override
    public ViewHolderRecDiscountedProduct onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against viewGroup without attaching, so the RecyclerView supplies layout params
        // and attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_product_search, viewGroup, false);
        return new ViewHolderRecDiscountedProduct(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderRecDiscountedProduct holder, int position) {
        // Filling a row is left entirely to the presenter, which receives the holder and the
        // adapter position.
        pDiscountedProducts.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count follows the presenter's current list, so the adapter must be notified after
        // that list changes before new rows appear.
        return pDiscountedProducts.getProductsSize();
    }
}

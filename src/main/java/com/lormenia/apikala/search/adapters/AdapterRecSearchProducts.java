/*
 * Shows search result products. Each holder wraps an inflated row_product_search view,
 * PSearch.getProductsSize sets how many rows exist, and PSearch.onBindViewHolderRecSearchProduct
 * fills each row from its position. The product data stays in PSearch, and the adapter keeps none
 * of it.
 */
package com.lormenia.apikala.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.search.holder.ViewHolderRecSearchProduct;
import com.lormenia.apikala.search.homeSearch.PSearch;

public class AdapterRecSearchProducts extends RecyclerView.Adapter<ViewHolderRecSearchProduct> {

    private Context context;
    private PSearch pSearch;

    public AdapterRecSearchProducts(PSearch pSearch) {
        // getContext is called during construction, so the PSearch passed in must already be able
        // to supply a context when this adapter is created.
        context = pSearch.getContext();
        this.pSearch = pSearch;
    }

    @NonNull
    @Override
    public ViewHolderRecSearchProduct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_search, parent, false);
        ViewHolderRecSearchProduct viewHolderRecSearchProduct = new ViewHolderRecSearchProduct(view);
        return viewHolderRecSearchProduct;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecSearchProduct holder, int position) {
        pSearch.onBindViewHolderRecSearchProduct(holder, position);
    }

    @Override
    public int getItemCount() {
        return pSearch.getProductsSize();
    }
}

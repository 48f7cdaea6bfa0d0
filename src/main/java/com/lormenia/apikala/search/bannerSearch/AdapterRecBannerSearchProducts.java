/*
 * Shows the same product rows as the home-search adapter, but fed by PBannerSearch. Rows inflate
 * row_product_search, the count comes from PBannerSearch.getProductsSize, and
 * PBannerSearch.onBindViewHolderRecBannerSearchProduct fills each ViewHolderRecSearchProduct by
 * position.
 */
package com.lormenia.apikala.search.bannerSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.search.holder.ViewHolderRecSearchProduct;

public class AdapterRecBannerSearchProducts extends RecyclerView.Adapter<ViewHolderRecSearchProduct> {

    private Context context;
    private PBannerSearch pSearch;

    public AdapterRecBannerSearchProducts(PBannerSearch pSearch) {
        // PBannerSearch.getContext runs in the constructor, so the object passed in must be able
        // to supply a context at that point.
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
        pSearch.onBindViewHolderRecBannerSearchProduct(holder, position);
    }

    @Override
    public int getItemCount() {
        // A count of zero leaves the list empty, and the bind method is then never called.
        return pSearch.getProductsSize();
    }
}

/*
 * Lists the products of a sub category in row_product_search rows. Row data and the count come
 * from PSubCategory, so paging or filtering there changes what this list shows.
 */
package com.lormenia.apikala.category.subCategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecSubProducts extends RecyclerView.Adapter<ViewHolderRecSubCatProduct> {

    private PSubCategory pSubCategory;

    public AdapterRecSubProducts(PSubCategory pSubCategory) {
        this.pSubCategory = pSubCategory;
    }

    @NonNull
    @Override
    public ViewHolderRecSubCatProduct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_search, parent, false);
        return new ViewHolderRecSubCatProduct(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecSubCatProduct holder, int position) {
        // Resolves to PSubCategory's onBindViewHolder overload for ViewHolderRecSubCatProduct,
        // which is separate from the one AdapterRecSubCategory calls.
        pSubCategory.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // The size comes from getProductsSize, not getListSize, which sizes the sub category list.
        return pSubCategory.getProductsSize();
    }

}

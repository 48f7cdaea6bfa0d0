/*
 * Lists the sub categories of a category. It inflates row_category_sub rows and asks PSubCategory
 * both for the item count and to fill each row.
 */
package com.lormenia.apikala.category.subCategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecSubCategory extends RecyclerView.Adapter<ViewHolderRecSubCategory> {

    private PSubCategory pSubCategory;

    public AdapterRecSubCategory(PSubCategory pSubCategory) {
        this.pSubCategory = pSubCategory;
    }

    @NonNull
    @Override
    public ViewHolderRecSubCategory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_sub, parent, false);
        return new ViewHolderRecSubCategory(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecSubCategory holder, int position) {
        // Resolves to PSubCategory's onBindViewHolder overload for ViewHolderRecSubCategory, which
        // is separate from the one the product adapter uses.
        pSubCategory.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return pSubCategory.getListSize();
    }
}

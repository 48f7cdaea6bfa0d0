/*
 * Lists the product's category path as small rows inflated from row_product_category. The adapter
 * holds no data itself: binding and item count both go to PProductDetails. The presenter's
 * category-tree list therefore decides how many rows exist and what each one shows. After that
 * list changes, this adapter must be notified before the rows will update.
 */
package com.lormenia.apikala.productDetails.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.productDetails.PProductDetails;
import com.lormenia.apikala.productDetails.holders.ViewHolderCategoryTiny;

public class AdapterCategoryTiny extends RecyclerView.Adapter<ViewHolderCategoryTiny> {

    private PProductDetails pProductDetails;

    public AdapterCategoryTiny(PProductDetails pProductDetails) {
        this.pProductDetails = pProductDetails;
    }

    @NonNull
    @Override
    public ViewHolderCategoryTiny onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_category, parent, false);
        return new ViewHolderCategoryTiny(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderCategoryTiny holder, int position) {
        pProductDetails.onBindViewHolderCategoryTiny(holder, position);
    }

    @Override
    public int getItemCount() {
        // The item count is read from the presenter on each call, so it always reflects the
        // current category list.
        return pProductDetails.getListCategoryTreeSize();
    }
}

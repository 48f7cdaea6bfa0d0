/*
 * Lists similar products in row_product_type_vertical_no_frame rows without holding any product
 * data; PProductDetails supplies the count and binds each row.
 */
package com.lormenia.apikala.productDetailsResturan.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.productDetailsResturan.PProductDetails;
import com.lormenia.apikala.productDetailsResturan.holders.ViewHolderSimilarProducts;

public class AdapterSimilarPrd extends RecyclerView.Adapter<ViewHolderSimilarProducts> {
    private PProductDetails pProductDetails;

    public AdapterSimilarPrd(PProductDetails pProductDetails) {
        this.pProductDetails = pProductDetails;
    }


    @NonNull
    @Override
    public ViewHolderSimilarProducts onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_type_vertical_no_frame, parent, false);
        return new ViewHolderSimilarProducts(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSimilarProducts holder, int position) {
        // The holder and its index go to PProductDetails, which decides everything the row shows.
        pProductDetails.onBindViewHolderSimilarProducts(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count comes from getSuggestedProductsSize; binding indexes run from 0 to that size
        // minus one, so both must describe the same list.
        return pProductDetails.getSuggestedProductsSize();
    }
}

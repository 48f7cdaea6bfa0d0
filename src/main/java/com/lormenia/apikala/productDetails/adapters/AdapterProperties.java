package com.lormenia.apikala.productDetails.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.productDetails.PProductDetails;
import com.lormenia.apikala.productDetails.holders.ViewHolderProperites;

/**
 * Lists the product's option groups as rows inflated from row_properties. PProductDetails binds
 * each row by position through onBindViewHolderProperties and reports the number of options. This
 * adapter therefore shows exactly the presenter's current option list and nothing of its own.
 */
public class AdapterProperties extends RecyclerView.Adapter<ViewHolderProperites> {

    private PProductDetails pProductDetails;

    public AdapterProperties(PProductDetails pProductDetails) {
        this.pProductDetails = pProductDetails;
    }

    @NonNull
    @Override
    public ViewHolderProperites onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_properties, parent, false);
        return new ViewHolderProperites(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderProperites holder, int position) {
        pProductDetails.onBindViewHolderProperties(holder, position);
    }

    @Override
    public int getItemCount() {
        // The option count is read from the presenter each time, so a notify after a filter change
        // is enough to resize the list.
        return pProductDetails.getOptionsSize();
    }
}

package com.lormenia.apikala.productDetails.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.productDetails.PProductDetails;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;

/**
 * Shows the count choices for the counter selector, reusing the search screen's
 * ViewHolderSelectorCounter with row_counter_selector. Binding goes to
 * PProductDetails.ViewHolderSelectorCounter. The row count comes from getSelectionSize, so both
 * depend entirely on the presenter's current selection list.
 */
public class AdapterCounterSelectorProductDetails extends RecyclerView.Adapter<ViewHolderSelectorCounter> {

    private PProductDetails pProductDetails;

    public AdapterCounterSelectorProductDetails(PProductDetails pProductDetails) {
        this.pProductDetails = pProductDetails;
    }

    @Override
    public ViewHolderSelectorCounter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_counter_selector, parent, false);
        return new ViewHolderSelectorCounter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSelectorCounter holder, int position) {
        // The presenter method shares its name with the holder class; the presenter fills this
        // holder for the given position.
        pProductDetails.ViewHolderSelectorCounter(holder, position);
    }

    @Override
    public int getItemCount() {
        return pProductDetails.getSelectionSize();
    }
}

/*
 * Supplies a RecyclerView with counter-selector rows. Each new holder wraps an inflated
 * row_counter_selector view. The row count comes from PBannerSearch.getSelectionSize, and every
 * bind is handed to PBannerSearch.ViewHolderSelectorCounter with the holder and its position, so
 * all selection data lives in that one object.
 */
package com.lormenia.apikala.search.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.search.bannerSearch.PBannerSearch;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;

public class AdapterCounterSelectorBannerSearch extends RecyclerView.Adapter<ViewHolderSelectorCounter> {

    private PBannerSearch pBannerSearch;

    public AdapterCounterSelectorBannerSearch(PBannerSearch pSearch) {
        this.pBannerSearch = pSearch;
    }

    @NonNull
    @Override
    public ViewHolderSelectorCounter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView without attaching the view, because RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_counter_selector, parent, false);
        ViewHolderSelectorCounter viewHolderSelectorCounter = new ViewHolderSelectorCounter(view);
        return viewHolderSelectorCounter;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSelectorCounter holder, int position) {
        pBannerSearch.ViewHolderSelectorCounter(holder, position);
    }

    @Override
    public int getItemCount() {
        return pBannerSearch.getSelectionSize();
    }
}

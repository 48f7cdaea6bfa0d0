/*
 * Drives the same counter-selector list as the banner variant, but from PSearch. Rows are inflated
 * from row_counter_selector, counted through getSelectionSize and bound by
 * PSearch.ViewHolderSelectorCounter, which receives each holder with its position.
 */
package com.lormenia.apikala.search.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;
import com.lormenia.apikala.search.homeSearch.PSearch;

public class AdapterCounterSelectorHomeSearch extends RecyclerView.Adapter<ViewHolderSelectorCounter> {

    private PSearch pSearch;

    public AdapterCounterSelectorHomeSearch(PSearch pSearch) {
        this.pSearch = pSearch;
    }

    @NonNull
    @Override
    public ViewHolderSelectorCounter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_counter_selector, parent, false);
        ViewHolderSelectorCounter viewHolderSelectorCounter = new ViewHolderSelectorCounter(view);
        return viewHolderSelectorCounter;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSelectorCounter holder, int position) {
        pSearch.ViewHolderSelectorCounter(holder, position);
    }

    @Override
    public int getItemCount() {
        // RecyclerView reads this on layout passes. After PSearch changes its selection data, the
        // adapter has to be notified, or the list can show stale rows or ask to bind positions
        // that no longer exist.
        return pSearch.getSelectionSize();
    }
}

/*
 * Adapter for counter selector rows that holds no data of its own: pCurrentBasket fills each
 * holder and reports how many rows exist.
 */
package com.lormenia.apikala.buyBasket.currentBasket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;

public class AdapterCounterSelectorBasket extends RecyclerView.Adapter<ViewHolderSelectorCounter> {


    private PCurrentBasket pCurrentBasket;


    public AdapterCounterSelectorBasket(PCurrentBasket pCurrentBasket) {
        this.pCurrentBasket = pCurrentBasket;
    }

    @NonNull
    @Override
    public ViewHolderSelectorCounter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_counter_selector, parent, false);
        return new ViewHolderSelectorCounter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSelectorCounter holder, int position) {
        pCurrentBasket.ViewHolderSelectorCounter(holder, position);
    }

    @Override
    public int getItemCount() {
        // The row count is asked of pCurrentBasket on each call, so after its selection data
        // changes the adapter must be notified for the list to redraw.
        return pCurrentBasket.getSelectionSize();
    }
}

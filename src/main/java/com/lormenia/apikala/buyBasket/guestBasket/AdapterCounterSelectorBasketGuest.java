/*
 * Fills a small list of counter choices for the guest basket by inflating one row_counter_selector
 * row per entry. Both the number of rows and the content of each row come from the PGuestBasket
 * passed to the constructor, so this adapter keeps no data of its own.
 */
package com.lormenia.apikala.buyBasket.guestBasket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;

public class AdapterCounterSelectorBasketGuest extends RecyclerView.Adapter<ViewHolderSelectorCounter> {
    private PGuestBasket pGuestBasket;

    public AdapterCounterSelectorBasketGuest(PGuestBasket pGuestBasket) {
        this.pGuestBasket = pGuestBasket;
    }

    @NonNull
    @Override
    public ViewHolderSelectorCounter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_counter_selector,parent,false);
        return new ViewHolderSelectorCounter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSelectorCounter holder, int position) {
        // Each row is filled by PGuestBasket, which receives the holder and its index.
        pGuestBasket.ViewHolderSelectorCounter(holder,position);
    }

    @Override
    public int getItemCount() {
        // The row count is read from PGuestBasket on every call, so it follows that object's
        // current selection size.
        return pGuestBasket.getSelectionSize();
    }
}

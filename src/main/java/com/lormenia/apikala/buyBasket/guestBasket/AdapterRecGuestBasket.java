/*
 * Shows the guest basket's products in a RecyclerView, one row_product_basket row per entry.
 * PGuestBasket supplies the row count and fills each bound row, so the list matches the basket
 * only while that object's state and this adapter are kept in step.
 */
package com.lormenia.apikala.buyBasket.guestBasket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecGuestBasket extends RecyclerView.Adapter<ViewHolderRecGuestBasket> {
    private PGuestBasket pGuestBasket;
    private Context context;

    public AdapterRecGuestBasket(PGuestBasket pGuestBasket) {
        // The context is taken from PGuestBasket when the adapter is built, while inflation below
        // uses the parent view's context.
        this.context = pGuestBasket.getContext();
        this.pGuestBasket = pGuestBasket;
    }

    @NonNull
    @Override
    public ViewHolderRecGuestBasket onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_basket,parent,false);
        return new ViewHolderRecGuestBasket(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecGuestBasket holder, int position) {
        // All binding logic stays in PGuestBasket, which receives the holder together with its
        // position.
        pGuestBasket.onBindViewHolder(holder,position);

    }


    @Override
    public int getItemCount() {
        // The count is read on each call, so after PGuestBasket's basket changes the adapter must
        // be notified before the list shows it.
        return pGuestBasket.getBasketSize();
    }
}

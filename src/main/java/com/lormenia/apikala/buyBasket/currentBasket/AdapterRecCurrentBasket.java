/*
 * Adapter for the current basket product list: it inflates row_product_basket rows and hands
 * binding and item count to pCurrentBasket, which holds the basket data.
 */
package com.lormenia.apikala.buyBasket.currentBasket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecCurrentBasket extends RecyclerView.Adapter<ViewHolderRecCurrentBasket> {


    private Context context;
    private PCurrentBasket pCurrentBasket;



    public AdapterRecCurrentBasket(PCurrentBasket pCurrentBasket) {
        // The context is read once from pCurrentBasket, when the adapter is built.
        this.context = pCurrentBasket.getContext();
        this.pCurrentBasket = pCurrentBasket;

    }


    @NonNull
    @Override
    public ViewHolderRecCurrentBasket onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_basket, parent, false);
        return new ViewHolderRecCurrentBasket(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecCurrentBasket holder, int position) {
        pCurrentBasket.onBindViewHolder(holder, position);

    }

    @Override
    public int getItemCount() {
        // The count is read from pCurrentBasket on each call, so it follows the basket whenever
        // the adapter is notified.
        return pCurrentBasket.getBasketSize();
    }


}

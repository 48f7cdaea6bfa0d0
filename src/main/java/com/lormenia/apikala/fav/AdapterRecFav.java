/*
 * RecyclerView adapter for the favourites list that holds no data of its own. Item count and row
 * binding both go to PFav, so that list must be updated before the adapter is notified.
 */
package com.lormenia.apikala.fav;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecFav extends RecyclerView.Adapter<ViewHolderRecFav> {
    private PFav pFav;

    public AdapterRecFav(PFav pFav) {
        this.pFav = pFav;
    }

    @Override
    public ViewHolderRecFav onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_fav, parent, false);
        return new ViewHolderRecFav(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderRecFav holder, int position) {
        pFav.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return pFav.getProductsSize();
    }
}

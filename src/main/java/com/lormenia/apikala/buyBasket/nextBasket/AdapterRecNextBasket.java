/*
 * Supplies the rows of the next-basket list to a RecyclerView. Row views are inflated here, but
 * binding and the item count are both delegated to PNextBasket, so the data lives with that
 * presenter and the adapter only creates views.
 */
package com.lormenia.apikala.buyBasket.nextBasket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecNextBasket extends RecyclerView.Adapter<ViewHolderRecNextBasket> {


    private Context context;
    private PNextBasket pNextBasket;

    /**
     * Reads the Context from the presenter, so the PNextBasket passed in must already be
     * constructed.
     */
    public AdapterRecNextBasket(PNextBasket pNextBasket) {
        this.context = pNextBasket.getContext();
        this.pNextBasket = pNextBasket;
    }

    @Override
    public ViewHolderRecNextBasket onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflates with attachToRoot false because RecyclerView attaches each row view itself.
        View view = inflater.inflate(R.layout.row_product_basket_next, viewGroup, false);
        ViewHolderRecNextBasket viewHolderRecNextBasket = new ViewHolderRecNextBasket(view);
        return viewHolderRecNextBasket;
    }

    @Override
    public void onBindViewHolder(ViewHolderRecNextBasket viewHolderRecNextBasket, int i) {
        pNextBasket.onBindViewHolder(viewHolderRecNextBasket, i);
    }

    @Override
    public int getItemCount() {
        // The count comes from the presenter, so the list shows new data only after
        // notifyDataSetChanged is called once the presenter's data has changed.
        return pNextBasket.getBasketSize();
    }
}

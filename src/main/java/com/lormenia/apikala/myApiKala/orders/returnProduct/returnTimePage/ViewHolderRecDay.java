/*
 * Holder for one day row; PReturnTime sets the date and weekday text and recolours all three texts
 * and the card by selection.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecDay extends RecyclerView.ViewHolder {

    public TextView textViewDate, textViewDay, textViewDes;
    public CardView cardView;


    public ViewHolderRecDay(View view) {
        super(view);
        textViewDate = view.findViewById(R.id.txt_date);
        textViewDay = view.findViewById(R.id.txt_day);
        // This view is bound to the capacity id, but the binder only changes its colour, never its
        // text.
        textViewDes = view.findViewById(R.id.txt_capacity);
        cardView = view.findViewById(R.id.card_day);
    }
}

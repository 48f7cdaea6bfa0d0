/*
 * Holds a discount-code row's three text views and its card, looked up once when the holder is
 * created so that PCopen can fill and colour them on every bind without searching the view again.
 */
package com.lormenia.apikala.myApiKala.copen;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderCopen extends RecyclerView.ViewHolder {

    public TextView textViewName, textViewDate,textViewAmount;
    public CardView cardView;

    public ViewHolderCopen(View view) {
        super(view);

        textViewDate = (TextView) view.findViewById(R.id.txt_copen_date);
        textViewName = (TextView) view.findViewById(R.id.txt_copen);
        textViewAmount = (TextView) view.findViewById(R.id.txt_copen_amount);
        cardView = (CardView) view.findViewById(R.id.card);
    }
}

/*
 * Holds the date, weekday and description texts and the card of one day row. PReciveTime recolours
 * all three texts and the card from the day's selected state, and the card takes the click.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecDay extends RecyclerView.ViewHolder{
    public TextView textViewDate, textViewDay,textViewDes;
    public CardView cardView;
    public ViewHolderRecDay(View itemView) {
        super(itemView);
        textViewDate = itemView.findViewById(R.id.txt_date);
        textViewDay = itemView.findViewById(R.id.txt_day);
        textViewDes = itemView.findViewById(R.id.txt_capacity);
        cardView = itemView.findViewById(R.id.card_day);
    }
}

/*
 * Holder for one hour-slot row; PReturnTime writes the time range and recolours the texts and the
 * card by selection and capacity.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecTime extends RecyclerView.ViewHolder {

    public TextView textViewTime, textViewDes;
    public CardView cardView;
    public ImageView imageView;
    public View viewDisable;


    public ViewHolderRecTime(View view) {
        super(view);
        textViewTime = view.findViewById(R.id.txt_time);
        textViewDes = view.findViewById(R.id.txt_time_title);
        cardView = view.findViewById(R.id.card_time);
        // The truck icon is turned grayscale when the slot has no capacity and has its filter
        // cleared otherwise.
        imageView = view.findViewById(R.id.img_truck);
        // An overlay shown over a slot with no capacity and hidden for every other slot.
        viewDisable = view.findViewById(R.id.view_disable);

    }
}

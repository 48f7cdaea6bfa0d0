/*
 * Holds the views of one delivery-time row. PReciveTime writes the time range into textViewTime,
 * colours the row by selection, and for slots with no capacity greys the truck icon and shows
 * viewDisable.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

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
    /**
     * Only switched between VISIBLE and GONE, depending on the slot's remaining capacity.
     */
    public View viewDisable;
    public ViewHolderRecTime(View itemView) {
        super(itemView);
        textViewTime = itemView.findViewById(R.id.txt_time);
        textViewDes = itemView.findViewById(R.id.txt_time_title);
        cardView = itemView.findViewById(R.id.card_time);
        imageView= itemView.findViewById(R.id.img_truck);
        viewDisable = itemView.findViewById(R.id.view_disable);
    }
}

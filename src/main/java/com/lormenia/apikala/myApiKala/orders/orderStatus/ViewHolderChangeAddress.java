/*
 * Holds the views of one address row: title and description text, the image shown when the address
 * is outside the user's city, and the card whose click picks the address. Views are looked up
 * once, at construction.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderChangeAddress extends RecyclerView.ViewHolder {
    public TextView textViewTitle;
    public TextView textViewAddressesDec;
    public ImageView imageView;
    public CardView cardView;

    public ViewHolderChangeAddress(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_address_disable);
        cardView = itemView.findViewById(R.id.card_address);
        textViewTitle = itemView.findViewById(R.id.txt_address);
        textViewAddressesDec = itemView.findViewById(R.id.txt_address_des);
    }
}

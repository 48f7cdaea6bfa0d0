/*
 * Caches the views of one address row so PReciveTime.onBindViewHolderAddressesHome can style them
 * without repeated lookups. The card carries the click that selects the address.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderChangeAddress extends RecyclerView.ViewHolder {
    public TextView textViewTitle, textViewAddressesDec;
    public CardView cardView;
    /**
     * Status icon: shown green for the selected address, red for an address in another city, and
     * hidden otherwise.
     */
    public ImageView imageView;

    public ViewHolderChangeAddress(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_address_disable);
        cardView = itemView.findViewById(R.id.card_address);
        textViewTitle = itemView.findViewById(R.id.txt_address);
        textViewAddressesDec = itemView.findViewById(R.id.txt_address_des);

    }
}

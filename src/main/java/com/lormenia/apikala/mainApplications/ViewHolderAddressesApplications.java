/*
 * Holds the card, title and description views of one address row. Each view is looked up once by
 * id when the holder is created, so binding in PApps does not search the layout again.
 */
package com.lormenia.apikala.mainApplications;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderAddressesApplications extends RecyclerView.ViewHolder {
    public CardView cardView;
    public TextView textViewTitle;
    public TextView textViewAddressesDec;

    public ViewHolderAddressesApplications(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.card_address);
        textViewTitle = itemView.findViewById(R.id.txt_address);
        textViewAddressesDec = itemView.findViewById(R.id.txt_address_des);

    }
}

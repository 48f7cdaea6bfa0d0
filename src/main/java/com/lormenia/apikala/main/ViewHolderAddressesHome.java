/*
 * Holds the four views of one address row, looked up once when the row is created so binding code
 * can fill them directly through public fields.
 */
package com.lormenia.apikala.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderAddressesHome extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public CardView cardView;
    public TextView textViewTitle, textViewAddressesDec;

    public ViewHolderAddressesHome(@NonNull View itemView) {
        super(itemView);
        // The ids come from row_address_home, the layout the adapter inflates, so they must exist
        // there.
        imageView = itemView.findViewById(R.id.img_address_disable);
        cardView = itemView.findViewById(R.id.card_address);
        textViewTitle = itemView.findViewById(R.id.txt_address);
        textViewAddressesDec = itemView.findViewById(R.id.txt_address_des);
    }
}

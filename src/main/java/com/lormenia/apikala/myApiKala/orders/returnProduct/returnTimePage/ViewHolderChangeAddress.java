/*
 * Holder for one address row; it looks up the card, the title, the description and the status icon
 * once, so PReturnTime can recolour them on every bind.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderChangeAddress extends RecyclerView.ViewHolder {

    public TextView textViewTitle, textViewAddressesDec;
    public CardView cardView;
    public ImageView imageView;

    public ViewHolderChangeAddress(View view) {
        super(view);

        // PReturnTime shows this icon in red for another city or in green for the chosen address,
        // and hides it otherwise.
        imageView = view.findViewById(R.id.img_address_disable);
        cardView = view.findViewById(R.id.card_address);
        textViewTitle = view.findViewById(R.id.txt_address);
        textViewAddressesDec = view.findViewById(R.id.txt_address_des);

    }
}

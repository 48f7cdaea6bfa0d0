/*
 * Holds the card, icon and name views of one app tile. Each is found once by id when the holder is
 * created, so PApps can bind and recolour them on each bind without new lookups.
 */
package com.lormenia.apikala.mainApplications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecApps extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ImageView imageView;
    public TextView textView;

    public ViewHolderRecApps(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.card_app);
        imageView = itemView.findViewById(R.id.img_app);
        textView = itemView.findViewById(R.id.txt_app_name);
    }
}

/*
 * Caches the views of one chat row so AdapterChat can toggle the two message cards and fill their
 * text and the user image without repeated lookups.
 */
package com.lormenia.apikala.myApiKala.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderChat extends RecyclerView.ViewHolder {

    public TextView textViewServer, textViewMe;
    public View view;
    public CardView cardViewServer, cardViewMe;
    public ImageView imageViewUser;

    public ViewHolderChat(View itemView) {
        super(itemView);
        textViewServer = itemView.findViewById(R.id.txt_server);
        textViewMe = itemView.findViewById(R.id.txt_me);
        cardViewServer = itemView.findViewById(R.id.card_server);
        cardViewMe = itemView.findViewById(R.id.card_me);
        // The view_space view is stored in the field named view, not the row root, which stays in
        // itemView.
        view = itemView.findViewById(R.id.view_space);
        imageViewUser = itemView.findViewById(R.id.image);
    }
}

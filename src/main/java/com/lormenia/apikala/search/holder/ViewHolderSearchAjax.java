/*
 * Holds the three views of one search suggestion row. The constructor looks each one up once by
 * id, so an adapter can bind rows without calling findViewById again.
 */
package com.lormenia.apikala.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

/**
 * Views of one row_searxh_ajax row: the suggestion text, its optional image and the clickable card.
 */
public class ViewHolderSearchAjax extends RecyclerView.ViewHolder {
    public TextView textView;
    public ImageView imageView;
    public CardView cardView;

    public ViewHolderSearchAjax(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null for an id the inflated layout lacks, so the row layout must
        // define all three ids.
        textView = itemView.findViewById(R.id.txt_search_ajax);
        imageView = itemView.findViewById(R.id.img_search_logo);
        cardView = itemView.findViewById(R.id.card);
    }
}

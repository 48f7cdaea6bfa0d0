/*
 * Holds one brand row's text, small image and card views, looked up once when the holder is built
 * so an adapter can rebind a recycled row without searching the view tree again.
 */
package com.lormenia.apikala.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderFilterBrands extends RecyclerView.ViewHolder {
    public TextView textView;
    public ImageView imageView;
    public CardView cardView;

    public ViewHolderFilterBrands(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.txt_brand);
        imageView = itemView.findViewById(R.id.img_brand_tiny);
        cardView = itemView.findViewById(R.id.card_image);
    }
}

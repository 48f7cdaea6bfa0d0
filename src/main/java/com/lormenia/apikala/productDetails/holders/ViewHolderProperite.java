/*
 * Holds the label, overlay view and image of one property item. There are no explicit casts:
 * findViewById infers each view type from the field it is assigned to.
 */
package com.lormenia.apikala.productDetails.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderProperite extends RecyclerView.ViewHolder {

    public TextView textView;
    public View viewBlack;
    public ImageView imageView;

    public ViewHolderProperite(View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.txt_properie);
        viewBlack = itemView.findViewById(R.id.view_select_black);
        imageView = itemView.findViewById(R.id.img);
    }
}

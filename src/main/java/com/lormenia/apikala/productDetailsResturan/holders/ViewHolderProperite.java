/*
 * Caches the label, image and view_select_black overlay of one property row, each looked up once
 * by ID when the holder is created, so an adapter can update all three on every bind.
 */
package com.lormenia.apikala.productDetailsResturan.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderProperite extends RecyclerView.ViewHolder {
    public TextView textView;
    public View viewBlack;
    public ImageView imageView;

    public ViewHolderProperite(@NonNull View itemView) {
        super(itemView);
        textView =itemView.findViewById(R.id.txt_properie);
        viewBlack =itemView.findViewById(R.id.view_select_black);
        imageView =itemView.findViewById(R.id.img);
    }
}

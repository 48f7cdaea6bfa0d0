/*
 * Caches one text view of a list row, found by id once when the holder is built, so binding skips
 * repeated lookups.
 */
package com.lormenia.apikala.buyBasket.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderOptions extends RecyclerView.ViewHolder {

    public TextView textView;


    public ViewHolderOptions(View itemView) {
        super(itemView);


        textView = itemView.findViewById(R.id.txt_properie);

    }
}

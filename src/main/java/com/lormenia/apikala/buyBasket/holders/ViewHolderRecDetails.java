/*
 * Holds a list row's title and value text views, each found once by id at construction; either is
 * null if the inflated layout lacks that id.
 */
package com.lormenia.apikala.buyBasket.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecDetails extends RecyclerView.ViewHolder {

    public TextView textViewTitle, textViewValue;


    public ViewHolderRecDetails(View itemView) {
        super(itemView);


        textViewTitle = itemView.findViewById(R.id.txt_total_bedehi_title);
        textViewValue = itemView.findViewById(R.id.txt_total_bedehi);

    }
}

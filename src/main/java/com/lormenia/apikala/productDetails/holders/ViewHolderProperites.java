/*
 * Holds a property group's title, its helper text and a nested RecyclerView. Each row of the outer
 * list therefore contains a scrolling list of its own, and an adapter must be attached to it
 * separately.
 */
package com.lormenia.apikala.productDetails.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderProperites extends RecyclerView.ViewHolder {

    public TextView textView;
    public  TextView textViewHelper;
    public RecyclerView recyclerView;

    public ViewHolderProperites(View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.txt_properites_title);
        recyclerView = itemView.findViewById(R.id.rec_properties_inner);
        textViewHelper =itemView.findViewById(R.id.txt_properites_helper);
    }
}

/*
 * Caches a property group's title, helper text and a nested RecyclerView. The nested list gets no
 * layout manager or adapter here, so binding code must supply both before its items can appear.
 */
package com.lormenia.apikala.productDetailsResturan.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderProperites extends RecyclerView.ViewHolder {
    public TextView textView,textViewHelper;
    public RecyclerView recyclerView;

    public ViewHolderProperites(@NonNull View itemView) {
        super(itemView);
        textView =itemView.findViewById(R.id.txt_properites_title);
        recyclerView =itemView.findViewById(R.id.rec_properties_inner);
        textViewHelper =itemView.findViewById(R.id.txt_properites_helper);
    }
}

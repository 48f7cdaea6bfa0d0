/*
 * Holds the nested RecyclerView of a brands row, looked up once by rec_brands when the holder is
 * created.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderBrandsParent extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;

    public ViewHolderBrandsParent(View itemView) {
        super(itemView);
        recyclerView=itemView.findViewById(R.id.rec_brands);
    }
}

/*
 * Holds the nested RecyclerView of a category row, looked up once by rec_cats when the holder is
 * created.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderCategoryParent extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;

    public ViewHolderCategoryParent(View itemView) {
        super(itemView);
        recyclerView=itemView.findViewById(R.id.rec_cats);
    }
}

/*
 * Holds the nested RecyclerView of a scrolling banner row, found once by rec_scroll_banner when
 * the holder is built.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderScrollableBanner extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;

    public ViewHolderScrollableBanner(View itemView) {
        super(itemView);
        recyclerView=itemView.findViewById(R.id.rec_scroll_banner);
    }
}

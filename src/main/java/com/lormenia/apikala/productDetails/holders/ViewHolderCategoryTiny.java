/*
 * Holds the title, icon, arrow and container views of one small category row. They are found once
 * when the holder is created, so a RecyclerView adapter can reuse them on every bind.
 */
package com.lormenia.apikala.productDetails.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderCategoryTiny extends RecyclerView.ViewHolder {

    public RelativeLayout relativeLayout ;
    public TextView textViewTitle;
    public ImageView imageView,imageViewArrow;
    /**
     * If the inflated layout has no view with one of these ids, findViewById returns null and that
     * field stays null.
     */
    public ViewHolderCategoryTiny(View itemView) {
        super(itemView);

        textViewTitle=(TextView)itemView.findViewById(R.id.txt_cat_tiny);
        imageView=(ImageView)itemView.findViewById(R.id.img_cat_tiny);
        imageViewArrow=(ImageView)itemView.findViewById(R.id.img_arrow_cat);
        relativeLayout = (RelativeLayout)itemView.findViewById(R.id.rel_category);
    }
}

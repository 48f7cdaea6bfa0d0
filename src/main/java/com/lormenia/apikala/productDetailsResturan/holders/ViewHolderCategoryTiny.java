/*
 * Caches the title text, icon, arrow icon and enclosing layout of one small category row, each
 * looked up once by resource ID when the holder is built, so binding code can set them directly on
 * every reuse.
 */
package com.lormenia.apikala.productDetailsResturan.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderCategoryTiny extends RecyclerView.ViewHolder {
    public TextView textViewTitle;
    public ImageView imageView,imageViewArrow;
    public RelativeLayout relativeLayout;
    public ViewHolderCategoryTiny(View itemView) {
        super(itemView);
        textViewTitle =itemView.findViewById(R.id.txt_cat_tiny);
        imageView =itemView.findViewById(R.id.img_cat_tiny);
        imageViewArrow =itemView.findViewById(R.id.img_arrow_cat);
        relativeLayout =itemView.findViewById(R.id.rel_category);
    }
}

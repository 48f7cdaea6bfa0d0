/*
 * Keeps the image view of one brand item, looked up once by img_brand so each rebind reuses it.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecBrands extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ViewHolderRecBrands(View itemView) {
        super(itemView);
        imageView=itemView.findViewById(R.id.img_brand);
    }
}

/*
 * Keeps the image view of one category item, looked up once by img_category so each rebind reuses
 * it.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecCategory extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ViewHolderRecCategory(View itemView) {
        super(itemView);
        imageView=itemView.findViewById(R.id.img_category);
    }
}

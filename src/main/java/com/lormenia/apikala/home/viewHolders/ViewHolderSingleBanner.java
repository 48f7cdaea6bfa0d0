/*
 * Keeps the one image view of a single banner row, found once by img_banner so each rebind reuses
 * it.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderSingleBanner extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ViewHolderSingleBanner(View itemView) {
        super(itemView);
        imageView=itemView.findViewById(R.id.img_banner);
    }
}

/*
 * Holds the left and right image views of a two-banner row, found once by img_banner_left and
 * img_banner_right so each half can be bound on its own.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderTwoBanner extends RecyclerView.ViewHolder {

    public ImageView imageViewLeft;
    public ImageView imageViewRight;

    public ViewHolderTwoBanner(View itemView) {
        super(itemView);
        imageViewLeft=itemView.findViewById(R.id.img_banner_left);
        imageViewRight=itemView.findViewById(R.id.img_banner_right);
    }
}

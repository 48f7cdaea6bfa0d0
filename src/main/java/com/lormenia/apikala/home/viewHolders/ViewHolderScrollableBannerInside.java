/*
 * Keeps the image view of one item in the scrolling banner list, found once by img_scroll_banner
 * so each rebind reuses it.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderScrollableBannerInside extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ViewHolderScrollableBannerInside(View itemView) {
        super(itemView);
        imageView=itemView.findViewById(R.id.img_scroll_banner);
    }
}

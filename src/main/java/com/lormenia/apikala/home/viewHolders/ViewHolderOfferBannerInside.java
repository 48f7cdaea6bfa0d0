/*
 * Keeps the single image of one offer banner item, found by img_offer_banner_inside so binding can
 * load a picture without a fresh lookup.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderOfferBannerInside extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ViewHolderOfferBannerInside(View itemView) {
        super(itemView);
        imageView=itemView.findViewById(R.id.img_offer_banner_inside);
    }
}

/*
 * Holds a row that pairs a nested RecyclerView of offer banners with a ScrollingPagerIndicator,
 * both found once by id when the holder is built.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class ViewHolderOfferBanners extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    /**
     * This holder does not attach the indicator to recyclerView.
     */
    public ScrollingPagerIndicator scrollingPagerIndicator;

    public ViewHolderOfferBanners(View itemView) {
        super(itemView);
        recyclerView=itemView.findViewById(R.id.rec_offer_banner);
        scrollingPagerIndicator=itemView.findViewById(R.id.indicator);
    }
}

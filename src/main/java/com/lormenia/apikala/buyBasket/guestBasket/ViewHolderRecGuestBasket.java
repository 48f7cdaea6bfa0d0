/*
 * Holds the views of one guest-basket list row, each looked up by id once in the constructor so
 * the adapter can bind data to these fields directly.
 */
package com.lormenia.apikala.buyBasket.guestBasket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecGuestBasket extends RecyclerView.ViewHolder {
    public TextView textViewName, textViewCount, textViewPrice, textViewStockFinish, textViewChanged, textViewCountPriceTitle;
    /**
     * textViewDelete and textViewChange hold ImageViews found at btn_delete and btn_change, so
     * bind images or clicks to them, not text.
     */
    public ImageView imageView, textViewDelete, textViewChange;
    public TextView textViewSellPrice, textViewDiscount, textViewSellPriceTitle, textViewCountPrice;
    public TextView getTextViewDiscountTitle, textViewPlus , textViewMinize;
    /**
     * Nested list inside the row; as a RecyclerView it needs its own layout manager and adapter
     * from the binding code to show anything.
     */
    public RecyclerView recyclerViewOptions;
    public View viewDivider;
    public LinearLayout linearLayoutCounter;

    /**
     * Any id absent from the inflated row layout leaves the matching field null.
     */
    public ViewHolderRecGuestBasket(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_product);
        textViewName = itemView.findViewById(R.id.txt_product_name);
        textViewCount = itemView.findViewById(R.id.txt_buy_count);
        textViewStockFinish = itemView.findViewById(R.id.txt_stock_finish);
        textViewChanged = itemView.findViewById(R.id.txt_change);
        textViewChange = itemView.findViewById(R.id.btn_change);
        textViewDelete = itemView.findViewById(R.id.btn_delete);
        textViewPrice = itemView.findViewById(R.id.txt_product_price);
        textViewSellPrice = itemView.findViewById(R.id.txt_product_price_with_discount);
        textViewSellPriceTitle = itemView.findViewById(R.id.txt_sell_price_title);
        getTextViewDiscountTitle = itemView.findViewById(R.id.txt_discount_title);
        textViewPlus = itemView.findViewById(R.id.btn_plus);
        textViewCountPriceTitle = itemView.findViewById(R.id.txt_count_price_title);
        textViewCountPrice = itemView.findViewById(R.id.txt_product_price_count);
        textViewMinize = itemView.findViewById(R.id.btn_minize);
        recyclerViewOptions = itemView.findViewById(R.id.rec_options);
        textViewDiscount = itemView.findViewById(R.id.txt_product_discount_price);
        viewDivider = itemView.findViewById(R.id.view_divider);
        linearLayoutCounter = itemView.findViewById(R.id.layout_counter);
    }
}

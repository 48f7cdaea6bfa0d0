/*
 * Caches the views of one current-basket list row. Each view is looked up once by id in the
 * constructor, so an adapter can bind every row through these public fields without searching the
 * layout again.
 */
package com.lormenia.apikala.buyBasket.currentBasket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

/**
 * Fields are assigned only in the constructor; an id missing from the inflated layout leaves its
 * field null.
 */
public class ViewHolderRecCurrentBasket extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView textViewName;
    public TextView textViewCount;
    public TextView textViewStockFinish;
    public TextView textViewChanged;
    /**
     * btn_change and btn_delete are held as ImageView, so binding code can give them images and
     * click handlers but not text.
     */
    public ImageView textViewChange;
    public ImageView textViewDelete;
    public TextView textViewCountPrice;
    public TextView textViewCountPriceTitle;
    public TextView textViewPrice;
    public TextView textViewSellPrice;
    public TextView textViewSellPriceTitle;
    public TextView getTextViewDiscountTitle;

    public TextView textViewPlus;
    public TextView textViewMinize;
    /**
     * The holder only finds this nested list; no adapter or layout manager is set here.
     */
    public RecyclerView recyclerViewOptions;
    public TextView textViewDiscount;
    public View viewDivider;
    public LinearLayout linearLayoutCounter;

    /**
     * itemView must be inflated from the row layout that contains every id looked up below.
     */
    public ViewHolderRecCurrentBasket(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.img_product);
        textViewName = itemView.findViewById(R.id.txt_product_name);
        textViewCount = itemView.findViewById(R.id.txt_buy_count);
        textViewStockFinish = itemView.findViewById(R.id.txt_stock_finish);
        textViewChanged = itemView.findViewById(R.id.txt_change);
        textViewChange = itemView.findViewById(R.id.btn_change);
        textViewDelete = itemView.findViewById(R.id.btn_delete);
        textViewCountPrice = itemView.findViewById(R.id.txt_product_price_count);
        textViewCountPriceTitle = itemView.findViewById(R.id.txt_count_price_title);
        textViewPrice = itemView.findViewById(R.id.txt_product_price);
        textViewSellPrice = itemView.findViewById(R.id.txt_product_price_with_discount);
        textViewSellPriceTitle = itemView.findViewById(R.id.txt_sell_price_title);
        getTextViewDiscountTitle = itemView.findViewById(R.id.txt_discount_title);


        textViewPlus = itemView.findViewById(R.id.btn_plus);
        textViewMinize = itemView.findViewById(R.id.btn_minize);
        recyclerViewOptions = itemView.findViewById(R.id.rec_options);

        textViewDiscount = itemView.findViewById(R.id.txt_product_discount_price);

        viewDivider = itemView.findViewById(R.id.view_divider);
        linearLayoutCounter = itemView.findViewById(R.id.layout_counter);

    }
}

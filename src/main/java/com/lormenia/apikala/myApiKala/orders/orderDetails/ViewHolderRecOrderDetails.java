/*
 * Caches every view of one order-details row once, at construction, so POrderDetails can bind each
 * position with no further lookups. All fields are public and read directly by the presenter.
 */
package com.lormenia.apikala.myApiKala.orders.orderDetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecOrderDetails extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView textViewName;
    public TextView textViewCount;
    public TextView textViewPrice;
    /**
     * Holds the discount title view, shown or hidden together with textViewDiscount.
     */
    public TextView getTextViewDiscountTitle;
    public TextView textViewSellPrice;
    public TextView textViewSellPriceTitle;
    public TextView textViewDiscount;
    public View viewDivider;
    public RecyclerView recyclerViewOptions;
    public LinearLayout layoutCounter;
    /**
     * Minus and plus step the return count, while textViewCounter shows it and, when tapped, sets
     * it to the full quantity.
     */
    public TextView textViewMinize, textViewCountPrice, textViewAdd, textViewCounter;
    /**
     * Return-reason input, hidden on every bind by the presenter.
     */
    public EditText editTextReason;

    /**
     * Ids must exist in the inflated row layout, or the matching field stays null and binding it
     * throws.
     */
    public ViewHolderRecOrderDetails(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.img_product);
        textViewName = itemView.findViewById(R.id.txt_product_name);
        textViewCount = itemView.findViewById(R.id.txt_buy_count);
        textViewPrice = itemView.findViewById(R.id.txt_product_price);
        this.textViewSellPrice = itemView.findViewById(R.id.txt_product_price_with_discount);
        this.textViewSellPriceTitle = itemView.findViewById(R.id.txt_sell_price_title);
        getTextViewDiscountTitle = itemView.findViewById(R.id.txt_discount_title);
        this.recyclerViewOptions = itemView.findViewById(R.id.rec_options);
        this.textViewDiscount = itemView.findViewById(R.id.txt_product_discount_price);
        this.viewDivider = itemView.findViewById(R.id.view_divider);
        this.layoutCounter = itemView.findViewById(R.id.layout_counter_main);
        this.textViewMinize = itemView.findViewById(R.id.btn_minize);
        this.textViewCountPrice = itemView.findViewById(R.id.txt_product_price_count);
        this.textViewAdd = itemView.findViewById(R.id.btn_plus);
        this.textViewCounter = itemView.findViewById(R.id.txt_buy_count_mian);
        this.editTextReason = itemView.findViewById(R.id.edittext_reason);
    }


}

/*
 * Holds the views of one returned product row. It looks each view up once in the constructor and
 * hides the row's title and left-price sections, which this screen never uses.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecReturnDetails extends RecyclerView.ViewHolder {
    public ImageView imageView;
    /**
     * Public fields let the presenter set text and visibility directly. getTextViewDiscountTitle
     * is a field, not a method.
     */
    public TextView textViewPrice, textViewSellPrice, textViewCountPrice, textViewCount, textViewName, textViewMinize, textViewAdd, textViewCounter, textViewDiscount, textViewSellPriceTitle, getTextViewDiscountTitle;
    public EditText editTextReason;
    public LinearLayout layoutCounter;
    public RecyclerView recyclerViewOptions;
    public View viewDivider;

    /**
     * itemView must be the product order details row layout, or the lookups below return null.
     */
    public ViewHolderRecReturnDetails(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_product);
        textViewName = itemView.findViewById(R.id.txt_product_name);
        textViewCount = itemView.findViewById(R.id.txt_buy_count);
        textViewPrice = itemView.findViewById(R.id.txt_product_price);
        textViewSellPrice = itemView.findViewById(R.id.txt_product_price_with_discount);
        textViewSellPriceTitle = itemView.findViewById(R.id.txt_sell_price_title);
        getTextViewDiscountTitle = itemView.findViewById(R.id.txt_discount_title);
        recyclerViewOptions = itemView.findViewById(R.id.rec_options);
        textViewDiscount = itemView.findViewById(R.id.txt_product_discount_price);
        viewDivider = itemView.findViewById(R.id.view_divider);
        layoutCounter = itemView.findViewById(R.id.layout_counter_main);
        textViewMinize = itemView.findViewById(R.id.btn_minize);
        textViewCountPrice = itemView.findViewById(R.id.txt_product_price_count);
        textViewAdd = itemView.findViewById(R.id.btn_plus);
        textViewCounter = itemView.findViewById(R.id.txt_buy_count_mian);
        editTextReason = itemView.findViewById(R.id.edittext_reason);
        // These two sections are hidden once, when the holder is created, and are not touched
        // during binding.
        itemView.findViewById(R.id.layout_title).setVisibility(View.GONE);
        itemView.findViewById(R.id.layout_price_left_main).setVisibility(View.GONE);
    }
}

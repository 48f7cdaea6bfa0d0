/*
 * Looks up the views of one returned-product row once, when the holder is created, and keeps them
 * in public fields. PReturnProduct.onBindViewHolder fills and wires those fields each time a row
 * is bound. Because RecyclerView reuses holders for different positions, a bind that sets a
 * field's text, colour, visibility or listener for one case must also set it for the other.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecReturnProduct extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textViewName, getTextViewDiscountTitle;
    public TextView textViewCount, textViewCounter, textViewMinize, textViewAdd, textViewPrice, textViewCountPrice;
    public TextView textViewDiscount, textViewSellPrice, textViewSellPriceTitle;
    public RecyclerView recyclerViewOptions;
    public View viewDivider;
    /**
     * Shown or hidden as a whole by the presenter's returnable flag.
     */
    public LinearLayout layoutCounter;
    /**
     * Its tag holds the TextWatcher added at the last bind so the next bind can remove it before
     * adding its own.
     */
    public EditText editTextReason;

    public ViewHolderRecReturnProduct(View itemView) {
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
        textViewAdd = itemView.findViewById(R.id.btn_plus);
        // Shows the chosen return quantity; tapping it toggles between zero and the full bought
        // quantity.
        textViewCounter = itemView.findViewById(R.id.txt_buy_count_mian);
        editTextReason = itemView.findViewById(R.id.edittext_reason);
        textViewCountPrice = itemView.findViewById(R.id.txt_product_price_count);
    }
}

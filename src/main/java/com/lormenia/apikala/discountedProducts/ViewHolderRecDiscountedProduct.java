/*
 * Holds the views of one discounted-product row, found once when the row view is created.
 * PDiscountedProducts.onBindViewHolder then writes to these public fields directly on each bind
 * without looking views up again.
 */
package com.lormenia.apikala.discountedProducts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewHolderRecDiscountedProduct extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textViewName;
    public TextView textViewPrice;
    public TextView textViewUserPrice;
    public TextView textViewUserPriceTitle;
    public TextView textViewBuy;
    public CardView cardView;
    public RelativeLayout relativeLayoutMain;
    /**
     * Minus control; the presenter disables it after a tap until the row is bound again.
     */
    public TextView textViewMinize;
    public TextView textViewAdd;
    public TextView textViewCount;
    public RelativeLayout relativeLayoutProgress;
    public TextView textViewTop;
    public ImageView imageViewTop;
    /**
     * Shows a weighed item's basket amount as kilos and grams, while textViewCount shows counted
     * quantities.
     */
    public TextView textViewCountGeram;
    public AVLoadingIndicatorView avLoadingIndicatorView;

    /**
     * The presenter uses every field without null checks, so each id must exist in the row layout.
     */
    public ViewHolderRecDiscountedProduct(View v) {
        super(v);
        imageView = v.findViewById(R.id.img_product);
        textViewName = v.findViewById(R.id.txt_product_name);
        textViewPrice = v.findViewById(R.id.txt_product_price);
        textViewUserPrice = v.findViewById(R.id.txt_product_user_price);
        textViewUserPriceTitle = v.findViewById(R.id.txt_product_user_price_title);
        textViewBuy = v.findViewById(R.id.txt_product_buy);
        cardView = v.findViewById(R.id.card_product);
        relativeLayoutMain = v.findViewById(R.id.layout_change_main);
        textViewMinize = v.findViewById(R.id.txt_product_minize);
        textViewAdd = v.findViewById(R.id.txt_product_add);
        textViewCount = v.findViewById(R.id.txt_product_count);
        relativeLayoutProgress = v.findViewById(R.id.progress_count);
        textViewTop = v.findViewById(R.id.txt_discount_top);
        imageViewTop = v.findViewById(R.id.img_product_promotion);
        textViewCountGeram = v.findViewById(R.id.txt_product_count_geram);
        avLoadingIndicatorView = v.findViewById(R.id.AVLoadingIndicatorView);
    }
}

/*
 * Caches the views of one product row in search results: image, name, two prices with a price
 * title, a buy label and a card, plus a quantity area with decrease, increase and count texts, a
 * progress layout, a discount label, a promotion image, a second count text and a loading
 * indicator. Every lookup happens once in the constructor, and the fields are public so binding
 * code reads and changes them directly.
 */
package com.lormenia.apikala.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewHolderRecSearchProduct extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView textViewName;
    public TextView textViewPrice;
    public TextView textViewUserPrice;
    public TextView textViewUserPriceTitle;
    public TextView textViewBuy;
    public CardView cardView;

    public RelativeLayout relativeLayoutMain;
    public TextView textViewMinize;
    public TextView textViewAdd;
    public TextView textViewCount;
    public RelativeLayout relativeLayoutProgress;
    public TextView textViewTop;
    public ImageView imageViewTop;
    public TextView textViewCountGeram;
    public AVLoadingIndicatorView avLoadingIndicatorView;

    /**
     * Each lookup returns null when the inflated layout lacks that id, so the row layout must
     * contain every id used here or the first access to that field throws a NullPointerException.
     */
    public ViewHolderRecSearchProduct(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_product);
        textViewName = itemView.findViewById(R.id.txt_product_name);
        textViewPrice = itemView.findViewById(R.id.txt_product_price);
        textViewUserPrice = itemView.findViewById(R.id.txt_product_user_price);
        textViewUserPriceTitle = itemView.findViewById(R.id.txt_product_user_price_title);
        textViewBuy = itemView.findViewById(R.id.txt_product_buy);
        cardView = itemView.findViewById(R.id.card_product);

        textViewCount = itemView.findViewById(R.id.txt_product_count);
        relativeLayoutProgress = itemView.findViewById(R.id.progress_count);
        relativeLayoutMain = itemView.findViewById(R.id.layout_change_main);
        textViewMinize = itemView.findViewById(R.id.txt_product_minize);
        textViewAdd = itemView.findViewById(R.id.txt_product_add);
        textViewTop = itemView.findViewById(R.id.txt_discount_top);
        imageViewTop = itemView.findViewById(R.id.img_product_promotion);

        textViewCountGeram = itemView.findViewById(R.id.txt_product_count_geram);
        // The generic lookup is cast to the field type on assignment, so the view at this id must
        // be that indicator class or construction throws a ClassCastException.
        avLoadingIndicatorView = itemView.findViewById(R.id.AVLoadingIndicatorView);
    }
}

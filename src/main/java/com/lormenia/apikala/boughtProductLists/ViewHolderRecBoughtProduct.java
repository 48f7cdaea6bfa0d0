/*
 * Caches the child views of one bought-product row, so the presenter can set text, images,
 * visibility and click listeners without searching the layout on each bind. The constructor
 * resolves all fifteen fields by id once from the item view, and the presenter then writes to them
 * directly.
 */
package com.lormenia.apikala.boughtProductLists;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecBoughtProduct extends RecyclerView.ViewHolder {

    public CardView cardView;
    public ImageView imageView;
    public TextView textViewName;
    public TextView textViewPrice;
    /**
     * The presenter hides this view, along with textViewAdd, textViewCount and textViewCountGeram,
     * in every row of this list.
     */
    public TextView textViewMinize;
    public TextView textViewAdd;
    public TextView textViewBuy;
    public TextView textViewTop;
    public ImageView imageViewTop;
    public TextView textViewUserPrice;
    public RelativeLayout relativeLayoutMain;
    public RelativeLayout relativeLayoutProgress;
    public TextView textViewCount;
    public TextView textViewCountGeram;
    public TextView textViewUserPriceTitle;

    /**
     * findViewById returns null for an id that is not in the inflated layout, so the item layout
     * needs every id looked up here before the presenter touches these fields.
     */
    public ViewHolderRecBoughtProduct(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_product);
        textViewName = itemView.findViewById(R.id.txt_product_name);
        textViewPrice = itemView.findViewById(R.id.txt_product_price);
        textViewUserPrice = itemView.findViewById(R.id.txt_product_user_price);
        textViewUserPriceTitle = itemView.findViewById(R.id.txt_product_user_price_title);
        textViewBuy = itemView.findViewById(R.id.txt_product_buy);
        cardView = itemView.findViewById(R.id.card_product);
        relativeLayoutMain = itemView.findViewById(R.id.layout_change_main);
        textViewMinize = itemView.findViewById(R.id.txt_product_minize);
        textViewAdd = itemView.findViewById(R.id.txt_product_add);
        textViewCount = itemView.findViewById(R.id.txt_product_count);
        relativeLayoutProgress = itemView.findViewById(R.id.progress_count);
        textViewTop = itemView.findViewById(R.id.txt_discount_top);
        imageViewTop = itemView.findViewById(R.id.img_product_promotion);
        textViewCountGeram = itemView.findViewById(R.id.txt_product_count_geram);
    }
}

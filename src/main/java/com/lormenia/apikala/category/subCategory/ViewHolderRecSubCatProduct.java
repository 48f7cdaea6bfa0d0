/*
 * Holds direct references to the child views of one product row in a RecyclerView list, so the
 * code that fills rows can set text, images and visibility without searching the view tree each
 * time a row is reused. The constructor does every lookup once, against the item view passed in,
 * and stores the results in public fields that callers read and change freely.
 */
package com.lormenia.apikala.category.subCategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewHolderRecSubCatProduct extends RecyclerView.ViewHolder {

    /**
     * These fields are not final and start as null. Each stays null if the row layout has no view
     * with the matching id.
     */
    public ImageView imageView ;
    public TextView textViewName;
    public TextView textViewPrice ;
    public TextView textViewUserPrice ;
    public TextView textViewUserPriceTitle ;
    public TextView textViewBuy;
    public CardView cardView ;
    public RelativeLayout relativeLayoutMain ;
    public TextView textViewMinize ;
    public TextView textViewAdd ;
    public TextView textViewCount ;
    public RelativeLayout relativeLayoutProgress ;
    public TextView textViewTop ;
    public ImageView imageViewTop ;
    public TextView textViewCountGeram ;
    public AVLoadingIndicatorView avLoadingIndicatorView;


    /**
     * Each findViewById searches only within itemView, so the inflated row layout must contain
     * every id below. A missing id is not reported here; it only shows up as a null when that
     * field is used later.
     */
    public ViewHolderRecSubCatProduct(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_product) ;
        textViewName = itemView.findViewById(R.id.txt_product_name) ;
        textViewPrice= itemView.findViewById(R.id.txt_product_price) ;
        textViewUserPrice= itemView.findViewById(R.id.txt_product_user_price) ;
        textViewUserPriceTitle= itemView.findViewById(R.id.txt_product_user_price_title) ;
        textViewBuy = itemView.findViewById(R.id.txt_product_buy);
        cardView = itemView.findViewById(R.id.card_product) ;
        relativeLayoutMain = itemView.findViewById(R.id.layout_change_main) ;
        textViewMinize = itemView.findViewById(R.id.txt_product_minize) ;
        textViewAdd = itemView.findViewById(R.id.txt_product_add) ;
        textViewCount  = itemView.findViewById(R.id.txt_product_count) ;
        relativeLayoutProgress = itemView.findViewById(R.id.progress_count) ;
        textViewTop = itemView.findViewById(R.id.txt_discount_top) ;
        imageViewTop = itemView.findViewById(R.id.img_product_promotion) ;
        textViewCountGeram = itemView.findViewById(R.id.txt_product_count_geram) ;
        avLoadingIndicatorView = itemView.findViewById(R.id.AVLoadingIndicatorView);

    }
}

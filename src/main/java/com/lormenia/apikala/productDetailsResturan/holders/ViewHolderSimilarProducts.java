/*
 * Caches the views of one product card in a list: name, price and user price, the add, count and
 * minimize controls, the textViewCountGeram label, a promotion image and text, the card itself,
 * and a progress layout with a loading indicator. Each is resolved once by resource ID in the
 * constructor. An adapter binding many cards then reads these fields instead of searching each
 * row's view tree.
 */
package com.lormenia.apikala.productDetailsResturan.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewHolderSimilarProducts extends RecyclerView.ViewHolder {
    public TextView textViewName, textViewPrice, textViewUserPrice, textViewPlus, textViewCount, textViewMinize,textViewTop,textViewCountGeram;
    public ImageView imageView,imageViewTop;
    public CardView cardView;
    public RelativeLayout relativeLayoutProgress;
    public AVLoadingIndicatorView avLoadingIndicatorView;
    public ViewHolderSimilarProducts(@NonNull View itemView) {
        super(itemView);
        textViewName =itemView.findViewById(R.id.txt_prd_name);
        textViewPrice =itemView.findViewById(R.id.txt_prd_price);
        textViewUserPrice =itemView.findViewById(R.id.txt_prd_user_price);
        textViewPlus =itemView.findViewById(R.id.txt_product_add);
        textViewCount =itemView.findViewById(R.id.txt_product_count);
        textViewMinize =itemView.findViewById(R.id.txt_product_minize);
        imageView =itemView.findViewById(R.id.img_prd);
        cardView =itemView.findViewById(R.id.card_product);
        relativeLayoutProgress =itemView.findViewById(R.id.progress_count);
        // The indicator is looked up by the ID R.id.AVLoadingIndicatorView, so the row layout must
        // declare exactly that ID or this field stays null.
        avLoadingIndicatorView =itemView.findViewById(R.id.AVLoadingIndicatorView);
        textViewTop =itemView.findViewById(R.id.txt_discount_top);
        imageViewTop =itemView.findViewById(R.id.img_product_promotion);
        textViewCountGeram =itemView.findViewById(R.id.txt_product_count_geram);
    }
}

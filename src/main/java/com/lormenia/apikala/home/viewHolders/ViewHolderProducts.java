/*
 * Caches every view of one product card, from the name, prices and images to the count controls
 * and the loading indicator, so a card can be bound and updated without repeated searches in the
 * view tree.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewHolderProducts extends RecyclerView.ViewHolder {

    public TextView textViewName;
    public TextView textViewPrice;
    public TextView textViewUserPrice;
    public TextView textViewPlus;
    public TextView textViewCount;
    public TextView textViewCountGeram;
    public TextView textViewMinize;
    public ImageView imageView;
    public ImageView imageViewTop;
    public CardView cardView;
    public AVLoadingIndicatorView avLoadingIndicatorView;
    public RelativeLayout relativeLayoutProgress;
    public TextView textViewTop;

    /**
     * Lookup order has no effect, since each call only reads the inflated tree; any id missing
     * from the layout leaves its field null, and the first binding step that touches it throws
     * NullPointerException.
     */
    public ViewHolderProducts(View itemView) {
        super(itemView);
        textViewName=itemView.findViewById(R.id.txt_prd_name);
        textViewPrice=itemView.findViewById(R.id.txt_prd_price);
        textViewUserPrice=itemView.findViewById(R.id.txt_prd_user_price);
        textViewPlus=itemView.findViewById(R.id.txt_product_add);
        textViewCount=itemView.findViewById(R.id.txt_product_count);
        textViewMinize=itemView.findViewById(R.id.txt_product_minize);
        imageView=itemView.findViewById(R.id.img_prd);
        cardView=itemView.findViewById(R.id.card_product);
        relativeLayoutProgress=itemView.findViewById(R.id.progress_count);
        textViewTop=itemView.findViewById(R.id.txt_discount_top);
        imageViewTop=itemView.findViewById(R.id.img_product_promotion);
        textViewCountGeram=itemView.findViewById(R.id.txt_product_count_geram);
        // Unlike the snake_case ids above, this id is spelled like the class name, so a rename in
        // the layout file must keep the two in step.
        avLoadingIndicatorView=itemView.findViewById(R.id.AVLoadingIndicatorView);
    }
}

/*
 * Caches every view of one product card in a single constructor lookup, so a RecyclerView adapter
 * can rebind recycled cards without searching the layout again. The card holds a name, two price
 * labels, and textViewPlus and textViewMinize around two count labels. It also holds a discount
 * label, a promotion image, a progress layout and a loading indicator.
 */
package com.lormenia.apikala.productDetails.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewHolderSimilarProducts extends RecyclerView.ViewHolder {

    /**
     * Each field is public and assigned only here, so adapters read and change these views
     * directly. An id missing from the layout leaves its field null.
     */
    public TextView textViewName,textViewPrice,textViewUserPrice, textViewPlus, textViewCount, textViewMinize , textViewTop , textViewCountGeram;
    public ImageView imageView,imageViewTop;
    public CardView cardView;
    public RelativeLayout relativeLayoutProgress ;
    public AVLoadingIndicatorView avLoadingIndicatorView;

    public ViewHolderSimilarProducts(View itemView) {
        super(itemView);
        textViewName=(TextView) itemView.findViewById(R.id.txt_prd_name);
        textViewPrice = (TextView)itemView.findViewById(R.id.txt_prd_price);
        textViewUserPrice = (TextView)itemView.findViewById(R.id.txt_prd_user_price);
        textViewPlus = (TextView)itemView.findViewById(R.id.txt_product_add);
        textViewCount = (TextView)itemView.findViewById(R.id.txt_product_count);
        textViewMinize = (TextView)itemView.findViewById(R.id.txt_product_minize);
        imageView=(ImageView)itemView.findViewById(R.id.img_prd);
        cardView = (CardView)itemView.findViewById(R.id.card_product);
        relativeLayoutProgress=(RelativeLayout)itemView.findViewById(R.id.progress_count);
        textViewTop=(TextView)itemView.findViewById(R.id.txt_discount_top);
        imageViewTop=(ImageView) itemView.findViewById(R.id.img_product_promotion);
        textViewCountGeram=(TextView)itemView.findViewById(R.id.txt_product_count_geram);
        // The indicator is looked up under an id spelled like its class name, so the card layout
        // must use exactly that id.
        avLoadingIndicatorView=(AVLoadingIndicatorView)itemView.findViewById(R.id.AVLoadingIndicatorView);
    }
}

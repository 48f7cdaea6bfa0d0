/*
 * Caches the views of one product section row, which combines a nested product list, a header
 * image, a horizontally scrolling area and a timer card holding a Counter view, so binding code
 * can fill or hide each part without new lookups.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.androidcountdown.Counter;

public class ViewHolderProductsParent extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public ImageView imageView;
    public HorizontalScrollView horizontalScrollView;
    public CardView cardViewTimer;
    /**
     * Typed as the custom Counter view, so the view with id counter in the layout must be that
     * class or a subclass; otherwise the assignment in the constructor throws ClassCastException.
     */
    public Counter mCounter;
    public LinearLayout layoutAll;
    public LinearLayout layoutMain;
    public TextView textViewTitleCounter;
    public RelativeLayout relativeLayoutParent;

    public ViewHolderProductsParent(View itemView) {
        super(itemView);
        recyclerView=itemView.findViewById(R.id.rec_products);
        imageView=itemView.findViewById(R.id.img_products);
        horizontalScrollView=itemView.findViewById(R.id.scrollView);
        cardViewTimer=itemView.findViewById(R.id.card_timer);
        relativeLayoutParent=itemView.findViewById(R.id.view_parent);
        textViewTitleCounter=itemView.findViewById(R.id.txt_counter_title);
        layoutAll=itemView.findViewById(R.id.layout_all_product);
        layoutMain=itemView.findViewById(R.id.layout_scroll);
        mCounter =itemView.findViewById(R.id.counter);
    }
}

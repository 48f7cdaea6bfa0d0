/*
 * Holds the views of one next-basket list item, each looked up once by ID, so
 * PNextBasket.onBindViewHolder can fill them on every bind without searching the layout again.
 */
package com.lormenia.apikala.buyBasket.nextBasket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecNextBasket extends RecyclerView.ViewHolder {

    /**
     * textViewReBasket and textViewDelete are ImageViews found by btn_change and btn_delete. The
     * presenter tints them white and sets their click handlers.
     */
    public ImageView imageView, textViewReBasket, textViewDelete;
    public TextView textViewName, textViewCount, textViewPrice, textViewStockFinish, textViewChanged, textViewTxtChanged;
    public RecyclerView recyclerViewOptions;
    public LinearLayout  linearLayoutRebasket;

    public ViewHolderRecNextBasket(View view) {
        super(view);
        imageView = (ImageView) view.findViewById(R.id.img_product);
        textViewName = (TextView) view.findViewById(R.id.txt_product_name);
        textViewCount = (TextView) view.findViewById(R.id.txt_buy_count);
        textViewPrice = (TextView) view.findViewById(R.id.txt_product_price);
        textViewReBasket = (ImageView) view.findViewById(R.id.btn_change);
        textViewDelete = (ImageView) view.findViewById(R.id.btn_delete);
        recyclerViewOptions = (RecyclerView) view.findViewById(R.id.rec_options);
        textViewStockFinish = (TextView) view.findViewById(R.id.txt_stock_finish);
        textViewChanged = (TextView) view.findViewById(R.id.txt_change);
        textViewTxtChanged = (TextView) view.findViewById(R.id.txt_add);

        // This layout wraps the rebasket controls; the presenter tints its background with the app
        // color.
        linearLayoutRebasket = (LinearLayout) view.findViewById(R.id.layout_rebasket);
    }
}

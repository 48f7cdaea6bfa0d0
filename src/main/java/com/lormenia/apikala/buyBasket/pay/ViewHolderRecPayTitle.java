/*
 * Caches the three child views of one payment-list title row, looked up once in the constructor so
 * binding code can set the title, the txt_total_factor text and the divider directly.
 */
package com.lormenia.apikala.buyBasket.pay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecPayTitle extends RecyclerView.ViewHolder {

    public TextView textView;
    public TextView textViewDes;
    public View view;

    public ViewHolderRecPayTitle(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.txt_title);
        textViewDes = itemView.findViewById(R.id.txt_total_factor);
        view = itemView.findViewById(R.id.view_divider);
    }

}

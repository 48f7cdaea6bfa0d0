/*
 * Looks up the views of one payment-type row once, when the row is created. PPay.onBindViewHolder
 * can then set text, colours, visibility and click handlers without searching the layout again.
 * The fields are public because that binding code reads them directly.
 */
package com.lormenia.apikala.buyBasket.pay;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

import net.igenius.customcheckbox.CustomCheckBox;

public class ViewHolderRecPay extends RecyclerView.ViewHolder {

    public TextView textView, textViewDes;
    public CustomCheckBox customCheckBox;
    public CardView cardView;
    public View viewBottom;

    public ViewHolderRecPay(View itemView) {
        super(itemView);
        customCheckBox = itemView.findViewById(R.id.checkbox);
        textView = itemView.findViewById(R.id.text_pay_type);
        textViewDes = itemView.findViewById(R.id.txt_des);
        cardView = itemView.findViewById(R.id.card_pay);
        viewBottom = itemView.findViewById(R.id.view_bottom);
    }
}

/*
 * Holds a title and a value text view for one row, looked up once from the inflated layout so that
 * binding code can set them directly.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderOrdersDetialsRow extends RecyclerView.ViewHolder {
    public TextView textViewTitle;
    public TextView textViewValue;

    public ViewHolderOrdersDetialsRow(@NonNull View itemView) {
        super(itemView);
        textViewTitle = itemView.findViewById(R.id.txt_order_number_title);
        textViewValue = itemView.findViewById(R.id.txt_order_number);
    }
}

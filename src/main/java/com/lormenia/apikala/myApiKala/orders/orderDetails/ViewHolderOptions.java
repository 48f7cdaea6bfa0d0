/*
 * Caches the single TextView of an option row, looked up once by R.id.txt_properie, so binding
 * avoids repeated findViewById calls.
 */
package com.lormenia.apikala.myApiKala.orders.orderDetails;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderOptions extends RecyclerView.ViewHolder {

    public TextView textView;

    public ViewHolderOptions(View itemView) {

        super(itemView);

        textView = itemView.findViewById(R.id.txt_properie);

    }

}

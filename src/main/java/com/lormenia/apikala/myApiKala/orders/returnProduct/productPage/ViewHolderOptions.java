/*
 * Holds the single text view of an option row, looked up once when the holder is created so later
 * binds reuse it.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage;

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

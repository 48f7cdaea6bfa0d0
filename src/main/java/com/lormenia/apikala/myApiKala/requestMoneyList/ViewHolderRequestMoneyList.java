/*
 * Holds one money-request row's five text views, looked up once when the row is inflated, so
 * AdapterRequestMoneyList can set their text on each bind without repeated findViewById calls.
 */
package com.lormenia.apikala.myApiKala.requestMoneyList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRequestMoneyList extends RecyclerView.ViewHolder {

    /**
     * Public so that the adapter writes to them directly.
     */
    public TextView textViewTitle, textViewCard, textViewAmount, textViewStatus, textViewDate;

    public ViewHolderRequestMoneyList(@NonNull View itemView) {
        super(itemView);

        textViewTitle = itemView.findViewById(R.id.txt_money_title);
        textViewCard = itemView.findViewById(R.id.txt_money_card);
        textViewAmount = itemView.findViewById(R.id.txt_money_amount);
        textViewStatus = itemView.findViewById(R.id.txt_money_status);
        textViewDate = itemView.findViewById(R.id.txt_money_date);
    }

}

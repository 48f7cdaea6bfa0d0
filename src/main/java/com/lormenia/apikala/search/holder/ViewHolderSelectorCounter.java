/*
 * Keeps the single text view of one counter row, found once at construction so a recycled row is
 * rebound by setting that text.
 */
package com.lormenia.apikala.search.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderSelectorCounter extends RecyclerView.ViewHolder {

    public TextView textView;

    public ViewHolderSelectorCounter(@NonNull View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.txt_counter_row);
    }
}

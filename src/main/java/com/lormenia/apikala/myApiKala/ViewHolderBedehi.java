/*
 * Holder for one row_bedehi row; it looks up txt_bedehi_row once so binding can set its text
 * without searching the view tree again.
 */
package com.lormenia.apikala.myApiKala;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderBedehi extends RecyclerView.ViewHolder {
    public TextView textView;
    public ViewHolderBedehi(@NonNull View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.txt_bedehi_row);
    }
}

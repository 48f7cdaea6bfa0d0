/*
 * Caches the title text, checkbox and clickable row layout of one row_sort view so PSort can fill
 * and wire them on each bind without new lookups; the fields are public because PSort uses them
 * directly.
 */
package com.lormenia.apikala.search.sort;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

import net.igenius.customcheckbox.CustomCheckBox;

public class ViewHolderSort extends RecyclerView.ViewHolder {

    public TextView textViewTitle;
    public CustomCheckBox checkBox;
    public RelativeLayout relativeLayout;

    public ViewHolderSort(@NonNull View itemView) {
        super(itemView);
        textViewTitle = itemView.findViewById(R.id.txt_sort);
        checkBox = itemView.findViewById(R.id.checkbox);
        relativeLayout = itemView.findViewById(R.id.rel_sort);
    }
}

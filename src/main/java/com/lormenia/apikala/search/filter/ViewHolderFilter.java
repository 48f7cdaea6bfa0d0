/*
 * Holds the views of one category row: the title, the expand icon, the child list for
 * subcategories and the expandable area that the icon toggles.
 */
package com.lormenia.apikala.search.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chuross.library.ExpandableLayout;
import com.lormenia.apikala.R;

public class ViewHolderFilter extends RecyclerView.ViewHolder {
    public TextView textViewTitle;
    public ImageView imageViewPlus;
    public RecyclerView recyclerView;
    public ExpandableLayout expandableLayout;

    public ViewHolderFilter(@NonNull View itemView) {
        super(itemView);
        textViewTitle = itemView.findViewById(R.id.txt_filter);
        imageViewPlus = itemView.findViewById(R.id.img_expand_icon);
        // Filled by AdapterFilterCategory with a new nested adapter on each bind.
        recyclerView = itemView.findViewById(R.id.rec_child);
        expandableLayout = itemView.findViewById(R.id.expanded_menu);
    }
}

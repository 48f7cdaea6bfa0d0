/*
 * Holds one main category row, looking up its img_category image once per inflated view so binding
 * and click handling reuse the reference.
 */
package com.lormenia.apikala.category.mainCategory;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecCategory extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ViewHolderRecCategory(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_category);
    }


}

/*
 * Caches the single image view of one sub-category row, so a list adapter can load an image into
 * it each time the row is reused.
 */
package com.lormenia.apikala.category.subCategory;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecSubCategory extends  RecyclerView.ViewHolder {

    public ImageView imageView ;

    public ViewHolderRecSubCategory(@NonNull View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.img_category) ;
    }
}

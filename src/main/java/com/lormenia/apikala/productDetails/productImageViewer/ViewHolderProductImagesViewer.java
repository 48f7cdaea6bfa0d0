/*
 * Holds the one ImageView, found by R.id.img_product, that each image row of the product image
 * viewer binds a picture into.
 */
package com.lormenia.apikala.productDetails.productImageViewer;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderProductImagesViewer extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ViewHolderProductImagesViewer(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_product);
    }
}

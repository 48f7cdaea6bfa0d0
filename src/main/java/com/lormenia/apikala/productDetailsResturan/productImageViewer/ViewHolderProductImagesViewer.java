package com.lormenia.apikala.productDetailsResturan.productImageViewer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

/**
 * Holds the single ImageView of a viewer row, found once by R.id.img_product, which
 * AdapterProductImagesViewer fills with an image URL on each bind.
 */
public class ViewHolderProductImagesViewer extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ViewHolderProductImagesViewer(@NonNull View itemView) {
        super(itemView);
        imageView =itemView.findViewById(R.id.img_product);
    }
}

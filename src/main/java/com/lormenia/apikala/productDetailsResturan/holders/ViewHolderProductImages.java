/*
 * Keeps the product image view and its loading indicator for one image row; both are found once by
 * ID in the constructor so binding code can toggle the indicator and fill the image directly.
 */
package com.lormenia.apikala.productDetailsResturan.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewHolderProductImages extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public AVLoadingIndicatorView avLoadingIndicatorView;
    public ViewHolderProductImages(@NonNull View itemView) {
        super(itemView);
        imageView =itemView.findViewById(R.id.img_product);
        avLoadingIndicatorView =itemView.findViewById(R.id.prg_img);
    }
}

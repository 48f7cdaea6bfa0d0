/*
 * Keeps the image view and its loading indicator for one product picture. Both are found once per
 * holder, so a RecyclerView adapter can reuse them on every bind.
 */
package com.lormenia.apikala.productDetails.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewHolderProductImages extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public AVLoadingIndicatorView avLoadingIndicatorView ;
    public ViewHolderProductImages(View itemView) {
        super(itemView);

        imageView=(ImageView)itemView.findViewById(R.id.img_product);
        avLoadingIndicatorView =(AVLoadingIndicatorView)itemView.findViewById(R.id.prg_img);

    }
}

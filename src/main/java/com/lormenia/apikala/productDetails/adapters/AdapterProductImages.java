package com.lormenia.apikala.productDetails.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.productDetails.PProductDetails;
import com.lormenia.apikala.productDetails.holders.ViewHolderProductImages;

/**
 * Pages through the product's images, one row_product_img view per image. PProductDetails binds
 * each holder by position and supplies the number of images. The count therefore follows the
 * presenter's image list, which setImageForPrd fills.
 */
public class AdapterProductImages extends RecyclerView.Adapter<ViewHolderProductImages> {


    private PProductDetails pProductDetails;

    public AdapterProductImages(PProductDetails pProductDetails) {
        this.pProductDetails = pProductDetails;
    }

    @NonNull
    @Override
    public ViewHolderProductImages onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_img, parent, false);
        return new ViewHolderProductImages(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderProductImages holder, int position) {
        pProductDetails.onBindViewHolderImage(holder, position);
    }

    @Override
    public int getItemCount() {
        // Despite its name, getProductImagesList returns the number of images, and that number is
        // used directly as the item count.
        return pProductDetails.getProductImagesList();
    }
}

/*
 * Feeds image URLs to the viewer pager. The constructor removes duplicates in first-seen order,
 * each bound row loads its URL through PicassoTrustAll into the row's ImageView, and the item
 * count is the size of the de-duplicated list.
 */
package com.lormenia.apikala.productDetailsResturan.productImageViewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.utils.PicassoTrustAll;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class AdapterProductImagesViewer extends RecyclerView.Adapter<ViewHolderProductImagesViewer> {

    private List<String> imageList = new ArrayList<>();
    private Context context;

    public AdapterProductImagesViewer(List<String> imageList, Context context) {
        this.imageList = imageList;
        // drop duplicate image URLs while keeping their order
        this.imageList = new ArrayList<>(new LinkedHashSet<>(this.imageList));
        this.context = context;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolderProductImagesViewer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_img_viewer, parent, false);
        ViewHolderProductImagesViewer holderImages = new ViewHolderProductImagesViewer(view);
        return holderImages;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderProductImagesViewer holderImages, int position) {
        // Every "/large/" in the URL is replaced with "/xlarge/"; URLs without that segment load
        // as given.
        PicassoTrustAll.getInstance(context).load(imageList.get(position).replace("/large/", "/xlarge/"))
                .into(holderImages.imageView);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }
}

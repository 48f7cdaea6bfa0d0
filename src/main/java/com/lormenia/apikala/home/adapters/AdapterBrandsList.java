/*
 * Shows brands as image rows in a RecyclerView; tapping a row opens ActivityBannerSearch filtered
 * to that brand. Each row is inflated from row_brands, its image is loaded through
 * PicassoTrustAll, and a click listener is attached on every bind.
 */
package com.lormenia.apikala.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.home.models.Brands;
import com.lormenia.apikala.home.viewHolders.ViewHolderRecBrands;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.search.bannerSearch.ActivityBannerSearch;

import java.util.List;

public class AdapterBrandsList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Holds the caller's list by reference, so the caller and the adapter share it and later edits
     * by the caller show up only after a notify call.
     */
    private List<Brands> brandsList;

    private Context context;

    public AdapterBrandsList(Context context, List<Brands> brandsList) {
        this.brandsList = brandsList;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.row_brands, parent, false);

        return new ViewHolderRecBrands(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Safe only because onCreateViewHolder builds nothing but ViewHolderRecBrands; any other
        // holder type would throw ClassCastException here.
        ViewHolderRecBrands holder2 = ((ViewHolderRecBrands) holder);

        PicassoTrustAll.getInstance(context)
                .load(brandsList.get(position).getImage())
                .into(holder2
                        .imageView);

        // The lambda captures the bind-time position and reads that index when clicked, sending
        // the brand's name as "title" and its search body as "SearchBody".
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ActivityBannerSearch.class)
                .putExtra("title", brandsList.get(position).getName())
                .putExtra("SearchBody", brandsList.get(position).getSearchBody())));

    }


    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return brandsList.size();
    }



}

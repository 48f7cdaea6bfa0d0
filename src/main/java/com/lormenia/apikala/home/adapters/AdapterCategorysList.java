/*
 * Shows categories as image rows in a RecyclerView; tapping a row opens ActivityBannerSearch with
 * that category's name and search body. Rows come from row_category_sub, images load through
 * PicassoTrustAll, and a click listener is set on each bind.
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
import com.lormenia.apikala.home.models.Categories;
import com.lormenia.apikala.home.viewHolders.ViewHolderRecCategory;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.search.bannerSearch.ActivityBannerSearch;

import java.util.List;

public class AdapterCategorysList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Stored by reference, so the list is shared with the caller rather than copied.
     */
    private List<Categories> categoriesList;

    private Context context;

    public AdapterCategorysList(Context context, List<Categories> categoriesList) {
        this.categoriesList = categoriesList;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.row_category_sub, parent, false);

        return new ViewHolderRecCategory(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates ViewHolderRecCategory; a
        // different holder would throw ClassCastException.
        ViewHolderRecCategory holder2 = ((ViewHolderRecCategory) holder);

        PicassoTrustAll.getInstance(context)
                .load(categoriesList.get(position).getImage())
                .into(holder2
                        .imageView);


        // The listener uses the position captured at bind time, and the extras "title" and
        // "SearchBody" are read from that list entry when tapped.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ActivityBannerSearch.class)
                .putExtra("title", categoriesList.get(position).getName())
                .putExtra("SearchBody", categoriesList.get(position).getSearchBody())));

    }


    @Override
    public int getItemCount() {
        // Row count is the list size, so an empty list shows nothing and a null list throws.
        return categoriesList.size();
    }



}

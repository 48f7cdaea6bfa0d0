/*
 * Lists brand rows for the search filter. It inflates row_brands_in_filter for each holder and
 * hands binding to PSearch.ViewHolderFilterBrands by position.
 */
package com.lormenia.apikala.search.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.search.holder.ViewHolderFilterBrands;
import com.lormenia.apikala.search.homeSearch.PSearch;

public class AdapterFilterBrands extends RecyclerView.Adapter<ViewHolderFilterBrands> {

    private PSearch pSearch;

    public AdapterFilterBrands(PSearch pSearch) {
        this.pSearch = pSearch;
    }

    @NonNull
    @Override
    public ViewHolderFilterBrands onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_brands_in_filter, parent, false);
        ViewHolderFilterBrands viewFilterBrands = new ViewHolderFilterBrands(view);
        return viewFilterBrands;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderFilterBrands holder, int position) {
        pSearch.ViewHolderFilterBrands(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count comes from getBannerListSize, so every position below it must be bindable by
        // PSearch.ViewHolderFilterBrands. For example, a size of 4 binds positions 0 to 3, and a
        // size of 0 shows an empty list.
        return pSearch.getBannerListSize();
    }
}

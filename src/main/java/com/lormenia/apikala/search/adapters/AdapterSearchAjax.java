/*
 * Backs the list of ajax search rows. It inflates row_searxh_ajax for each holder, takes the count
 * from PSearch.getAjSearchSize and lets PSearch.ViewHolderSearchAjax bind each holder by position.
 */
package com.lormenia.apikala.search.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.search.holder.ViewHolderSearchAjax;
import com.lormenia.apikala.search.homeSearch.PSearch;

public class AdapterSearchAjax extends RecyclerView.Adapter<ViewHolderSearchAjax> {

    private PSearch pSearch;

    public AdapterSearchAjax(PSearch pSearch) {
        this.pSearch = pSearch;
    }

    @NonNull
    @Override
    public ViewHolderSearchAjax onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_searxh_ajax, parent, false);
        ViewHolderSearchAjax viewHolderSearchAjax = new ViewHolderSearchAjax(view);
        return viewHolderSearchAjax;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSearchAjax holder, int position) {
        // Binding holds no logic here. What a row shows is decided in
        // PSearch.ViewHolderSearchAjax, which receives recycled holders and so must set every
        // field it uses on each call.
        pSearch.ViewHolderSearchAjax(holder, position);
    }

    @Override
    public int getItemCount() {
        return pSearch.getAjSearchSize();
    }
}

/*
 * Binds the main category grid. It inflates a row_category_main row for each item and hands both
 * binding and the item count to PCategory, so the grid always shows whatever PCategory's model
 * list holds at that moment.
 */
package com.lormenia.apikala.category.mainCategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecCategory extends RecyclerView.Adapter<ViewHolderRecCategory> {

    private Context context;
    private PCategory pCategory;

    public AdapterRecCategory(PCategory pCategory) {
        this.context = pCategory.getContext();
        this.pCategory = pCategory;
    }

    @NonNull
    @Override
    public ViewHolderRecCategory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_main, parent, false);
        return new ViewHolderRecCategory(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecCategory holder, int position) {
        // Binding is delegated so image loading and the click target stay in the presenter;
        // position indexes PCategory's list directly.
        pCategory.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return pCategory.getListSize();
    }

}

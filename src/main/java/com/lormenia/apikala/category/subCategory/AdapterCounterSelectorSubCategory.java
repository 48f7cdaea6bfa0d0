/*
 * Feeds the counter selector list on the sub-category screen. It inflates row_counter_selector
 * rows into ViewHolderSelectorCounter holders and leaves binding and the item count to
 * PSubCategory.
 */
package com.lormenia.apikala.category.subCategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;

public class AdapterCounterSelectorSubCategory extends RecyclerView.Adapter<ViewHolderSelectorCounter> {

    private PSubCategory pSubCategory;

    public AdapterCounterSelectorSubCategory(PSubCategory pSubCategory) {
        this.pSubCategory = pSubCategory;
    }

    @NonNull
    @Override
    public ViewHolderSelectorCounter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_counter_selector, parent, false);
        return new ViewHolderSelectorCounter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSelectorCounter holder, int position) {
        // Binding goes to PSubCategory's method named ViewHolderSelectorCounter with the holder
        // and its position, keeping the selection logic in the presenter.
        pSubCategory.ViewHolderSelectorCounter(holder, position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the presenter's getSelectionSize.
        return pSubCategory.getSelectionSize();
    }

}

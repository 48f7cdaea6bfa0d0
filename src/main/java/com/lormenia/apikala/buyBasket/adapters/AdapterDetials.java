/*
 * Shows a list of Detail entries as rows of title and value, with both texts of a row drawn in the
 * color that entry carries.
 */
package com.lormenia.apikala.buyBasket.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.holders.ViewHolderRecDetails;
import com.lormenia.apikala.buyBasket.models.baskets.Detail;

import java.util.ArrayList;
import java.util.List;

public class AdapterDetials extends RecyclerView.Adapter<ViewHolderRecDetails> {


    /**
     * This is the list object the caller passed in; rows are read from it by position and the item
     * count is its size.
     */
    private List<Detail> detailList;


    public AdapterDetials(List<Detail> detailList) {
        this.detailList = new ArrayList<>();
        this.detailList = detailList;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolderRecDetails onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_basket_details, parent, false);
        return new ViewHolderRecDetails(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecDetails holder, int position) {

        holder.textViewTitle.setText(detailList.get(position).getTitle());
        holder.textViewValue.setText(detailList.get(position).getValue());
        // getColorCode must return a string Color.parseColor accepts, such as "#00aa00"; otherwise
        // binding this row throws IllegalArgumentException.
        int color = Color.parseColor(detailList.get(position).getColorCode());
        holder.textViewValue.setTextColor(color);
        holder.textViewTitle.setTextColor(color);

    }


    @Override
    public int getItemCount() {
        return detailList.size();
    }


}

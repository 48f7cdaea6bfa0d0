/*
 * Lists the order's Detail entries as title and value rows in row_basket_details, with both texts
 * coloured by the entry's own colour code. The adapter keeps the list it is given by reference,
 * and the item count is that list's size.
 */
package com.lormenia.apikala.myApiKala.orders.orderDetails;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.holders.ViewHolderRecDetails;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.Detail;

import java.util.ArrayList;
import java.util.List;

public class AdapterDetials extends RecyclerView.Adapter<ViewHolderRecDetails> {
    private List<Detail> detailList = new ArrayList<>();

    public AdapterDetials(List<Detail> detailList) {
        // The given list replaces the empty default, and a null list would make getItemCount
        // throw.
        this.detailList = detailList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderRecDetails onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_basket_details, parent, false);
        ViewHolderRecDetails viewHolderRecDetails = new ViewHolderRecDetails(view);
        return viewHolderRecDetails;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecDetails holder, int position) {

        holder.textViewTitle.setText(detailList.get(position).getTitle());
        holder.textViewValue.setText(detailList.get(position).getValue());
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as an
        // empty one, so each Detail needs a code like "#RRGGBB" or "#AARRGGBB"; for "#FF0000" both
        // title and value turn red.
        int splitFirstColor = Color.parseColor(detailList.get(position).getColorCode());
        holder.textViewValue.setTextColor(splitFirstColor);
        holder.textViewTitle.setTextColor(splitFirstColor);
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }
}

/*
 * RecyclerView adapter that shows title/value rows from a Detail list. It colours both texts of
 * each row with that row's colour code.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.holders.ViewHolderRecDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model.Detail;

import java.util.ArrayList;
import java.util.List;

public class AdapterDetials extends RecyclerView.Adapter<ViewHolderRecDetails> {
    private List<Detail> detailList;

    public AdapterDetials(List<Detail> detailList) {
        this.detailList = new ArrayList<>();
        // The field holds the caller's list itself, not a copy. The list must be non-null, because
        // getItemCount calls size() on it.
        this.detailList = detailList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderRecDetails onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_basket_details, viewGroup, false);
        return new ViewHolderRecDetails(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderRecDetails holder, int position) {
        holder.textViewTitle.setText(detailList.get(position).getTitle());
        holder.textViewValue.setText(detailList.get(position).getValue());
        // Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
        // for text it cannot parse, which breaks binding of that row.
        int color = Color.parseColor(detailList.get(position).getColorCode());
        holder.textViewValue.setTextColor(color);
        holder.textViewTitle.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

}

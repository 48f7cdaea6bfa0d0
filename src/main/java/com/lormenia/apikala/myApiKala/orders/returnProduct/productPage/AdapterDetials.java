/*
 * Shows a list of title/value detail pairs, each drawn with the row_basket_details layout and
 * tinted in its own color. The list passed to the constructor is kept as given, so the item count
 * and rows follow that list.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage;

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
    private List<Detail> detailList;

    {
        List<Detail> detailList = new ArrayList<>();
    }

    public AdapterDetials(List<Detail> detailList) {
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
        // The same parsed color tints both texts, so a code of #FF0000 turns the whole row red. A
        // code that Color.parseColor cannot read throws during binding.
        int color = Color.parseColor(detailList.get(position).getColorCode());
        holder.textViewValue.setTextColor(color);
        holder.textViewTitle.setTextColor(color);

    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }
}

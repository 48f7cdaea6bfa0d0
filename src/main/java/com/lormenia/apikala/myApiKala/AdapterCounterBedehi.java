/*
 * RecyclerView adapter that shows each string of a list as one row_bedehi row and opens the order
 * details screen when a row's text is tapped. The list is kept by reference from the caller, so
 * the row count is the size of that same list.
 */
package com.lormenia.apikala.myApiKala;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.orderDetails.ActivityOrdersDetails;

import java.util.ArrayList;
import java.util.List;

public class AdapterCounterBedehi extends RecyclerView.Adapter<ViewHolderBedehi> {
    private List<String> listOrder = new ArrayList<>();
    private Context context;


    public AdapterCounterBedehi(Context context, List<String> listOrder) {
        this.listOrder = listOrder;
        this.context = context;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderBedehi onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bedehi, parent, false);
        return new ViewHolderBedehi(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBedehi holder, int position) {
        holder.textView.setText(listOrder.get(position));

        // Each string must be integer text: the tap parses it into the int id extra and sends
        // status 0, so "152" opens details for id 152; text that is not a number makes parseInt
        // throw.
        holder.textView.setOnClickListener(view -> {
            context.startActivity(new Intent(context, ActivityOrdersDetails.class)
                    .putExtra("id", Integer.parseInt(listOrder.get(position)))
                    .putExtra("status", 0));
        });
    }

    @Override
    public int getItemCount() {
        return listOrder.size();
    }

}

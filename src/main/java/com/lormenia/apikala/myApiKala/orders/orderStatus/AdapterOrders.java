/*
 * Shows one order's detail entries as title/value rows and makes every row a link to that order's
 * full details screen. The order id and status are fixed for the whole adapter, so every row in
 * one list opens the same order.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.models.order.newModel.Detail;
import com.lormenia.apikala.myApiKala.orders.orderDetails.ActivityOrdersDetails;

import java.util.ArrayList;
import java.util.List;

public class AdapterOrders extends RecyclerView.Adapter<ViewHolderOrdersDetialsRow> {

    private List<Detail> detailList = new ArrayList<>();
    /**
     * Order id and status are sent as the "id" and "status" extras. They describe the whole order,
     * not a single row.
     */
    private Integer id = 0, status = 0;
    private Context context;

    public AdapterOrders(Context context, List<Detail> detailList, Integer id, Integer status) {
        this.context = context;
        // The caller's list is kept as given, and the row count and texts are read from it on each
        // bind.
        this.detailList = detailList;
        this.id = id;
        this.status = status;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderOrdersDetialsRow onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_row_details, parent, false);
        return new ViewHolderOrdersDetialsRow(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderOrdersDetialsRow holder, int position) {
        holder.textViewTitle.setText(detailList.get(position).getTitle());
        holder.textViewValue.setText(detailList.get(position).getValue());

        // Opens ActivityOrdersDetails through the Context given to the constructor. For example,
        // an adapter built with id 57 and status 2 sends id=57 and status=2 for whichever row is
        // tapped.
        holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, ActivityOrdersDetails.class).putExtra("id", id).putExtra("status", status)));
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }
}

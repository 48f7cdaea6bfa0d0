/*
 * Holds the views of one order card, found once by id: the status progress bar, a progress label,
 * the change-address and cancel buttons, a nested list for the order's detail rows and a clickable
 * layout. POrdersStatus.onBindViewHolder fills the progress bar, the nested list and both buttons.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderOrdersStatus extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;
    public TextView textViewProgress;
    public TextView textViewChangeAddress;
    public TextView textViewDeleteOrder;
    public RecyclerView recyclerView;
    public RelativeLayout relativeLayout;

    public ViewHolderOrdersStatus(@NonNull View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.progress_horizontal);
        textViewProgress = itemView.findViewById(R.id.txt_progress);
        textViewChangeAddress = itemView.findViewById(R.id.btn_change_address);
        textViewDeleteOrder = itemView.findViewById(R.id.btn_delete_order);
        recyclerView = itemView.findViewById(R.id.rec_order_details);
        relativeLayout = itemView.findViewById(R.id.layout_click);
    }
}

/*
 * Shows delivery days with the row_delivery_date layout and keeps no list itself. getItemCount
 * asks PReciveTime for getDateSize, and PReciveTime.onBindViewHolder binds each row, so the days
 * shown change only through that object.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecDay extends RecyclerView.Adapter<ViewHolderRecDay>{
    private PReciveTime pReciveTime;
    public AdapterRecDay(PReciveTime pReciveTime) {
        this.pReciveTime = pReciveTime;
    }

    @NonNull
    @Override
    public ViewHolderRecDay onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_date,parent,false);
        return new ViewHolderRecDay(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecDay holder, int position) {
        // The ViewHolderRecDay overload of onBindViewHolder is chosen by the holder's type.
        pReciveTime.onBindViewHolder((ViewHolderRecDay)holder,position);
    }

    @Override
    public int getItemCount() {
        return pReciveTime.getDateSize();
    }
}

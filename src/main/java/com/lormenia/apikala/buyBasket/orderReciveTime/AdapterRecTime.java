/*
 * Shows the hours of a delivery day with the row_delivery_time layout and keeps no list itself.
 * getItemCount asks PReciveTime for getTimeSize, and PReciveTime.onBindViewHolder binds each row,
 * so the hours shown change only through that object.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecTime extends RecyclerView.Adapter<ViewHolderRecTime>{
    private PReciveTime pReciveTime;
    public AdapterRecTime(PReciveTime pReciveTime) {
        this.pReciveTime = pReciveTime;
    }

    @NonNull
    @Override
    public ViewHolderRecTime onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_time,parent,false);
        return new ViewHolderRecTime(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecTime holder, int position) {
        // The ViewHolderRecTime overload of onBindViewHolder is chosen by the holder's type.
        pReciveTime.onBindViewHolder((ViewHolderRecTime)holder,position);
    }

    @Override
    public int getItemCount() {
        return pReciveTime.getTimeSize();
    }
}

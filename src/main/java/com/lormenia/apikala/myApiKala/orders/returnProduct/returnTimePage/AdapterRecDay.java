/*
 * Shows the selectable days in a horizontal list made of row_delivery_date rows. Both the count
 * and every bind go to the PReturnTime passed in, and the fragment refreshes this adapter after
 * getTimeSuccess and selectDay.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecDay extends RecyclerView.Adapter<ViewHolderRecDay> {

    private PReturnTime pReciveTime;

    public AdapterRecDay(PReturnTime pReciveTime) {
        this.pReciveTime = pReciveTime;
    }

    @Override
    public ViewHolderRecDay onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_date, parent, false);
        return new ViewHolderRecDay(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecDay holder, int position) {
        // The time adapter calls a method with the same name, passing its own holder type instead
        // of ViewHolderRecDay.
        pReciveTime.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return pReciveTime.getDateSize();
    }
}

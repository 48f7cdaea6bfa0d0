/*
 * Shows the time slots of the current day in a horizontal list made of row_delivery_time rows. The
 * rows and their count come from the shared PReturnTime, and selecting a slot ends up in the
 * fragment's selectTime.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecTime extends RecyclerView.Adapter<ViewHolderRecTime> {

    private PReturnTime pReciveTime;

    public AdapterRecTime(PReturnTime pReciveTime) {
        this.pReciveTime = pReciveTime;
    }

    @Override
    public ViewHolderRecTime onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_time, parent, false);
        return new ViewHolderRecTime(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecTime holder, int position) {
        pReciveTime.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // The slot count comes from getTimeSize, apart from the day count, and selectDay refreshes
        // both adapters together.
        return pReciveTime.getTimeSize();
    }
}

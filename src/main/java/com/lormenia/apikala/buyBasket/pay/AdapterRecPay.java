/*
 * Shows payment rows in a RecyclerView by handing item count and binding to a PPay object, so the
 * adapter itself only inflates row_pay and wraps it in a ViewHolderRecPay.
 */
package com.lormenia.apikala.buyBasket.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterRecPay extends RecyclerView.Adapter<ViewHolderRecPay> {

    private PPay pPay;

    public AdapterRecPay(PPay pPay) {
        this.pPay = pPay;
    }

    @NonNull
    @Override
    public ViewHolderRecPay onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_pay, viewGroup, false);
        return new ViewHolderRecPay(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecPay viewHolderRecPay, int i) {
        // Binding for position i is left entirely to pPay.
        pPay.onBindViewHolder(viewHolderRecPay, i);
    }

    @Override
    public int getItemCount() {
        return pPay.getListSize();
    }
}

/*
 * Lists the user's addresses in the address-change bottom sheet by inflating row_address_home
 * rows. The adapter keeps no data of its own: the row count and the binding of each row both come
 * from the shared PReturnTime, and the fragment calls notifyDataSetChanged on it when a refreshed
 * list is reported.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterChangeAddress extends RecyclerView.Adapter<ViewHolderChangeAddress> {

    private PReturnTime pReturnTime;

    public AdapterChangeAddress(PReturnTime pReturnTime) {
        this.pReturnTime = pReturnTime;
    }


    @Override
    public ViewHolderChangeAddress onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_address_home, parent, false);
        return new ViewHolderChangeAddress(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderChangeAddress holder, int position) {
        pReturnTime.onBindViewHolderAddressesHome(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count is read from PReturnTime at each layout, so a change there shows only after
        // notifyDataSetChanged.
        return pReturnTime.getAddressListSize();
    }
}

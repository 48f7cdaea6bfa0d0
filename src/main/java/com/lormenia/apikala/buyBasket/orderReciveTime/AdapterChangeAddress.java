/*
 * Lists addresses with the row_address_home layout but holds no data of its own. Item count and
 * binding both go to the PReciveTime passed to the constructor, so the list shown is whatever that
 * object reports when the RecyclerView lays out.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterChangeAddress extends RecyclerView.Adapter<ViewHolderChangeAddress>{
    private PReciveTime pReciveTime;
    public AdapterChangeAddress(PReciveTime pReciveTime) {
        this.pReciveTime = pReciveTime;
    }

    @NonNull
    @Override
    public ViewHolderChangeAddress onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_address_home,parent,false);
        return new ViewHolderChangeAddress(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderChangeAddress holder, final int position) {
        // Binding is handed to onBindViewHolderAddressesHome along with the adapter position.
        pReciveTime.onBindViewHolderAddressesHome((ViewHolderChangeAddress) holder,position);
    }

    @Override
    public int getItemCount() {
        return pReciveTime.getAddressListSize();
    }
}

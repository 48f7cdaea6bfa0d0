/*
 * RecyclerView adapter for the address list that holds no data of its own: it inflates row_address
 * rows and hands binding and the item count to the PAddresses object given to its constructor. The
 * adapter is only as current as that object, so callers call notifyDataSetChanged after it
 * changes.
 */
package com.lormenia.apikala.myApiKala.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterAddresses extends RecyclerView.Adapter<ViewHolderAddresses> {
    private Context context;
    private PAddresses pAddresses;

    public AdapterAddresses(PAddresses pAddresses) {
        this.pAddresses = pAddresses;
    }


    @NonNull
    @Override
    public ViewHolderAddresses onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_address, parent, false);

        return new ViewHolderAddresses(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderAddresses holder, int position) {
        pAddresses.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return pAddresses.getListSize();
    }
}

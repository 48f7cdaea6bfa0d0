/*
 * Inflates address rows for a RecyclerView and keeps no list of its own, so what PApps reports at
 * that moment decides what is drawn.
 */
package com.lormenia.apikala.mainApplications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

/**
 * Address rows (row_address_applications) of the store picker's address sheet; binding and count
 * come from PApps.
 */
public class AdapterAddressesApplications extends RecyclerView.Adapter<ViewHolderAddressesApplications> {

    private PApps pApps;

    public AdapterAddressesApplications(PApps pApps) {
        this.pApps = pApps;
    }

    @NonNull
    @Override
    public ViewHolderAddressesApplications onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_address_applications, parent, false);
        return new ViewHolderAddressesApplications(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderAddressesApplications holder, int position) {
        pApps.onBindViewHolderAddressesHome(holder, position);
    }

    @Override
    public int getItemCount() {
        // Read live on each layout pass, so after the address list changes the adapter must be
        // sent a notify call, or the rows go stale.
        return pApps.getAddressListSize();
    }
}

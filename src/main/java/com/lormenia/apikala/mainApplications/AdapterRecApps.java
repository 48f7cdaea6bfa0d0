/*
 * RecyclerView adapter for the store list that holds only a PApps reference and inflates one row
 * layout per view holder.
 */
package com.lormenia.apikala.mainApplications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

/**
 * Store rows (row_applications); binding and count come from PApps.
 */
public class AdapterRecApps extends RecyclerView.Adapter<ViewHolderRecApps> {

    private PApps pApps;

    public AdapterRecApps(PApps pApps) {
        this.pApps = pApps;
    }

    @NonNull
    @Override
    public ViewHolderRecApps onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; RecyclerView attaches the view, hence
        // false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_applications, parent, false);
        return new ViewHolderRecApps(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecApps holder, int position) {
        pApps.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count is asked of PApps each time; changes show only after the adapter is notified.
        return pApps.getListSize();
    }
}

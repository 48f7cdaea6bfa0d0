/*
 * Lists addresses in the address bottom sheet, with the presenter deciding both how many rows
 * there are and what each row shows; the adapter only inflates the row layout.
 */
package com.lormenia.apikala.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.home.PHome;

public class AdapterAddressesHome extends RecyclerView.Adapter<ViewHolderAddressesHome> {

    private PHome pHome;

    public AdapterAddressesHome(PHome pHome) {
        this.pHome = pHome;
    }

    @NonNull
    @Override
    public ViewHolderAddressesHome onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_address_home, parent, false);
        return new ViewHolderAddressesHome(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderAddressesHome holder, int position) {
        // Binding is left entirely to the presenter, which fills the holder's public views for
        // this position.
        pHome.onBindViewHolderAddressesHome(holder, position);
    }

    @Override
    public int getItemCount() {
        // Reads the size from the presenter on each call, so the list follows the presenter's data
        // whenever the view asks.
        return pHome.getAddressListSize();
    }
}

/*
 * Lists the saved addresses in the change-address bottom sheet as row_address_home rows. The
 * adapter holds no data of its own. Both the row count and the binding of each row come from the
 * shared POrdersStatus, so the sheet shows whatever that presenter reports, and the order being
 * changed must be set on the presenter before the sheet is built.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterChangeAddress extends RecyclerView.Adapter<ViewHolderChangeAddress> {

    private POrdersStatus pOrdersStatus;


    public AdapterChangeAddress(POrdersStatus pOrdersStatus) {
        this.pOrdersStatus = pOrdersStatus;
    }

    @NonNull
    @Override
    public ViewHolderChangeAddress onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_address_home, parent, false);
        return new ViewHolderChangeAddress(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderChangeAddress holder, int position) {
        // Binding goes through the presenter, which decides what each address row shows for the
        // current position.
        pOrdersStatus.onBindViewHolderAddressesHome(holder, position);
    }

    @Override
    public int getItemCount() {
        return pOrdersStatus.getAddressListSize();
    }
}

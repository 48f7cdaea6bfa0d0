/*
 * Displays the orders handed in by its parent and hosts the dialogs for changing an order's
 * address and for cancelling an order. initView builds POrdersStatus with this fragment as its
 * IVOrdersStatus, and the presenter answers through the success and failure callbacks below. The
 * list is not fetched here: it arrives through the constructor and is passed to the presenter once
 * the view exists. Reloading after an address change, and the progress indicator, are handed to
 * the parent, which must be a FragmentOrders.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.FragmentOrders;
import com.lormenia.apikala.myApiKala.orders.models.order.newModel.OrderNew;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class FragmentOrdersStatus extends Fragment implements IVOrdersStatus {

    private View view;
    private List<OrderNew> responseOrdersList = new ArrayList<>();
    private POrdersStatus pOrdersStatus;
    private CustomProgressDialog customProgressDialog;
    private LinearLayout linearLayoutEmpty;
    private RecyclerView recyclerView;
    private AdapterOrdersStatus adapterOrdersStatus;
    private BottomSheetDialog bottomSheetDialog;
    private AdapterChangeAddress adapterChangeAddress;

    public FragmentOrdersStatus(List<OrderNew> responseOrdersList) {
        // The list is only read once, in initView, when the view is created.
        this.responseOrdersList = responseOrdersList;
    }

    /** Used when the system restores the fragment; ActivityOrders then replaces it with a freshly loaded FragmentOrders. */
    public FragmentOrdersStatus() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_orders_status, container, false);
        initView();
        return view;
    }


    private void initView() {
        // A new presenter is made each time the view is created, and the adapter below is built on
        // it, so both belong to the current layout.
        pOrdersStatus = new POrdersStatus(this);
        customProgressDialog = new CustomProgressDialog();

        linearLayoutEmpty = view.findViewById(R.id.rel_empty_state);
        recyclerView = view.findViewById(R.id.rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterOrdersStatus = new AdapterOrdersStatus(pOrdersStatus);
        recyclerView.setAdapter(adapterOrdersStatus);

        // This call must come last because the answer comes back through getOrdersStatusSuccess,
        // which needs adapterOrdersStatus and linearLayoutEmpty to be set already.
        pOrdersStatus.getOrdersStatus(responseOrdersList);
    }

    @Override
    public void getOrdersStatusSuccess() {
        // Refreshes first, then decides the empty state from the adapter's count, which reads the
        // presenter's list. For example, an empty list gives 0 and shows rel_empty_state.
        adapterOrdersStatus.notifyDataSetChanged();
        if (adapterOrdersStatus.getItemCount() == 0)
            linearLayoutEmpty.setVisibility(View.VISIBLE);
        else
            linearLayoutEmpty.setVisibility(View.GONE);


    }

    @Override
    public void getOrdersStatusFailed(String msg, int drawable) {
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, drawable, false);
        // Hides the empty state, leaving only the bottom message dialog on screen.
        linearLayoutEmpty.setVisibility(View.GONE);
    }

    @Override
    public void changeAddressDialog(int orderId) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recyclerview, null);
        bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        // The transparent window background lets the layout's own shape show instead of the
        // dialog's default background.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textView = v.findViewById(R.id.txt_msg);
        textView.setText(getString(R.string.address_selected_city_msg_1));


        RecyclerView recyclerView = v.findViewById(R.id.rec_dialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Must be set before the adapter is created, because the rows bound through the presenter
        // need the order whose address is being changed.
        pOrdersStatus.setOrderId(orderId);
        adapterChangeAddress = new AdapterChangeAddress(pOrdersStatus);
        recyclerView.setAdapter(adapterChangeAddress);

        View fab = v.findViewById(R.id.fab_add);
        fab.setVisibility(View.GONE);

        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.show();
    }

    @Override
    public void changeAddressSuccess() {
        ((FragmentOrders) getParentFragment()).refresh();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_address_changed, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonYes = view.findViewById(R.id.btn_yes);
        buttonYes.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });

        alertDialog.setView(view);
        alertDialog.show();
    }

    @Override
    public void changeAddressFailed(String msg, int drawable) {
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, drawable, false);
    }

    @Override
    public void showProgress() {
        // Closes the address sheet that changeAddressDialog stored in the field, so this expects
        // that dialog to have been opened. The cancel sheet is a local variable and is not
        // affected.
        bottomSheetDialog.dismiss();
        ((FragmentOrders) getParentFragment()).showProgress();
    }

    @Override
    public void cancelOrder(int orderId, String type) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_cancel_order, null);
        // This local sheet is separate from the address-change field, so it closes only through
        // its own buttons.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button buttonYes = view.findViewById(R.id.btn_yes);
        buttonYes.setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
            // The progress dialog is shown before the request, and both cancel callbacks below
            // dismiss it.
            customProgressDialog.showDialog(getContext());
            pOrdersStatus.cancelOrder(orderId, type);
        });

        Button buttonNo = view.findViewById(R.id.btn_no);
        buttonNo.setOnClickListener(view1 -> bottomSheetDialog.dismiss());

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    @Override
    public void cancelOrderSuccess(String msg) {
        customProgressDialog.dismissDialog();
        // Success reuses the bottom message dialog, passing true where every failure path in this
        // class passes false.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, R.drawable.ic_cart_failed, true);
    }

    @Override
    public void cancelOrderFailed(String msg, int drawable) {
        customProgressDialog.dismissDialog();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, drawable, false);
    }
}

/*
 * Screen for one return request's status. On view creation it builds its presenter and the
 * products list, then asks the presenter for details using the "id" extra from the host activity's
 * intent. The presenter forwards the request to the model, which makes the network call. On
 * success, the model fills its row list, then the presenter calls back here. This fragment then
 * shows the return message, refreshes the product list, fills the details list and hides the
 * progress overlay. On failure, it hides the overlay and shows a message dialog. getContext() from
 * IVReturnDetails is satisfied by Fragment's own getContext().
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model.ReturnDetails;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;

public class FragmentReturnDetails extends Fragment implements IVReturnDetails {

    private PReturnDetails pReturnDetails;
    private AdapterRecReturnDetails adapterRecReturnDetails;
    private RecyclerView recyclerView, recyclerViewDetails;
    private View view;
    private CustomProgressDialog customProgressDialog;
    private RelativeLayout relativeLayoutProgress;
    private TextView textViewReturnMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_return_detials_status, container, false);
        initView();
        return view;
    }

    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        // The presenter receives this fragment as its view, and the presenter creates its own
        // model.
        pReturnDetails = new PReturnDetails(this);
        relativeLayoutProgress = view.findViewById(R.id.rel_progress);
        textViewReturnMsg = view.findViewById(R.id.txt_return_msg);
        recyclerView = view.findViewById(R.id.rec_status);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads rows through the presenter, so it shows nothing until the model fills
        // its list.
        adapterRecReturnDetails = new AdapterRecReturnDetails(pReturnDetails);
        recyclerView.setAdapter(adapterRecReturnDetails);
        // The back icon finishes the host activity rather than popping the fragment.
        view.findViewById(R.id.img_back).setOnClickListener(view1 -> {
            getActivity().finish();
        });

        recyclerViewDetails = view.findViewById(R.id.rec_details);
        // The details card starts hidden, but its list is still given a layout manager so the
        // adapter set later can lay out rows.
        view.findViewById(R.id.card_details).setVisibility(View.GONE);
        recyclerViewDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        // If the intent has no "id" extra, 0 is sent as the order id.
        pReturnDetails.getReturnDetails(getActivity().getIntent().getIntExtra("id", 0));
    }

    @Override
    public void getReturnDetailsSuccess(ReturnDetails returnDetails) {
        textViewReturnMsg.setText(returnDetails.getReturnMessage());
        // By this point the model has already replaced its basket rows, so this refresh shows the
        // new product rows.
        adapterRecReturnDetails.notifyDataSetChanged();
        // A new details adapter is created on each success, built over the response's detail list.
        recyclerViewDetails.setAdapter(new AdapterDetials(returnDetails.getDetailList()));
        relativeLayoutProgress.setVisibility(View.GONE);
    }

    @Override
    public void getReturnDetailsFailed(String message, int code) {
        relativeLayoutProgress.setVisibility(View.GONE);
        // The code passed in is a drawable resource id, which the dialog receives together with
        // the message.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, code, true);
    }
}

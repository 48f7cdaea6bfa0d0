/*
 * Fragment that lists the user's addresses and carries out the dialogs and screens that the
 * IVAddresses callbacks ask for. initView builds a PAddresses with this fragment as its view,
 * attaches the adapter and then starts the first load; later results come back through the
 * callbacks, which refresh the adapter and hide progress. Adding opens ActivityManageAddress with
 * no extras, and editing opens it with the address parameters.
 */
package com.lormenia.apikala.myApiKala.address;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.manageAddresses.ActivityManageAddress;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.ParamsEditAddress;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.Utils;

public class FragmentAdresses extends Fragment implements IVAddresses {
    private View view;
    private ImageView imageViewBack;
    private FloatingActionButton floatingActionButton;

    private AdapterAddresses adapterAddresses;
    private LinearLayoutManager linearLayoutManager;
    private PAddresses pAddresses;
    private RecyclerView recyclerView;
    /**
     * One dialog helper for the whole fragment, so the bottom progress shown when a delete starts
     * is the same one dismissed when the result arrives.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Progress layout covering the list while it loads; only a successful load hides it, and
     * refreshAddresses shows it again.
     */
    private RelativeLayout relativeLayoutPrg;


    public FragmentAdresses() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_user_adresses, container, false);
        initView();
        return view;
    }


    private void initView() {
        customProgressDialog = new CustomProgressDialog();

        pAddresses = new PAddresses(this);
        recyclerView = view.findViewById(R.id.rec_addresses);
        relativeLayoutPrg = view.findViewById(R.id.rel_progress);


        linearLayoutManager = new LinearLayoutManager(getContext());


        // The adapter reads its rows from pAddresses, so it is set on the RecyclerView before
        // getAddresses runs and the success callback has an adapter to notify.
        adapterAddresses = new AdapterAddresses(pAddresses);


        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterAddresses);


        pAddresses.getAddresses();


        imageViewBack = view.findViewById(R.id.img_back);
        // Back closes the whole host activity, not only this fragment.
        imageViewBack.setOnClickListener(view -> getActivity().finish());

        floatingActionButton = view.findViewById(R.id.fab_add);

        floatingActionButton.setOnClickListener(view -> {
            getContext().startActivity(new Intent(getContext(), ActivityManageAddress.class));
        });

    }


    /**
     * Called after a load succeeds: redraws the list, hides the loading layout and sets the shared
     * static loadAgain flag to true.
     */
    @Override
    public void getAddressesSuccess() {
        adapterAddresses.notifyDataSetChanged();
        relativeLayoutPrg.setVisibility(View.GONE);

        BASE_PARAMS.loadAgain = true;

    }

    /**
     * A failed load only shows a toast; the loading layout stays visible.
     */
    @Override
    public void getAddressesFailed(String msg) {
        Utils.createToast(getActivity(), msg);
    }

    /**
     * Asks to confirm deleting a non-default address; Yes starts the delete with isDefault false
     * and shows a bottom progress that this fragment's addressesListChanged and
     * failedToRetriveData dismiss.
     */
    @Override
    public void showDialogDeleteAddress(int pos) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_address, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnYes = dialogView.findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(view -> {
            pAddresses.deleteAddressAtPos(pos, false);
            customProgressDialog.showBottomProgressDialog(getContext());
            dialog.dismiss();
        });
        Button btnNo = dialogView.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Same flow for the default address with its own layout, passing isDefault true, the flag
     * MAddresses uses to make the first remaining entry default.
     */
    @Override
    public void showDialogDeleteAddressDefault(int pos) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_address_default, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnYes = dialogView.findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(view -> {
            pAddresses.deleteAddressAtPos(pos, true);
            customProgressDialog.showBottomProgressDialog(getContext());
            dialog.dismiss();
        });
        Button btnNo = dialogView.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Called after a delete or default change succeeds: closes the bottom progress and redraws the
     * rows from the changed list.
     */
    @Override
    public void addressesListChanged() {
        customProgressDialog.dissmisBottomProgress();
        adapterAddresses.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        customProgressDialog.showBottomProgressDialog(getContext());
    }

    /**
     * Called when a delete or default change fails: closes the bottom progress, then shows the
     * message in a bottom dialog with the data error icon.
     */
    @Override
    public void failedToRetriveData(String msg) {
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, R.drawable.ic_data_error, false);
    }

    /**
     * Notice that the only address cannot be deleted; it reuses the dialog_cant_delete_once layout
     * with the one-address message and hides the image.
     */
    @Override
    public void cantDeleteSingleAddress() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cant_delete_once, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textView = dialogView.findViewById(R.id.txt_dialog);
        textView.setText(R.string.one_address_needed_msg);
        ImageView imageView = dialogView.findViewById(R.id.img_dialog);
        imageView.setVisibility(View.GONE);

        Button btnDismiss = dialogView.findViewById(R.id.btn_dissmis);
        btnDismiss.setOnClickListener(view -> dialog.dismiss());

        dialog.setContentView(dialogView);
        dialog.show();
    }


    /**
     * Opens the manage screen with the given parameters under the paramsEditAddress extra, unlike
     * the add button, which passes no extras.
     */
    @Override
    public void editAddress(ParamsEditAddress paramsEditAddress) {
        getContext().startActivity(new Intent(getContext(), ActivityManageAddress.class)
                .putExtra("paramsEditAddress", paramsEditAddress));
    }


    /**
     * Reloads the list and shows the loading layout again until a success callback hides it.
     */
    public void refreshAddresses() {
        pAddresses.getAddresses();
        relativeLayoutPrg.setVisibility(View.VISIBLE);
    }
}

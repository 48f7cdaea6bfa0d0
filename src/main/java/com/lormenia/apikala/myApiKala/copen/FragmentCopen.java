/*
 * Displays the user's Copen items and lets several be merged into one. FragmentCopen implements
 * IVCopen and hands itself to a PCopen, which owns the list data; AdapterRecCopen reads counts and
 * bindings from that same PCopen, and results come back through the IVCopen callbacks here. The
 * selection count flows both ways: selectCopenSuccess stores it in totalSelected and pushes it
 * back with setTotalCount. The merge button opens its confirmation sheet only when more than one
 * item is selected.
 */
package com.lormenia.apikala.myApiKala.copen;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FragmentCopen extends Fragment implements IVCopen {

    private PCopen pCopen;
    private View view;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private LinearLayout linearLayoutEmpty;
    private AdapterRecCopen adapterRecCopen;
    private Button buttonTajmie;
    private CustomProgressDialog customProgressDialog;
    private ImageView imageViewBack;
    /**
     * Server-provided text for the merge confirmation; it stays empty until
     * getCopenMergeMsgSuccess arrives, and while it is empty the sheet falls back to a string
     * resource.
     */
    private String CopenMergeString = "";
    /**
     * Number of selected rows as last reported through selectCopenSuccess; it gates the merge
     * button.
     */
    private int totalSelected = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {

        // The PCopen must exist before the adapter, which delegates to it from its first layout
        // pass.
        pCopen = new PCopen(this);
        customProgressDialog = new CustomProgressDialog();
        recyclerView = view.findViewById(R.id.rec);
        linearLayoutManager = new LinearLayoutManager(getContext());
        adapterRecCopen = new AdapterRecCopen(pCopen);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterRecCopen);

        buttonTajmie = view.findViewById(R.id.btn_tajmie);
        // Example: with 1 item selected, a tap only shows a toast; with 2 it opens the
        // confirmation sheet.
        buttonTajmie.setOnClickListener(view -> {
            if (totalSelected > 1) {
                tajmieDialog();
            } else
                Utils.createToast(getActivity(), getString(R.string.merge_copen_msg));
        });

        linearLayoutEmpty = view.findViewById(R.id.rel_empty_state);
        imageViewBack = view.findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(view -> getActivity().finish());

        // Both requests start as soon as the view is built: the list for the mobile number saved
        // in preferences (empty if none), and the merge confirmation text.
        pCopen.getCopen(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        pCopen.getCopenMergeMsg();
    }

    private void tajmieDialog() {
        View tajmieDialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        // A transparent window background lets the layout's own shape show instead of the sheet's
        // default fill.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textView = tajmieDialog.findViewById(R.id.txt_dialog);
        if (CopenMergeString.equals("")) {
            textView.setText(R.string.tajmie_copen);
        } else {
            textView.setText(CopenMergeString);
        }
        ImageView imageView = tajmieDialog.findViewById(R.id.img_dialog);
        PicassoTrustAll
                .getInstance(getContext())
                .load(R.drawable.ic_comment_add)
                .placeholder(R.drawable.placeholder)
                .into(imageView);

        Button buttonOne = tajmieDialog.findViewById(R.id.btn_yes);
        buttonOne.setText("تایید");
        // The theme color comes from settings with a fallback; Color.parseColor throws
        // IllegalArgumentException if the stored value is not a valid color string.
        int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        // mutate gives this button its own drawable state, so the color filter does not spread to
        // other views sharing the same background drawable.
        buttonOne.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        buttonOne.setOnClickListener(v -> {
            List<Integer> allSelected = new ArrayList<>();
            // Passes the saved mobile number and a newly created list to mergeDiscounts, then
            // closes the sheet without waiting. The result returns through mergeDiscountsSuccess
            // or mergeDiscountsFailed.
            pCopen.mergeDiscounts(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), allSelected);
            bottomSheetDialog.dismiss();
        });

        Button buttonTow = tajmieDialog.findViewById(R.id.btn_no);
        buttonTow.setText("لغو");
        buttonTow.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        buttonTow.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.setContentView(tajmieDialog);
        bottomSheetDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_copen, container, false);
        initView();
        return view;
    }

    @Override
    public void getCopenSuccess() {
        adapterRecCopen.notifyDataSetChanged();
        // Examples: 0 items shows the empty state and hides the merge button; 1 item hides only
        // the button, since a merge needs at least two; 2 or more show it.
        if (adapterRecCopen.getItemCount() == 0) {
            linearLayoutEmpty.setVisibility(View.VISIBLE);
            buttonTajmie.setVisibility(View.GONE);
        } else {
            linearLayoutEmpty.setVisibility(View.GONE);

            if (adapterRecCopen.getItemCount() > 1) {
                buttonTajmie.setVisibility(View.VISIBLE);
            } else {
                buttonTajmie.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getCopenFailed(String message, int action) {
        // The message and action code from the PCopen go straight to the shared bottom message
        // dialog.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, action, true);
    }

    @Override
    public void copyCode() {
        Utils.createToast(getActivity(), getString(R.string.copy_code_done));
    }

    @Override
    public void mergeDiscountsSuccess() {
        // Reloads the list so merged items are shown, with none selected.
        selectCopenSuccess(0);
        pCopen.getCopen(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));

        // The fragment may be detached when this callback arrives, so the notice dialog is only
        // built while a context is present.
        if (getContext() != null) {
            View dialog_first_msg = LayoutInflater.from(getContext()).inflate(R.layout.dialog_first_msg, null);
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView textView = dialog_first_msg.findViewById(R.id.txt_dialog);
            ImageView img_first_page = dialog_first_msg.findViewById(R.id.img_dialog);
            textView.setText(R.string.copen_smg_edgham);
            img_first_page.setVisibility(View.GONE);

            Button button = dialog_first_msg.findViewById(R.id.btn_yes);
            int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            button.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            button.setOnClickListener(view -> alertDialog.dismiss());

            alertDialog.setView(dialog_first_msg);
            alertDialog.show();
        }
    }

    @Override
    public void mergeDiscountsFailed(String message, int action) {
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, action, true);
    }

    @Override
    public void getCopenMergeMsgSuccess(String repsponse) {
        CopenMergeString = repsponse;
    }

    @Override
    public void selectCopenSuccess(int total) {
        // Refreshes the rows so selection marks redraw, then keeps the count here and in the
        // PCopen in step.
        adapterRecCopen.notifyDataSetChanged();
        totalSelected = total;
        pCopen.setTotalCount(total);
    }
}

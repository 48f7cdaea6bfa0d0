/*
 * Screen listing the user's return requests. initView creates the presenter (which creates the
 * model) and the adapter, builds request parameters from stored preferences, then starts the load.
 * Results come back through the IVReturnStatus methods and hide the rel_progress overlay.
 * Cancelling runs from a row's button, to a confirmation sheet, to a cancel request. On success
 * the overlay is shown again and the list is requested anew with freshly built parameters.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.ParamsReturnStatus;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.Utils;

public class FragmentReturnStatus extends Fragment implements IVReturnStatus {
    private int color;

    private View view;
    /**
     * Created anew in each initView, so every new view starts with an empty list until its load
     * completes.
     */
    private PReturnStatus pReturnStatus;
    private RecyclerView recyclerView;
    private AdapterReturnStatus adapterReturnStatus;
    /**
     * Overlay hidden when any list or cancel request ends, and made visible again before the
     * reload that follows a successful cancel.
     */
    private RelativeLayout relativeLayoutProgress;
    private CustomProgressDialog customProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initView looks up every child view through it.
        view = inflater.inflate(R.layout.fragment_order_status, container, false);
        initView();
        return view;
    }

    private void initView() {
        // Uses the stored app colour, or "#ff7f00" when none is saved. Color.parseColor throws
        // IllegalArgumentException if the stored text is not a valid colour.
        color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        customProgressDialog = new CustomProgressDialog();
        // The presenter must exist before the adapter, since the adapter delegates counting and
        // binding to it.
        pReturnStatus = new PReturnStatus(this);

        relativeLayoutProgress = view.findViewById(R.id.rel_progress);
        recyclerView = view.findViewById(R.id.rec_status);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterReturnStatus = new AdapterReturnStatus(pReturnStatus);
        recyclerView.setAdapter(adapterReturnStatus);

        // Missing mobile and app type are sent as "", while missing app, customer and city ids are
        // sent as "0".
        ParamsReturnStatus params = new ParamsReturnStatus();


        params.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        params.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        // The SDK level is sent as decimal text; for example, API 30 becomes "30".
        params.setAndroidVersion("" + Build.VERSION.SDK_INT);
        params.setAppVersion("61");
        params.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        params.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        params.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // The call is asynchronous, and its result arrives later through getReturnListSuccess or
        // getReturnListFailed.
        pReturnStatus.getReturnList(params);

        view.findViewById(R.id.img_back).setOnClickListener(v -> {
            // Back finishes the whole host activity rather than popping the fragment.
            getActivity().finish();
        });
    }

    @Override
    public void getReturnListSuccess() {
        // The whole list is redrawn because the model clears and refills its list rather than
        // changing single rows.
        adapterReturnStatus.notifyDataSetChanged();
        relativeLayoutProgress.setVisibility(View.GONE);
    }

    @Override
    public void getReturnListFailed(String msg, int image) {
        relativeLayoutProgress.setVisibility(View.GONE);
        // On failure the list keeps whatever rows it already showed, and the message appears in a
        // bottom sheet with the given icon.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, image, false);
    }

    @Override
    public void showCancelRequestDialog(int id) {
        // Inflated with no parent because the bottom sheet provides its own container through
        // setContentView.
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_cancel_order, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        // A transparent window background lets the layout's own background shape show at the
        // edges.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnYes=view1.findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(v->{
            dialog.dismiss();
            // The progress dialog stays up until the cancel result arrives; both cancel callbacks
            // dismiss it.
            customProgressDialog.showDialog(getContext());
            pReturnStatus.cancelReturnRequest(id+"");
        });
        TextView textViewDialog=view1.findViewById(R.id.txt_dialog);
        textViewDialog.setText(getString(R.string.Cancel_return_msg));

        Button btnNo=view1.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(v->{
            dialog.dismiss();
        });

        dialog.setContentView(view1);
        dialog.show();
    }

    @Override
    public void cancelReturnRequestSuccess(String msg) {
        // The overlay covers the list during the reload; getReturnListSuccess or
        // getReturnListFailed hides it again.
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        customProgressDialog.dismissDialog();
        // Icon 0 is passed for the success message, unlike failures, which pass an error drawable.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(),msg, 0, false);

        // The same parameters as in initView are rebuilt, so the refreshed list reflects the
        // cancelled request.
        ParamsReturnStatus params = new ParamsReturnStatus();

        params.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        params.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        params.setAndroidVersion("" + Build.VERSION.SDK_INT);
        params.setAppVersion("61");
        params.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        params.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        params.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        pReturnStatus.getReturnList(params);

    }

    @Override
    public void cancelReturnRequestFailed(String msg, int image) {
        // The list is not reloaded after a failed cancel, so the rows stay as they were.
        relativeLayoutProgress.setVisibility(View.GONE);
        customProgressDialog.dismissDialog();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, image, false);
    }

}

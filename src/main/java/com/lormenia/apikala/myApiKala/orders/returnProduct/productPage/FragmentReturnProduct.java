/*
 * Lists the items of one order, picked by the "id" extra of the host activity's intent, so the
 * user can choose what to return. initView wires the views and, as its final step, asks
 * PReturnProduct for the order; results come back through the IVReturnProduct methods this
 * fragment implements. refreshRec stores the return count and the rows it is given. The return
 * button sends a ParamsRturnTimes request only while that count is above zero, and on success
 * opens ActivityOrderReturnTime with the response, those rows and the order id. The download link
 * fetches a PDF for the order and opens it in an external viewer.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.BasketRow;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.ResponseCustomerOrderDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models.ParamsListProduct;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.ActivityOrderReturnTime;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.ParamsRturnTimes;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentReturnProduct extends Fragment implements IVReturnProduct {

    private View view;
    private CustomProgressDialog customProgressDialog;
    private PReturnProduct pReturnProduct;
    private RecyclerView recyclerView,recyclerViewDetails;
    private TextView textViewTotalCount,
            textViewTotalPrice,
            textViewTotalDiscount,
            textViewTotalTotalPay,
            textViewTruckPrice,
            textViewDiscountCode,
            textViewBedbes,textViewDownload,textViewReturn;
    private ImageView imageViewBack;
    private AdapterRecReturnProduct adapterRecReturnProduct;
    private LinearLayoutManager linearLayoutManager;
    private CardView cardViewTotal;
    private LinearLayout linearLayoutDiscount, linearLayoutCode;
    private RelativeLayout relativeLayoutProgress;
    private NestedScrollView nestedScrollView;
    private Toolbar toolbar;
    /**
     * With a negative direction, View.canScrollVertically is true when the content can still move
     * up, meaning the view is scrolled away from its top.
     */
    private static final int SCROLL_DIRECTION_UP = -1;
    /**
     * Set only by refreshRec. The return click sends a request only while this is above zero;
     * otherwise it shows return_empty_msg.
     */
    private int totalReturn = 0;
    /**
     * Assigned in the same refreshRec call as totalReturn, so once the return button can send a
     * request, these are the rows for that count. getTimeSuccess passes them on inside
     * ParamsListProduct.
     */
    List<BasketRow>basketRows=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the shared order details layout; initView then hides or relabels parts of it
        // for the return flow, such as card_details, layout_total and the title.
        view = inflater.inflate(R.layout.fragment_order_details, container, false);
        initView();


        return view;
    }


    /**
     * Every view and listener is assigned before the last line starts the load, so the result
     * callbacks never find a field still null.
     */
    private void initView() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        customProgressDialog = new CustomProgressDialog();
        // The presenter is given this fragment as its IVReturnProduct and reports results back
        // through it.
        pReturnProduct = new PReturnProduct(this);
        view.findViewById(R.id.card_details).setVisibility(View.GONE);
        toolbar = view.findViewById(R.id.toolbar);

        textViewReturn = view.findViewById(R.id.txt_return);
        // Builds the return-time request from saved preferences, the device id and the order id.
        // The dialog is shown before getTime so that getTimeSuccess and getTimeFailed have a
        // dialog to dismiss.
        textViewReturn.setOnClickListener(view -> {

            if (totalReturn > 0) {

                ParamsRturnTimes paramsRturnTimes = new ParamsRturnTimes();
                // Any preference that was never saved falls back to the default given in the call.
                paramsRturnTimes.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                // The order id is read from the host activity's intent, with 0 if the extra is
                // absent. The same extra is used for the initial load, the download and
                // getTimeSuccess.
                paramsRturnTimes.setOrderId(getActivity().getIntent().getIntExtra("id", 0));
                paramsRturnTimes.setAndroidVersion(Build.VERSION.SDK_INT + "");
                paramsRturnTimes.setAppVersion("61");
                paramsRturnTimes.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
                paramsRturnTimes.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                paramsRturnTimes.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
                // ANDROID_ID identifies the device to the request.
                paramsRturnTimes.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));


                customProgressDialog.showDialog(getContext());
                pReturnProduct.getTime(paramsRturnTimes);
            } else
                Utils.createToast(getActivity(), getString(R.string.return_empty_msg));

        });

        ((TextView) view.findViewById(R.id.txt_title)).setText("انتخاب زمان دریافت مرجوعی");
        textViewReturn.setText(R.string.more_refund);
        // Weight 10 lets the return button grow within its LinearLayout. layout_total below gets
        // weight 0 and is hidden, so it claims no space.
        LinearLayout.LayoutParams toRParams = (LinearLayout.LayoutParams) textViewReturn.getLayoutParams();
        toRParams.weight = 10;
        textViewReturn.setLayoutParams(toRParams);

        LinearLayout linearLayoutTotal = view.findViewById(R.id.layout_total);
        LinearLayout.LayoutParams toRParams1 = (LinearLayout.LayoutParams) linearLayoutTotal.getLayoutParams();
        toRParams1.weight = 0;
        linearLayoutTotal.setLayoutParams(toRParams1);
        linearLayoutTotal.setVisibility(View.GONE);


        nestedScrollView = view.findViewById(R.id.nested_scroll_basket);
        // Gives the toolbar elevation 5 while the list is scrolled away from the top and 0 at the
        // top. The checks skip a set when the value is already right.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.canScrollVertically(SCROLL_DIRECTION_UP)) {
                if (toolbar.getElevation() != 5) {
                    toolbar.setElevation(5);
                }
            } else {
                if (toolbar.getElevation() != 0) {
                    toolbar.setElevation(0);
                }
            }
        });
        recyclerViewDetails=view.findViewById(R.id.rec_details);
        recyclerViewDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        relativeLayoutProgress = view.findViewById(R.id.rel_progress);
        textViewBedbes=view.findViewById(R.id.txt_bedbes);
        imageViewBack = view.findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(view -> getActivity().finish());
        textViewDownload = view.findViewById(R.id.txt_download);
        // At API level R and above, the download needs all-files access, and without it
        // showPermissionDialog is shown. Below R, the storage permission is checked through Utils
        // and requested if missing. In both cases nothing retries, so the user must tap again once
        // access is granted.
        textViewDownload.setOnClickListener(view -> {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (android.os.Environment.isExternalStorageManager()) {

                    java.io.File file = new File(android.os.Environment.getExternalStorageDirectory().getPath());
                    java.io.File[] list = file.listFiles();
                    pReturnProduct.downloadFactor(getActivity().getIntent().getIntExtra("id", 0));
                    customProgressDialog.showDialog(getContext());
                } else {
                    showPermissionDialog();
                }
            } else {

                if (!Utils.getPermissionPermission(getActivity()))
                    Utils.requestPermissionStorage(getActivity());
                else {
                    pReturnProduct.downloadFactor(getActivity().getIntent().getIntExtra("id", 0));
                    customProgressDialog.showDialog(getContext());
                }
            }


        });

        if (getActivity().getIntent().getIntExtra("status", 0) < 7) {
            textViewDownload.setVisibility(View.VISIBLE);
        } else {
            textViewDownload.setVisibility(View.INVISIBLE);
        }

        textViewDownload.setVisibility(View.GONE);

        recyclerView = view.findViewById(R.id.rec);
        cardViewTotal = view.findViewById(R.id.card_total);
        textViewTotalCount = view.findViewById(R.id.txt_total_count);
        textViewTotalPrice = view.findViewById(R.id.txt_total_price);
        textViewTotalDiscount = view.findViewById(R.id.txt_total_discount);
        textViewTotalTotalPay = view.findViewById(R.id.txt_total_payment_price);
        linearLayoutDiscount = view.findViewById(R.id.layout_discount);
        textViewTruckPrice = view.findViewById(R.id.txt_truck);
        textViewDiscountCode = view.findViewById(R.id.txt_code_discount);
        linearLayoutCode = view.findViewById(R.id.layout_discount_code);
        // The adapter is handed the presenter rather than this fragment.
        adapterRecReturnProduct = new AdapterRecReturnProduct(pReturnProduct);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterRecReturnProduct);
        // Loads the order's rows. The progress layout stays visible until getReturnProductSuccess
        // hides it.
        pReturnProduct.getReturnProduct(getActivity().getIntent().getIntExtra("id",0));
    }

    /**
     * Refreshes the list before reading adapterRecReturnProduct.getItemCount(), which gives the
     * count line: for 3 rows it reads "3 " followed by the product string. The return button is
     * shown only when the response marks the order returnable. The load never showed
     * customProgressDialog, so there is nothing to dismiss here.
     */
    @Override
    public void getReturnProductSuccess(ResponseCustomerOrderDetails response) {
        relativeLayoutProgress.setVisibility(View.GONE);
        adapterRecReturnProduct.notifyDataSetChanged();
        nestedScrollView.setVisibility(View.VISIBLE);
        if(response.getResponse().isReturnable())
            textViewReturn.setVisibility(View.VISIBLE);
        else
            textViewReturn.setVisibility(View.INVISIBLE);

        cardViewTotal.setVisibility(View.VISIBLE);
        textViewTotalCount.setText(adapterRecReturnProduct.getItemCount()+" "+getContext().getString(R.string.product));
        textViewTotalPrice.setText(response.getResponse().getFinalCustomerPrice());
        textViewTotalTotalPay.setText(response.getResponse().getFinalPrice());
        textViewTotalDiscount.setText(response.getResponse().getFinalDiscount());
        textViewDiscountCode.setText(response.getResponse().getDiscountCode());
        textViewTruckPrice.setText(response.getResponse().getTranslateCost());

        textViewBedbes.setText(response.getResponse().getBedBesDetails());

        // The response's detail list fills the second RecyclerView, which has its own adapter.
        recyclerViewDetails.setAdapter(new AdapterDetials(response.getResponse().getDetailList()));

    }

    /**
     * The progress layout is left visible and the list stays hidden; only the message dialog
     * appears.
     */
    @Override
    public void getReturnProductFailed(String message, int code) {
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, code, false);

    }

    /**
     * Expects the downloaded file under the external storage root at Download/Apikala followed by
     * the order id and ".pdf". For order 1523 that is Download/Apikala1523.pdf.
     */
    @Override
    public void downloadFactorSuccess(int orderId) {
        customProgressDialog.dismissDialog();
        Utils.createToast(getActivity(), getContext().getResources().getString(R.string.factor_download_msg));
        java.io.File fi = new java.io.File(Environment.getExternalStorageDirectory() + "/Download/Apikala" + orderId + ".pdf");
        Uri path = null;

        // From Android N the file is shared as a content Uri through the FileProvider authority
        // "com.lormenia.apikala.provider", which must match a provider declared for the app. Older
        // versions get a file Uri.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            path = FileProvider.getUriForFile(getContext(), "com.lormenia.apikala.provider", fi);

        } else {
            path = Uri.fromFile(fi);
        }
        // setFlags replaces all existing flags, so it must come before the addFlags calls.
        // Otherwise it would erase the read grant the viewer needs for a content Uri. NO_HISTORY
        // keeps the viewer off the back stack.
        Intent objIntent = new Intent(Intent.ACTION_VIEW);
        objIntent.setDataAndType(path, "application/pdf");
        objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        objIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // When no app can show a PDF, the exception is caught and the user gets pdf_viewer_msg
        // instead.
        try {
            getContext().startActivity(objIntent);
        } catch (ActivityNotFoundException e) {

            e.printStackTrace();
            Utils.createToast(getActivity(), getContext().getResources().getString(R.string.pdf_viewer_msg));
        }
    }

    /**
     * Shows a bottom sheet asking for all-files access. Yes opens the system settings screen for
     * that permission, and No only closes the sheet. The result is not checked here, so the next
     * tap on download checks isExternalStorageManager again.
     */
    private void showPermissionDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_permision, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonYes = view.findViewById(R.id.btn_yes);
        buttonYes.setOnClickListener(view1 -> {

            bottomSheetDialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivity(intent);
        });
        Button buttonNo = view.findViewById(R.id.btn_no);
        buttonNo.setOnClickListener(view12 -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }


    @Override
    public void downloadFactorFailed(String message, int code) {
        customProgressDialog.dismissDialog();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, code, false);

    }

    /**
     * Stores the rows and the count, redraws the list, and enables the return button only while
     * the count is above zero. The click handler repeats that check on totalReturn.
     */
    @Override
    public void refreshRec(int totalReturn, List<BasketRow> basketRows) {
        this.basketRows=basketRows;
        adapterRecReturnProduct.notifyDataSetChanged();
        this.totalReturn = totalReturn;
        if (totalReturn > 0)
            textViewReturn.setEnabled(true);
        else
            textViewReturn.setEnabled(false);

    }

    /**
     * Opens the return time screen with the extras "response", "paramsListProduct" and "orderId".
     * The receiving screen must read the same keys. The order id again comes from the host
     * intent's "id" extra.
     */
    @Override
    public void getTimeSuccess(ResponseDeliveryTimeForReturnProduct response) {
        customProgressDialog.dismissDialog();
        ParamsListProduct paramsListProduct=new ParamsListProduct();
        paramsListProduct.setBasketRows(basketRows);
        startActivity(new Intent(getContext(), ActivityOrderReturnTime.class)
        .putExtra("response",response)
        .putExtra("paramsListProduct",paramsListProduct)
        .putExtra("orderId",getActivity().getIntent().getIntExtra("id",0)));

    }

    @Override
    public void getTimeFailed(String message, int code) {
        customProgressDialog.dismissDialog();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, code, false);

    }


}

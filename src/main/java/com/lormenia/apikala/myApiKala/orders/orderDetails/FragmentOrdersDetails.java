/*
 * Builds the order details screen and connects its views to a POrderDetails created with this
 * fragment as its IVOrdersDetails callbacks. initView wires every view and then requests the
 * details for the intent's "id". getOrderDetailsSuccess hides the progress layout, refreshes the
 * product list, and fills the totals card and the detail list from the response. The download link
 * checks storage permission, asks pOrderDetails for the order's factor and shows a progress
 * dialog. downloadFactorSuccess or downloadFactorFailed closes that dialog, and on success the
 * saved PDF is opened in an external viewer.
 */
package com.lormenia.apikala.myApiKala.orders.orderDetails;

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
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.ResponseCustomerOrderDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.ActivityReturnProduct;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.Utils;

import java.io.File;

public class FragmentOrdersDetails extends Fragment implements IVOrdersDetails {
    private View view;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private AdapterRecOrderDetails adapterRecOrderDetails;
    private LinearLayoutManager linearLayoutManager;
    private POrderDetails pOrderDetails;
    private RelativeLayout relativeLayoutProgress;
    /**
     * With a direction of -1, canScrollVertically asks whether the content can still move toward
     * the top, which means it has been scrolled down.
     */
    private static final int SCROLL_DIRECTION_UP = -1;
    private NestedScrollView nestedScrollView;
    private TextView textViewReturn, textViewTotalCount, textViewTotalPrice, textViewTotalDiscount, textViewTruckPrice, textViewDiscountCode, textViewTotalTotalPay, textViewBedbes, textViewDownload;
    private CardView cardViewTotal;
    private LinearLayout linearLayoutDiscount, linearLayoutCode;
    private ImageView imageViewBack;
    private CustomProgressDialog customProgressDialog;
    private RecyclerView recyclerViewDetails;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_details, container, false);
        initView();
        return view;
    }

    private void initView() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        customProgressDialog = new CustomProgressDialog();
        // pOrderDetails must exist before the adapter is built on it and before the final details
        // request is made.
        pOrderDetails = new POrderDetails(this);
        toolbar = view.findViewById(R.id.toolbar);
        textViewReturn = view.findViewById(R.id.txt_return);
        textViewReturn.setOnClickListener(v -> {
            // Passes this screen's own "id" and "status" extras on to ActivityReturnProduct; a
            // missing extra arrives as 0.
            getContext().startActivity(new Intent(getContext(), ActivityReturnProduct.class).putExtra("id", getActivity().getIntent().getIntExtra("id", 0)).putExtra("status", getActivity().getIntent().getIntExtra("status", 0)));
        });
        nestedScrollView = view.findViewById(R.id.nested_scroll_basket);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The toolbar gets elevation 5 once the content leaves the top and returns to 0 at the
            // top; the inequality checks avoid calling setElevation again on every scroll event.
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
        recyclerViewDetails = view.findViewById(R.id.rec_details);
        recyclerViewDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        relativeLayoutProgress = view.findViewById(R.id.rel_progress);
        textViewBedbes = view.findViewById(R.id.txt_bedbes);
        imageViewBack = view.findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        textViewDownload = view.findViewById(R.id.txt_download);
        textViewDownload.setOnClickListener(v -> {
            // From Android 11 (API R), broad storage access needs the all-files-access grant, so
            // without it the user gets a bottom sheet leading to that settings page. Older
            // versions use the runtime storage permission through Utils.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    File path = new File(Environment.getExternalStorageDirectory().getPath());
                    File[] files = path.listFiles();
                    // Starts the download and then shows the progress dialog; both download
                    // callbacks dismiss this dialog.
                    pOrderDetails.downloadFactor(getActivity().getIntent().getIntExtra("id", 0));
                    customProgressDialog.showDialog(getContext());
                } else {
                    showPermissionDialog();
                }
            } else {
                if (Utils.getPermissionPermission(getActivity())) {
                    pOrderDetails.downloadFactor(getActivity().getIntent().getIntExtra("id", 0));
                    customProgressDialog.showDialog(getContext());
                } else {
                    Utils.requestPermissionStorage(getActivity());
                }
            }
        });
        // The download link is shown only when the intent's "status" is below 7. Status 6 shows
        // it, 7 or more hides it, and a missing extra (default 0) shows it. INVISIBLE keeps the
        // link's space in the layout.
        if (getActivity().getIntent().getIntExtra("status", 0) < 7) {
            textViewDownload.setVisibility(View.VISIBLE);
        } else {
            textViewDownload.setVisibility(View.INVISIBLE);
        }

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
        // The adapter reads pOrderDetails directly, so it has no rows until the details request
        // returns and notifyDataSetChanged runs.
        adapterRecOrderDetails = new AdapterRecOrderDetails(pOrderDetails);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterRecOrderDetails);
        // The request is made last because its success callback uses every view and the adapter
        // set up above.
        pOrderDetails.getOrderDetails(getActivity().getIntent().getIntExtra("id", 0));
    }

    @Override
    public void getOrderDetailsSuccess(ResponseCustomerOrderDetails responseCustomerOrderDetails) {
        relativeLayoutProgress.setVisibility(View.GONE);
        // Refreshing first lets the count text below read the new item count; for example, three
        // products give "3" followed by the product string.
        adapterRecOrderDetails.notifyDataSetChanged();
        nestedScrollView.setVisibility(View.VISIBLE);
        if (responseCustomerOrderDetails.getResponse().isReturnable()) {
            textViewReturn.setVisibility(View.VISIBLE);
        } else {
            textViewReturn.setVisibility(View.INVISIBLE);
        }
        cardViewTotal.setVisibility(View.VISIBLE);
        String strProduct = getContext().getString(R.string.product);
        textViewTotalCount.setText(adapterRecOrderDetails.getItemCount() + " " + strProduct);
        textViewTotalPrice.setText(responseCustomerOrderDetails.getResponse().getFinalCustomerPrice());
        textViewTotalTotalPay.setText(responseCustomerOrderDetails.getResponse().getFinalPrice());
        textViewTotalDiscount.setText(responseCustomerOrderDetails.getResponse().getFinalDiscount());
        textViewDiscountCode.setText(responseCustomerOrderDetails.getResponse().getDiscountCode());
        textViewTruckPrice.setText(responseCustomerOrderDetails.getResponse().getTranslateCost());
        textViewBedbes.setText(responseCustomerOrderDetails.getResponse().getBedBesDetails());

        // Each successful response sets a new AdapterDetials, which replaces any previous detail
        // rows.
        recyclerViewDetails.setAdapter(new AdapterDetials(responseCustomerOrderDetails.getResponse().getDetailList()));
    }

    @Override
    public void getOrderDetailsFailed(String message, int errorCode) {
        // Only shows the message with its error code; the progress layout stays visible, and
        // nothing here retries the request.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, errorCode, false);
    }

    @Override
    public void downloadFactorSuccess(int orderId) {
        // Closes the dialog that the download click opened.
        customProgressDialog.dismissDialog();
        Utils.createToast(getActivity(), getContext().getResources().getString(R.string.factor_download_msg));
///////////////////////open pdf file/////////////////////////////////////
        File file = new File(Environment.getExternalStorageDirectory() + "/Download/apikala" + orderId + ".pdf");
        // The file is expected at Download/apikala followed by the order id and .pdf on external
        // storage, so order 42 opens Download/apikala42.pdf.
        Uri path;
        // From Android 7 (N), the file is shared through FileProvider with the authority
        // com.lormenia.apikala.provider, and getUriForFile throws if no such provider is declared.
        // Earlier versions pass a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            path = FileProvider.getUriForFile(getContext(), "com.lormenia.apikala.provider", file);
        } else {
            path = Uri.fromFile(file);
        }
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(path, "application/pdf");
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The read grant lets the viewer app open the content Uri, and NO_HISTORY keeps the viewer
        // out of the back stack once the user leaves it.
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            getContext().startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Utils.createToast(getActivity(), getContext().getResources().getString(R.string.pdf_viewer_msg));
        }
    }


    /**
     * Reached only on Android 11 and later. Yes opens the system all-files-access settings and No
     * just closes the sheet; either way, the user has to tap download again afterwards.
     */
    private void showPermissionDialog() {
        View bottomSheetContainer = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_permision, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button buttonPermission = bottomSheetContainer.findViewById(R.id.btn_yes);
        buttonPermission.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
        });

        Button buttonPermissionNo = bottomSheetContainer.findViewById(R.id.btn_no);
        buttonPermissionNo.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();

        });

        bottomSheetDialog.setContentView(bottomSheetContainer);
        bottomSheetDialog.show();
    }

    @Override
    public void downloadFactorFailed(String message, int errorCode) {
        // Closes the progress dialog before showing the error, as the success path does.
        customProgressDialog.dismissDialog();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, errorCode, false);
    }

    @Override
    public void refreshRec() {
        // Lets pOrderDetails ask for the product rows to be redrawn after its list changes,
        // without a new details response.
        adapterRecOrderDetails.notifyDataSetChanged();
    }
}

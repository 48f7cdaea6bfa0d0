/*
 * Runs the checkout payment screen. It reads the pending order from the host activity's intent and
 * requests the available payment types through the PPay presenter. It shows those types, lets the
 * user toggle credit use, and sends the completed order to the presenter when the pay button is
 * pressed. The presenter's results come back through the callback overrides, which mostly show
 * bottom sheets and send the user home. The fields paymentId, usingCredit and responsePayType are
 * shared between the click handler, the switch listeners and those callbacks, so the most recent
 * server response and selection decide what gets submitted.
 */
package com.lormenia.apikala.buyBasket.pay;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.currentBasket.FragmentCurrentBasket;
import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.pay.models.ParamsGetPayType;
import com.lormenia.apikala.buyBasket.pay.models.newModel.PardakhtDetail;
import com.lormenia.apikala.buyBasket.pay.models.newModel.ResponsePayType;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.Typewriter;
import com.lormenia.apikala.others.utils.Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class FragmentPay extends Fragment implements IVPay {

    private View view;
    private Button buttonPay;
    private SwitchCompat switchCompatCredit;
    private TextView textViewCreditOn, textViewCreditOff;
    private AdapterRecPay adapterRecPay;
    private RecyclerView recyclerViewPayTitle, recyclerView;
    private RelativeLayout relativeLayoutCredit;
    private AVLoadingIndicatorView avLoadingIndicatorView;
    private Typewriter textViewAttention;
    /**
     * Presenter that receives every request from this screen and reports results through the
     * callback overrides below.
     */
    private PPay pPay;
    private CustomProgressDialog customProgressDialog;
    /**
     * Order taken from the activity intent in initView; the pay handler fills in payment and
     * device fields before submitting it.
     */
    private ParamsInsertOrder paramsInsertOrder;
    /**
     * Selected payment type, set by getPayTypeSuccess and changed by selectPay. Type 2 gets the
     * pay label and is the only type paymentUnSuccess reacts to.
     */
    private int paymentId;
    /**
     * Holds the latest pay-type response. The pay click reads its credit block, so it must be
     * replaced by getPayTypeSuccess before credit ids can be copied.
     */
    private ResponsePayType responsePayType;
    /**
     * Request used for the pay-type lookup; it is rebuilt whenever the credit switch changes.
     */
    private ParamsGetPayType paramsGetPayType;
    /**
     * True from the pay click until an insert succeeds or setPayingFinish or paymentUnSuccess
     * clears it; closeProgress uses it to spot an abandoned payment.
     */
    private boolean paymentLoading = false;
    /**
     * Set once paymentSuccess starts, so a later closeProgress call does not report a failure.
     */
    private boolean insertingOrder = false;
    /**
     * Credit choice that is submitted with the order, kept in step with the switch.
     */
    private boolean usingCredit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_pay, container, false);

        // Runs after view is assigned, because initView looks up every widget through it.
        initView();

        return view;
    }

    /**
     * Wires up widgets, builds the first pay-type request from intent extras and preferences, and
     * fires the pay-type and amount-message requests.
     */
    private void initView() {
        responsePayType = new ResponsePayType();

        pPay = new PPay(this);
        customProgressDialog = new CustomProgressDialog();

        // Theme color is stored as a string preference with an orange fallback. Color.parseColor
        // throws IllegalArgumentException if the stored value is not a valid color string.
        int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

        avLoadingIndicatorView = view.findViewById(R.id.AVLoadingIndicatorView);
        avLoadingIndicatorView.setIndicatorColor(color);

        textViewAttention = view.findViewById(R.id.txt_attention);
        relativeLayoutCredit = view.findViewById(R.id.layout_credit);
        switchCompatCredit = view.findViewById(R.id.switchOnOff);
        // Switch starts from the saved credit preference, and usingCredit copies it so an
        // untouched switch still submits the saved choice.
        switchCompatCredit.setChecked(Utils.getBooleanPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CREDIT, false));
        usingCredit = switchCompatCredit.isChecked();
        textViewCreditOn = view.findViewById(R.id.tvSwitchYes);
        textViewCreditOff = view.findViewById(R.id.tvSwitchNo);
        // The active label is white and the inactive one orange: with credit saved as true, "yes"
        // is white and "no" is orange.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CREDIT, false)) {
            textViewCreditOn.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            textViewCreditOff.setTextColor(ContextCompat.getColor(getContext(), R.color.orange));
        } else {
            textViewCreditOn.setTextColor(ContextCompat.getColor(getContext(), R.color.orange));
            textViewCreditOff.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        }
        recyclerViewPayTitle = view.findViewById(R.id.rec_pay);
        recyclerViewPayTitle.setLayoutManager(new LinearLayoutManager(getContext()));

        // getContext() returns null once the fragment is detached, so the color lookup is guarded.
        if (getContext() != null) {
            textViewAttention.setTextColor(getContext().getResources().getColor(R.color.red_800));
        }


        recyclerView = view.findViewById(R.id.rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is given the presenter, and it is redrawn through notifyDataSetChanged in
        // selectPay and getPayTypeSuccess.
        adapterRecPay = new AdapterRecPay(pPay);
        recyclerView.setAdapter(adapterRecPay);

        // Order object passed in by the launching activity. It has to be present, because
        // getAddressID and getDiscountCodeId are called on it right away.
        paramsInsertOrder = (ParamsInsertOrder) getActivity().getIntent().getSerializableExtra("paramsInsertOrder");

        // Missing int extras default to 0, and missing preferences default to empty or "0", so the
        // request is always fully populated.
        paramsGetPayType = new ParamsGetPayType();
        paramsGetPayType.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));

        paramsGetPayType.setAddressID(paramsInsertOrder.getAddressID());
        paramsGetPayType.setFinalDiscount(getActivity().getIntent().getIntExtra("finalDiscount", 0));
        paramsGetPayType.setDeliveryCost(getActivity().getIntent().getIntExtra("delivery", 0));
        paramsGetPayType.setDiscountCodeCost(getActivity().getIntent().getIntExtra("copen", 0));
        paramsGetPayType.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsGetPayType.setFinalCustomerPrice(getActivity().getIntent().getIntExtra("total", 0));
        // Reads the preference rather than usingCredit; at this point both hold the same value
        // because the switch was just set from it.
        paramsGetPayType.setCredit(Utils.getBooleanPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CREDIT, false));
        paramsGetPayType.setDiscountCodeCostId(paramsInsertOrder.getDiscountCodeId());
        paramsGetPayType.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsGetPayType.setAppVersion("61");
        paramsGetPayType.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsGetPayType.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsGetPayType.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsGetPayType.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));

        pPay.getPayType(paramsGetPayType);

        buttonPay = view.findViewById(R.id.btn_pay);
        // mutate() gives the button its own drawable copy, so the color filter does not tint other
        // views that share the same background resource.
        buttonPay.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));

        // Completes the order from the current selection and submits it. The progress dialog stays
        // open until an insert callback dismisses it.
        buttonPay.setOnClickListener(v -> {
            // Marks a payment as in flight so that closeProgress can treat an interrupted flow as
            // a failure.
            paymentLoading = true;
            customProgressDialog.showDialog(getContext());
            paramsInsertOrder.setPaymentType(paymentId);
            paramsInsertOrder.setCredit(usingCredit);
            //comment
            paramsInsertOrder.setComment(getActivity().getIntent().getStringExtra("comment"));


            // Credit ids and amount are copied only when the latest response included a credit
            // block; otherwise the order keeps whatever it already had.
            if (responsePayType.getResponse().getPardakhtCredit() != null) {
                paramsInsertOrder.setCreditIds(responsePayType.getResponse().getPardakhtCredit().getCreditIds());
                paramsInsertOrder.setCreditAmount(responsePayType.getResponse().getPardakhtCredit().getCreditAmount());
            }

            paramsInsertOrder.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID));

            paramsInsertOrder.setAndroidVersion(Build.VERSION.SDK_INT + "");
            paramsInsertOrder.setAppVersion("61");


            paramsInsertOrder.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            paramsInsertOrder.setCustomerId(Utils.getStringPreference(
                    getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsInsertOrder.setCityId(Utils.getStringPreference(
                    getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsInsertOrder.setAppId(Utils.getStringPreference(
                    getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));

            // Result arrives through one of the insertOrder or startPayBrowser callbacks.
            pPay.insertOrder(paramsInsertOrder);

        });


        // Fetches the notice shown in textViewAttention, handled by getAmountMessageSuccess or
        // getAmountMessageFailed.
        pPay.getAmountMessage();
    }

    /**
     * Clears the in-flight flag, so a later closeProgress call does nothing.
     */
    public void setPayingFinish() {
        paymentLoading = false;
    }

    /**
     * Treats the flow as failed only if a payment was started and paymentSuccess has not yet begun
     * inserting the order.
     */
    public void closeProgress() {
        if (paymentLoading && !insertingOrder)
            paymentUnSuccess();
    }

    /**
     * Locks out closeProgress first, then refreshes payment type and device id on the order and
     * shows the online-payment success sheet.
     */
    public void paymentSuccess() {
        insertingOrder = true;
        paramsInsertOrder.setPaymentType(paymentId);
        paramsInsertOrder.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
        insertOrderSuccessOnlinePayment("سفارش شما با موفقیت ثبت شد.", R.drawable.ic_data_error, 1);
    }

    /**
     * Acts only for payment type 2. It unlocks the basket, clears the in-flight state and shows a
     * non-cancelable failure sheet over the progress overlay.
     */
    public void paymentUnSuccess() {
        if (paymentId == 2) {
            pPay.unlockBasket();
            paymentLoading = false;
            customProgressDialog.dismissDialog();
            // Overlay stays visible behind the sheet until its dismiss button hides it.
            showProgress();

            View viewBottomSheetDialog = LayoutInflater.from(getContext()).inflate(
                    R.layout.dialog_bottom_msg_payment_failed, null);
            final BottomSheetDialog sheetDialogReport = new BottomSheetDialog(getContext(), R.style.SheetDialog);
            sheetDialogReport.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            sheetDialogReport.setCancelable(false);
            sheetDialogReport.setCanceledOnTouchOutside(false);

            Button btnDismiss = viewBottomSheetDialog.findViewById(R.id.btn_dissmis);


            btnDismiss.setOnClickListener(v -> {
                sheetDialogReport.dismiss();
                hideProgress();
            });

            sheetDialogReport.setContentView(viewBottomSheetDialog);
            sheetDialogReport.show();
        }
    }

    /**
     * Progress overlay helpers; each looks the overlay up in the inflated view on every call.
     */
    private void hideProgress() {
        view.findViewById(R.id.rel_progress).setVisibility(View.GONE);
    }

    private void showProgress() {
        view.findViewById(R.id.rel_progress).setVisibility(View.VISIBLE);
    }

    /**
     * Stores the server's default payment type and response, sets the button label, configures the
     * credit switch and shows the returned payment types. The whole body is skipped if the
     * fragment is detached.
     */
    @Override
    public void getPayTypeSuccess(int payType, List<PardakhtDetail> payTypes, ResponsePayType
            responsePayType) {
        if (getContext() != null) {
            this.responsePayType = responsePayType;
            this.paymentId = payType;
            adapterRecPay.notifyDataSetChanged();


            // Same labeling rule as selectPay: type 2 reads as pay, and any other type reads as
            // add order.
            if (payType == 2) {
                buttonPay.setText(getContext().getResources().getString(R.string.pay));
            } else {
                buttonPay.setText(getContext().getResources().getString(R.string.add_order));
            }
            // CHECK CREDIT
            if (responsePayType.getResponse().getPardakhtCredit() != null) {
                // The credit row is shown only if a credit block exists and its show flag is set;
                // every other case hides it.
                if (responsePayType.getResponse().getPardakhtCredit().getShowCredit()) {
                    relativeLayoutCredit.setVisibility(View.VISIBLE);
                    // If credit cannot be chosen, every toggle is reverted and the server's error
                    // message is shown as a toast.
                    if (!responsePayType.getResponse().getPardakhtCredit().getAvailableChooseCredit()) {
                        switchCompatCredit.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            // Because the switch was just forced off, the color check below always
                            // takes the off branch, leaving "yes" orange and "no" white.
                            switchCompatCredit.setChecked(false);
                            String message = responsePayType.getResponse().getPardakhtCredit()
                                    .getCreditErrorMessage();
                            Utils.createToast(getActivity(), message);

                            if (switchCompatCredit.isChecked()) {
                                textViewCreditOn.setTextColor(ContextCompat
                                        .getColor(getContext(), R.color.white));
                                textViewCreditOff.setTextColor(ContextCompat
                                        .getColor(getContext(), R.color.orange));
                            } else {
                                textViewCreditOn.setTextColor(ContextCompat
                                        .getColor(getContext(), R.color.orange));
                                textViewCreditOff.setTextColor(ContextCompat
                                        .getColor(getContext(), R.color.white));
                            }
                            usingCredit = false;
                        });
                    } else {
                        // If credit can be chosen, each toggle recolors the labels, records the
                        // choice and asks again for pay types with the new credit flag.
                        switchCompatCredit.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            if (isChecked) {
                                textViewCreditOn.setTextColor(ContextCompat
                                        .getColor(getContext(), R.color.white));
                                textViewCreditOff.setTextColor(ContextCompat
                                        .getColor(getContext(), R.color.orange));
                            } else {
                                textViewCreditOn.setTextColor(ContextCompat
                                        .getColor(getContext(), R.color.orange));
                                textViewCreditOff.setTextColor(ContextCompat
                                        .getColor(getContext(), R.color.white));
                            }

                            usingCredit = switchCompatCredit.isChecked();

                            // Rebuilt with the same sources as initView, except that the credit
                            // flag comes from the live switch state rather than the saved
                            // preference.
                            paramsGetPayType = new ParamsGetPayType();
                            paramsGetPayType.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));

                            paramsGetPayType.setAddressID(paramsInsertOrder.getAddressID());
                            paramsGetPayType.setFinalDiscount(getActivity().getIntent().getIntExtra("finalDiscount", 0));
                            paramsGetPayType.setDeliveryCost(getActivity().getIntent().getIntExtra("delivery", 0));
                            paramsGetPayType.setDiscountCodeCost(getActivity().getIntent().getIntExtra("copen", 0));
                            paramsGetPayType.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                            paramsGetPayType.setFinalCustomerPrice(getActivity().getIntent().getIntExtra("total", 0));
                            paramsGetPayType.setCredit(usingCredit);
                            paramsGetPayType.setDiscountCodeCostId(paramsInsertOrder.getDiscountCodeId());
                            paramsGetPayType.setAndroidVersion(Build.VERSION.SDK_INT + "");
                            paramsGetPayType.setAppVersion("61");
                            paramsGetPayType.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                            paramsGetPayType.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
                            paramsGetPayType.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
                            paramsGetPayType.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                                    Settings.Secure.ANDROID_ID));
                            pPay.getPayType(paramsGetPayType);
                            // Overlay covers the screen until the next getPayTypeSuccess hides it.
                            showProgress();
                        });
                    }

                } else {
                    relativeLayoutCredit.setVisibility(View.GONE);
                }
            } else {
                relativeLayoutCredit.setVisibility(View.GONE);
            }

            view.findViewById(R.id.rel_progress).setVisibility(View.GONE);
            // A fresh title adapter is created for each response instead of updating the old one.
            recyclerViewPayTitle.setAdapter(new AdapterRecPayTitle(payTypes));
        }
        Log.d("aspofjpasf", "getPayTypeSuccess: " + switchCompatCredit.isChecked());
    }


    /**
     * Error display only; the screen's state is left unchanged.
     */
    @Override
    public void getPayTypeFailed(String message, int imgId) {
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, imgId, true);
    }

    /**
     * Records the chosen type, relabels the button and redraws the list so the adapter can reflect
     * the new selection.
     */
    @Override
    public void selectPay(int payId) {
        paymentId = payId;
        if (payId == 2) {
            buttonPay.setText(getContext().getResources().getString(R.string.pay));

        } else {

            buttonPay.setText(getContext().getResources().getString(R.string.add_order));

        }
        adapterRecPay.notifyDataSetChanged();
    }

    /**
     * Closes the in-flight state and shows a non-cancelable sheet with the server message. Any
     * dismissal reloads the basket and restarts the home screen.
     */
    @Override
    public void insertOrderSuccess(String message, int imgId, int code) {
        paymentLoading = false;
        customProgressDialog.dismissDialog();
        View viewBottomSheetDialog = LayoutInflater.from(getContext()).inflate(
                R.layout.bottom_sheet_rating_order, null);
        final BottomSheetDialog sheetDialogReport = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        sheetDialogReport.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        sheetDialogReport.setCancelable(false);
        sheetDialogReport.setCanceledOnTouchOutside(false);
        sheetDialogReport.setOnCancelListener(dialog -> {
            BASE_PARAMS.PARAMS_HOME.clear();
            FragmentCurrentBasket.interfaceLoadBasket.loadBasket();
            Intent intentHome = new Intent(getContext(), ActivityHome.class);
            // CLEAR_TOP with NEW_TASK brings back an existing home activity and removes the
            // screens above it. The flag constant is static, even though it is reached through the
            // instance.
            intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | intentHome.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentHome);
            getActivity().finish();
        });
        // Runs on every dismissal, including the button's dismiss() call, so the home screen is
        // relaunched on each of these paths.
        sheetDialogReport.setOnDismissListener(dialog -> {
            BASE_PARAMS.PARAMS_HOME.clear();
            FragmentCurrentBasket.interfaceLoadBasket.loadBasket();
            Intent intentHome = new Intent(getContext(), ActivityHome.class);
            intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | intentHome.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentHome);
            getActivity().finish();

        });

        TextView txtdialog = viewBottomSheetDialog.findViewById(R.id.txt_order_msg);
        txtdialog.setText(message);
        Button btnDismiss = viewBottomSheetDialog.findViewById(R.id.btn_dissmis);

        // dismiss() fires the dismiss listener above first; after that the basket is reloaded and
        // the activity is finished.
        btnDismiss.setOnClickListener(v -> {
            sheetDialogReport.dismiss();

            FragmentCurrentBasket.interfaceLoadBasket.loadBasket();
            getActivity().finish();
        });

        sheetDialogReport.setContentView(viewBottomSheetDialog);
        sheetDialogReport.show();
    }

    /**
     * Shows the failure message with an optional image. Only code 216 leaves the screen; every
     * other code just closes the sheet.
     */
    @Override
    public void insertOrderFailed(String message, int imgId, int code) {
        customProgressDialog.dismissDialog();
        View viewBottomSheetDialog = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_bottom_msg, null);
        final BottomSheetDialog sheetDialogReport = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        sheetDialogReport.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sheetDialogReport.setCancelable(false);
        sheetDialogReport.setCanceledOnTouchOutside(false);
        TextView txtdialog = viewBottomSheetDialog.findViewById(R.id.txt_dialog);
        txtdialog.setText(message);
        ImageView img = viewBottomSheetDialog.findViewById(R.id.img_dialog);
        // An imgId of 0 means no image, so the image view is hidden.
        if (imgId == 0)
            img.setVisibility(View.GONE);
        else {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(imgId);
        }
        Button btnDismiss = viewBottomSheetDialog.findViewById(R.id.btn_dissmis);

        btnDismiss.setOnClickListener(v -> {
            // Code 216 sets the GO_TO_BASKET flag and restarts the home screen. Any other code
            // only dismisses the sheet and leaves the user here to retry.
            if (code == 216) {
                getActivity().finish();
                sheetDialogReport.dismiss();
                BASE_PARAMS.GO_TO_BASKET = true;
                Intent intentHome = new Intent(getContext(), ActivityHome.class);
                intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | intentHome.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentHome);
                getActivity().finish();
            } else
                sheetDialogReport.dismiss();
        });

        sheetDialogReport.setContentView(viewBottomSheetDialog);
        sheetDialogReport.show();
    }

    /**
     * Unlocks the basket when the payment page cannot be opened, then shows the error message.
     */
    @Override
    public void startPayBrowserFailed(String message, int imgId) {
        pPay.unlockBasket();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, imgId, true);

    }

    @Override
    public void startPayBrowserSuccess(String url) {
        // Hands the URL to any app that can handle ACTION_VIEW, typically a browser. If no app can
        // handle it, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

    }

    /**
     * Shows the fixed payment success sheet over the progress overlay. Any dismissal clears the
     * home params, reloads the basket and relaunches the home screen.
     */
    @Override
    public void insertOrderSuccessOnlinePayment(String message, int imgId, int code) {
        customProgressDialog.dismissDialog();
        showProgress();
        View viewBottomSheetDialog = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_bottom_msg_payment, null);
        final BottomSheetDialog sheetDialogReport = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        sheetDialogReport.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sheetDialogReport.setCancelable(false);
        sheetDialogReport.setCanceledOnTouchOutside(false);
        sheetDialogReport.setOnCancelListener(dialog -> {
            BASE_PARAMS.PARAMS_HOME.clear();
            FragmentCurrentBasket.interfaceLoadBasket.loadBasket();
            Intent intentHome = new Intent(getContext(), ActivityHome.class);
            intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | intentHome.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentHome);
            getActivity().finish();
        });
        sheetDialogReport.setOnDismissListener(dialog -> {
            BASE_PARAMS.PARAMS_HOME.clear();
            FragmentCurrentBasket.interfaceLoadBasket.loadBasket();
            Intent intentHome = new Intent(getContext(), ActivityHome.class);
            intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | intentHome.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentHome);
            getActivity().finish();

        });

        Button btnDismiss = viewBottomSheetDialog.findViewById(R.id.btn_dissmis);

        btnDismiss.setOnClickListener(v -> {
            sheetDialogReport.dismiss();

            FragmentCurrentBasket.interfaceLoadBasket.loadBasket();
            getActivity().finish();
        });

        sheetDialogReport.setContentView(viewBottomSheetDialog);
        sheetDialogReport.show();

    }

    @Override
    public void insertOrderFailedOnlinePayment(String message, int imgId, int code) {
        // The progress dialog is dismissed before the error sheet is shown, so the two never
        // overlap.
        customProgressDialog.dismissDialog();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, imgId, true);
    }

    @Override
    public void getAmountMessageFailed() {
        textViewAttention.setVisibility(View.GONE);
    }

    /**
     * Shows the notice with a blink: alpha goes from 0 to 1 over 1000 ms, then reverses, and
     * repeats forever.
     */
    @Override
    public void getAmountMessageSuccess(String message) {
        textViewAttention.setVisibility(View.VISIBLE);
        textViewAttention.setText(message);

        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000); //You can manage the blinking time with this parameter
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        textViewAttention.startAnimation(anim);

        // Visibility is decided last, so an empty or null message hides the view even though the
        // animation has started.
        if (TextUtils.isEmpty(message))
            textViewAttention.setVisibility(View.GONE);
        else
            textViewAttention.setVisibility(View.VISIBLE);
    }
}

/*
 * Runs the delivery-time step of checkout. It reads basket data from the host activity's intent
 * and asks the PReciveTime presenter for delivery options. Through the IVReciveTime callbacks it
 * then shows days, time slots, quick delivery, post delivery and the chosen address. User choices
 * build up in a few fields (timeId, timeIdTemp, deliveryCost, discountId, discountAmount), and the
 * continue button turns them into a ParamsInsertOrder plus price extras for ActivityPay. A
 * discount sheet validates a code through the presenter, and an address sheet lets the user switch
 * address, which fetches delivery times again. initView must run before anything else, and
 * getTimeSuccess must have stored a response before the quick-delivery controls or selectDay read
 * it.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.currentBasket.FragmentCurrentBasket;
import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ParamsDeliveryTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ResponseDeliveryTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.copen.CopenResposne;
import com.lormenia.apikala.buyBasket.pay.ActivityPay;
import com.lormenia.apikala.myApiKala.address.ActivityAddresses;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.Typewriter;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.wang.avi.AVLoadingIndicatorView;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.igenius.customcheckbox.CustomCheckBox;

/**
 * Acts as the view half of the presenter built in initView: PReciveTime gets this fragment and
 * reports back through the overridden IVReciveTime methods. showTopView casts the host to
 * ActivityOrderReciveTime, so the fragment expects that activity.
 */
public class FragmentOrderReciveTime extends Fragment implements IVReciveTime {
    private View view;

    private AdapterRecDay adapterRecDay;
    private AdapterRecTime adapterRecTime;
    private AdapterChangeAddress adapterChangeAddress;
    /**
     * Holds the last delivery-time response. It stays null until getTimeSuccess runs, and the
     * quick-delivery handlers and selectDay read their costs from it.
     */
    private ResponseDeliveryTime responseDeliveryTime;

    private PReciveTime pReciveTime;
    private CustomProgressDialog customProgressDialog;
    /**
     * Filled from the "paramsDeliveryTime" intent extra in initView. selectAddress declares a
     * local of the same name and does not touch this field.
     */
    private ParamsDeliveryTime paramsDeliveryTime;

    private RelativeLayout relativeLayoutPrg,relativeLayoutQuickDelivery;
    private RecyclerView recyclerViewDay, recyclerViewAddress, recyclerViewTime;
    private Typewriter textViewAdd;
    private CardView cardViewPost;
    private ExpandableLayout expandableLayout;
    private TextView textViewAddCopen, textViewAddressTitle, textViewTitle, textViewAddressDes, textViewDeliveryTime,
            textViewDeliveryCost, textViewCar, textViewLoading,textViewQuickDeliveryTitle;
    private ImageView imageViewCar, buttonBack,imageViewDeliveryHelper;
    private NestedScrollView nestedScrollView;
    private Button buttonAddAddress, buttonCopen, buttonDeleteCopen;
    private EditText editTextCopen;
    /**
     * bottomSheetDialog holds the address sheet built by showAddressView, and selectAddress and
     * hideAddressView dismiss it, so that sheet must have been shown first. bottomSheetDialogCopen
     * holds whichever of the discount sheet or free-order sheet was built last.
     */
    private BottomSheetDialog bottomSheetDialog, bottomSheetDialogCopen;
    private ImageView imageViewOrderRating0, imageViewOrderRating1, imageViewOrderRating2, imageViewOrderRating3, imageViewOrderRating4;
    private LinearLayout linearLayoutAddress;
    private AVLoadingIndicatorView avLoadingIndicatorView;
    private CardView cardViewDeliveryHelper;

    /**
     * timeId is the delivery time id sent with the order: 0 means nothing chosen and keeps the
     * continue button hidden, 1 is set while quick delivery is checked, -1 is set for post
     * delivery, and any other value comes from selectTime. timeIdTemp remembers the last slot from
     * selectTime so that unchecking quick delivery can restore it. discountId and discountAmount
     * stay 0 while no coupon is applied.
     */
    private int timeId = 0, timeIdTemp = 0, deliveryCost = 0, color, discountId = 0, discountAmount = 0;
    /**
     * Comes from the "finalAllPrice" intent extra (default 0) and is sent as a string with each
     * coupon check.
     */
    private Integer finalAllPrice = 0;
    private boolean scrollToDown = false;
    private CustomCheckBox checkBox;

    public FragmentOrderReciveTime() {
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. initView runs on every onCreateView, so the delivery-time request at
        // its end repeats whenever the view is recreated.
        view = inflater.inflate(R.layout.fragment_order_time_recive, container, false);
        initView();
        return view;
    }

    private void initView() {
        // The accent color comes from the app-setting preference, falling back to "#ff7f00". It
        // tints the loader, the continue button and the coupon button.
        color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        cardViewDeliveryHelper = (CardView) view.findViewById(R.id.card_top_image);
        imageViewDeliveryHelper = (ImageView) view.findViewById(R.id.img_top_delivery);
        buttonAddAddress = (Button) view.findViewById(R.id.btn_add_address);
        buttonAddAddress.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), ActivityAddresses.class));
        });
        avLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.AVLoadingIndicatorView);
        avLoadingIndicatorView.setIndicatorColor(color);
        // Read once here. The coupon check sends this value, while the continue button reads the
        // basket price from the intent again.
        finalAllPrice = getActivity().getIntent().getIntExtra("finalAllPrice", 0);
        paramsDeliveryTime = (ParamsDeliveryTime) getActivity().getIntent().getSerializableExtra("paramsDeliveryTime");
        customProgressDialog = new CustomProgressDialog();
        pReciveTime = new PReciveTime(this);
        textViewTitle = (TextView) view.findViewById(R.id.txt_title);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
        relativeLayoutPrg = (RelativeLayout) view.findViewById(R.id.rel_progress);
        recyclerViewDay = (RecyclerView) view.findViewById(R.id.rec_day);
        recyclerViewDay.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
        // The adapters are given only the presenter, not a data list. getTimeSuccess just notifies
        // them, so they get their items through the presenter.
        adapterRecDay = new AdapterRecDay(pReciveTime);
        recyclerViewDay.setAdapter(adapterRecDay);
        textViewQuickDeliveryTitle = (TextView)view.findViewById(R.id.txt_quick_delivery_title) ;
        expandableLayout = (ExpandableLayout) view.findViewById(R.id.expandable_layout);
        checkBox = (CustomCheckBox) view.findViewById(R.id.checkbox);
        relativeLayoutQuickDelivery = (RelativeLayout)view.findViewById(R.id.layout_quick_delivery);
        // Toggles quick delivery from the whole row. When checked, timeId becomes 1, the cost
        // becomes the quick-delivery cost and the slot picker collapses. When unchecked, the
        // previous slot and the order delivery cost come back and the picker expands. The texts
        // here come from string resources.
        relativeLayoutQuickDelivery.setOnClickListener(v -> {
            checkBox.setChecked(!checkBox.isChecked());
            if(checkBox.isChecked()){
                timeId = 1;
                textViewAdd.setVisibility(View.VISIBLE);
                textViewAdd.setEnabled(true);
                // Needs responseDeliveryTime from getTimeSuccess, so this row is only usable once
                // a response has arrived.
                deliveryCost = responseDeliveryTime.getResponse().getQuickDeliveryCost();
                expandableLayout.collapse();
                textViewDeliveryTime.setText(R.string.quick_delivery_title);
                textViewDeliveryCost.setText(getContext().getResources().getString(R.string.delivery_cost) + " : " + Utils.intToStringNoDecimal(responseDeliveryTime.getResponse().getQuickDeliveryCost()));
                textViewAdd.setText(getContext().getText(R.string.buy_prosess_continiue));
                if (!textViewAdd.isEnabled()) {
                    textViewAdd.setCharacterDelay(50);
                }
                textViewAdd.setVisibility(View.VISIBLE);
                textViewAdd.setEnabled(true);
                textViewAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            }else {
                // Restores the slot picked earlier. Example: pick slot 7 (timeId=7, timeIdTemp=7),
                // check quick delivery (timeId=1), uncheck it (timeId=7, button stays visible). If
                // no slot was ever picked, timeIdTemp is 0 and the button is hidden again.
                timeId = timeIdTemp;
                if(timeId==0){
                    textViewAdd.setVisibility(View.INVISIBLE);
                    textViewAdd.setEnabled(false);
                }else {
                    textViewAdd.setVisibility(View.VISIBLE);
                    textViewAdd.setEnabled(true);
                }
                expandableLayout.expand();
                deliveryCost = responseDeliveryTime.getResponse().getOrderDeliveryCost();
                textViewDeliveryTime.setText(R.string.delivery_time_msg);
                textViewDeliveryCost.setText(getContext().getResources().getString(R.string.delivery_cost_selected_msg));
            }
        });
        // Same toggle as the row above, but the delivery time and cost texts come from the
        // APP_DELIVERY_TIME_MSG and APP_DELIVERY_COST_MSG preferences. Their defaults use the
        // quick-delivery title and cost.
        checkBox.setOnClickListener(v -> {
            checkBox.setChecked(!checkBox.isChecked());
            if(checkBox.isChecked()){
                timeId = 1;
                textViewAdd.setEnabled(true);
                deliveryCost = responseDeliveryTime.getResponse().getQuickDeliveryCost();
                expandableLayout.collapse();
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DELIVERY_COST_MSG, "");
                textViewDeliveryTime.setText(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DELIVERY_TIME_MSG, getString(R.string.quick_delivery_title)));
                textViewDeliveryCost.setText(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DELIVERY_COST_MSG, getContext().getResources().getString(R.string.delivery_cost) + " : " + Utils.intToStringNoDecimal(responseDeliveryTime.getResponse().getQuickDeliveryCost())));
                textViewAdd.setText(getContext().getText(R.string.buy_prosess_continiue));
                if (!textViewAdd.isEnabled()) {
                    textViewAdd.setCharacterDelay(50);
                }
                textViewAdd.setVisibility(View.VISIBLE);
                textViewAdd.setEnabled(true);
                textViewAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            }else {
                timeId = timeIdTemp;
                if(timeId==0){
                    textViewAdd.setVisibility(View.INVISIBLE);
                    textViewAdd.setEnabled(false);
                }else {
                    textViewAdd.setVisibility(View.VISIBLE);
                    textViewAdd.setEnabled(true);
                }
                deliveryCost = responseDeliveryTime.getResponse().getOrderDeliveryCost();
                expandableLayout.expand();
                textViewDeliveryTime.setText(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DELIVERY_TIME_MSG, getString(R.string.quick_delivery_title)));
                textViewDeliveryCost.setText(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DELIVERY_COST_MSG, getContext().getResources().getString(R.string.delivery_cost) + " : " + Utils.intToStringNoDecimal(responseDeliveryTime.getResponse().getQuickDeliveryCost())));
            }
        });

        // The click lambdas above use these fields and textViewAdd, which are assigned further
        // down. That works because the lambdas run only on a click, after initView has finished.
        textViewDeliveryTime = (TextView) view.findViewById(R.id.txt_delivery_time);
        textViewDeliveryCost = (TextView) view.findViewById(R.id.txt_delivery_cost);


        textViewAddressTitle = (TextView) view.findViewById(R.id.txt_address);
        textViewAddressDes = (TextView) view.findViewById(R.id.txt_address_des);
        linearLayoutAddress = (LinearLayout) view.findViewById(R.id.layout_address);

        TextView textView = (TextView) view.findViewById(R.id.txt_msg);
        textView.setText(getString(R.string.address_selected_city_msg));
        recyclerViewAddress = (RecyclerView) view.findViewById(R.id.rec_dialog);
        recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        // This adapter drives the inline address list. showAddressView later replaces the
        // adapterChangeAddress field with the adapter of its own sheet, and from then on the
        // notifications in getTimeSuccess and updateAddressListSuccess go to that sheet's list.
        adapterChangeAddress = new AdapterChangeAddress(pReciveTime);
        recyclerViewAddress.setAdapter(adapterChangeAddress);
        TextView textView3 = (TextView) view.findViewById(R.id.txt_address_change);
        textView3.setOnClickListener(v -> showAddressView(pReciveTime));


        cardViewPost = (CardView) view.findViewById(R.id.card_post);

        imageViewCar = (ImageView) view.findViewById(R.id.img_car);
        textViewCar = (TextView) view.findViewById(R.id.txt_car);

        recyclerViewTime = (RecyclerView) view.findViewById(R.id.rec_time);
        recyclerViewTime.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
        adapterRecTime = new AdapterRecTime(pReciveTime);
        recyclerViewTime.setAdapter(adapterRecTime);

        textViewAdd = (Typewriter) view.findViewById(R.id.btn_add);
        textViewAdd.setText(getContext().getText(R.string.buy_prosess_first));
        // The continue button starts hidden and is shown only once a slot, quick delivery or post
        // delivery makes timeId usable.
        textViewAdd.setVisibility(View.INVISIBLE);
        // Builds the order parameters from the current selection and preferences, then opens
        // ActivityPay. "pay" is basket price + deliveryCost - discountAmount, for example 500000 +
        // 30000 - 20000 = 510000. The finalDiscount, Bedehi, comment and BedehiString extras are
        // copied unchanged from this activity's intent.
        textViewAdd.setOnClickListener(v -> {
            ParamsInsertOrder paramsInsertOrder = new ParamsInsertOrder();
            // The selected-address-id preference must hold an integer string. With the "" default,
            // Integer.parseInt throws NumberFormatException.
            paramsInsertOrder.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
            paramsInsertOrder.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsInsertOrder.setDeliveryCost(deliveryCost);
            paramsInsertOrder.setDeliveryTimeId(timeId);
            paramsInsertOrder.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            paramsInsertOrder.setDiscountCodeId(discountId);
            paramsInsertOrder.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            getContext().startActivity(new Intent(getContext(), ActivityPay.class)
                    .putExtra("paramsInsertOrder", paramsInsertOrder)
                    .putExtra("total", ((ParamsDeliveryTime) getActivity().getIntent().getSerializableExtra("paramsDeliveryTime")).getBasketPrice())
                    .putExtra("finalDiscount", getActivity().getIntent().getIntExtra("finalDiscount", 0))
                    .putExtra("copen", discountAmount)
                    .putExtra("delivery", deliveryCost)
                    .putExtra("pay", (((ParamsDeliveryTime) getActivity().getIntent().getSerializableExtra("paramsDeliveryTime")).getBasketPrice()) + deliveryCost - discountAmount)
                    .putExtra("Bedehi", getActivity().getIntent().getIntExtra("Bedehi", 0))
                    .putExtra("comment", getActivity().getIntent().getStringExtra("comment"))
                    .putExtra("BedehiString", getActivity().getIntent().getStringExtra("BedehiString"))
            );
        });

        buttonBack = (ImageView) view.findViewById(R.id.img_back);
        buttonBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        textViewAddCopen = (TextView) view.findViewById(R.id.txt_discount_code);
        // mutate() gives this view its own drawable state, so the color filter does not tint other
        // views that share the same background drawable.
        textViewAddCopen.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        textViewAddCopen.setOnClickListener(v -> {
            showDiscountDialog();
        });

        // Completes the intent's delivery-time parameters with basket price, SDK level, a fixed
        // app version, ANDROID_ID, customer id and app id, then starts the fetch. The result
        // arrives in getTimeSuccess or getTimeFailed. The literal "61" is also used in
        // showFreeOrder, insertOrderFailed and selectAddress.
        ParamsDeliveryTime deliveryTime = (ParamsDeliveryTime) getActivity().getIntent().getSerializableExtra("paramsDeliveryTime");
        deliveryTime.setBasketPrice(getActivity().getIntent().getIntExtra("finalPrice", 0));
        deliveryTime.setAndroidVersion(String.valueOf(Build.VERSION.SDK_INT));
        deliveryTime.setAppVersion("61");
        deliveryTime.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        deliveryTime.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        deliveryTime.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        pReciveTime.getTime(deliveryTime);
    }

    /**
     * Returns the screen to the time-selection state. It clears the scroll flag here and on the
     * host activity, expands the slot picker, shows the continue button with a 45 delay and sets
     * the title. It also plays the scale-out animation on the inline address list, its message and
     * the add-address button.
     */
    public void showTopView() {
        scrollToDown = false;
        ((ActivityOrderReciveTime) getActivity()).setScrolled(false);
        expandableLayout.expand();
        textViewAdd.setText(getContext().getText(R.string.buy_prosess_continiue));
        textViewAdd.setCharacterDelay(45);
        textViewAdd.setVisibility(View.VISIBLE);
        textViewTitle.setText("انتخاب زمان تحویل");
        nestedScrollView.smoothScrollBy(0, 0);
        Animation animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_out);
        recyclerViewAddress.startAnimation(animationOut);
        Animation animationOutMsgTxt = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_out);
        view.findViewById(R.id.txt_msg).startAnimation(animationOutMsgTxt);
        // The listener is attached only to the animation shared by the message and the add-address
        // button. When it ends, it hides all three address views, including the list that runs its
        // own animation.
        animationOutMsgTxt.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.findViewById(R.id.txt_msg).setVisibility(View.INVISIBLE);
                recyclerViewAddress.setVisibility(View.INVISIBLE);
                buttonAddAddress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Reuses the same Animation instance as the message text. That is how its end listener
        // also hides this button.
        buttonAddAddress.startAnimation(animationOutMsgTxt);


    }

    /**
     * Builds a new coupon sheet each time it is opened. It stores the loading text and the sheet
     * in fields so that checkCopenSuccess can dismiss the sheet and checkCopenFailed can show the
     * error inside it.
     */
    private void showDiscountDialog() {
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_discount, null);
        bottomSheetDialogCopen = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        bottomSheetDialogCopen.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textViewLoading = (TextView) bottomSheetView.findViewById(R.id.txt_dialog);
        editTextCopen = (EditText) bottomSheetView.findViewById(R.id.edittext_enter_code);
        buttonCopen = (Button) bottomSheetView.findViewById(R.id.btn_dissmis);
        buttonCopen.setOnClickListener(v -> {
            // An empty code gives vibration, a shake and a toast, and sends no request.
            if (editTextCopen.getText().toString().equals("")) {
                Utils.createVibrate(getContext());
                editTextCopen.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
                Utils.createToast(getActivity(), getContext().getString(R.string.enter_code));
            } else {
                // Persian digits in the code are converted by Utils.replacePersian before the
                // check. User id, mobile and finalAllPrice are sent as strings, and the loading
                // text stays visible until a callback replaces or dismisses it.
                pReciveTime.checkCopen(Utils.replacePersian(editTextCopen.getText().toString()), Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "") + "", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), finalAllPrice + "");
                textViewLoading.setVisibility(View.VISIBLE);
            }
        });

        buttonDeleteCopen = (Button) bottomSheetView.findViewById(R.id.btn_delete);
        // The remove button appears only while a coupon is applied, which is when discountId is
        // non-zero.
        if (discountId != 0)
            buttonDeleteCopen.setVisibility(View.VISIBLE);
        else
            buttonDeleteCopen.setVisibility(View.GONE);
        buttonDeleteCopen.setOnClickListener(v -> {
            discountId = 0;
            discountAmount = 0;
            // Undoes the styling from checkCopenSuccess. That method cleared the background with
            // setBackgroundResource(0), so the orange selector and the accent tint must both be
            // applied again here.
            textViewAddCopen.setTextColor(getContext().getResources().getColor(R.color.white));
            textViewAddCopen.setBackgroundResource(R.drawable.selector_btn_orange);
            textViewAddCopen.setText(getContext().getString(R.string.have_code_dicsount));
            textViewAddCopen.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            bottomSheetDialogCopen.dismiss();
            Utils.createVibrateFeedback(getContext());
        });
        bottomSheetDialogCopen.setContentView(bottomSheetView);
        bottomSheetDialogCopen.show();
    }

    /**
     * Confirms a free order and inserts it straight through the presenter, skipping ActivityPay.
     * Payment id "0" and payment type 1 are sent as literals. The progress dialog shown here is
     * dismissed in insertOrderSuccess.
     */
    private void showFreeOrder() {
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_payment_free, null);
        bottomSheetDialogCopen = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        bottomSheetDialogCopen.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView msg = (TextView) bottomSheetView.findViewById(R.id.txt_dialog);
        msg.setText(responseDeliveryTime.getResponse().getFreeOrderMessage());
        Button continueOrder = (Button) bottomSheetView.findViewById(R.id.btn_add);
        continueOrder.setOnClickListener(v -> {
            bottomSheetDialogCopen.dismiss();
            customProgressDialog.showDialog(getContext());
            ParamsInsertOrder paramsInsertOrder = new ParamsInsertOrder();
            paramsInsertOrder.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
            paramsInsertOrder.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsInsertOrder.setDeliveryCost(deliveryCost);
            paramsInsertOrder.setDeliveryTimeId(timeId);
            paramsInsertOrder.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            paramsInsertOrder.setDiscountCodeId(discountId);
            paramsInsertOrder.setPaymentId("0");
            paramsInsertOrder.setPaymentType(1);
            paramsInsertOrder.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            paramsInsertOrder.setAndroidVersion(String.valueOf(Build.VERSION.SDK_INT));
            paramsInsertOrder.setAppVersion("61");
            paramsInsertOrder.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            // This request also sends the city id from preferences, which the continue-button path
            // does not set.
            paramsInsertOrder.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsInsertOrder.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            pReciveTime.insertOrder(paramsInsertOrder);
        });
        Button cancel = (Button) bottomSheetView.findViewById(R.id.btn_no);
        cancel.setOnClickListener(v -> {
            bottomSheetDialogCopen.dismiss();
        });
        bottomSheetDialogCopen.setContentView(bottomSheetView);
        bottomSheetDialogCopen.show();

    }

    /**
     * Opens a bottom sheet that lists addresses with its own adapter and an add-address button.
     * The list is built from the presenter each time, so a reopened sheet reflects the current
     * list.
     */
    public void showAddressView(PReciveTime pReciveTime) {
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recyclerview_2, null);
        bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textView = (TextView) bottomSheetView.findViewById(R.id.txt_msg);
        textView.setText(getString(R.string.address_selected_city_msg));
        RecyclerView recyclerView = (RecyclerView) bottomSheetView.findViewById(R.id.rec_dialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Replaces the adapterChangeAddress field, so later notifyDataSetChanged calls refresh
        // this sheet's list instead of the inline one.
        adapterChangeAddress = new AdapterChangeAddress(pReciveTime);
        recyclerView.setAdapter(adapterChangeAddress);
        Button buttonAddAddress = (Button) bottomSheetView.findViewById(R.id.btn_add_address);
        buttonAddAddress.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), ActivityAddresses.class));
        });
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    @Override
    public void getTimeSuccess(ResponseDeliveryTime response) {
        // A null context means the fragment is no longer attached. In that case the response is
        // dropped and no view is touched.
        if (getContext() != null) {
            this.responseDeliveryTime = response;
            adapterRecDay.notifyDataSetChanged();
            adapterRecTime.notifyDataSetChanged();
            relativeLayoutPrg.setVisibility(View.GONE);
            // The quick-delivery row is shown only when the response allows it, and its title
            // shows the quick-delivery cost.
            if(responseDeliveryTime.getResponse().isQuickDelivery()){
                relativeLayoutQuickDelivery.setVisibility(View.VISIBLE);
                textViewQuickDeliveryTitle.setText("ارسال فوری با هزینه "+Utils.intToStringNoDecimal(responseDeliveryTime.getResponse().getQuickDeliveryCost())+" "+getString(R.string.rial));
            }else {
                relativeLayoutQuickDelivery.setVisibility(View.GONE);
            }
            // The helper image card is shown only for a non-null, non-empty URL. Otherwise it is
            // hidden so no empty card takes space.
            if(responseDeliveryTime.getResponse().getDeliveryImageHelper()!=null&&!responseDeliveryTime.getResponse().getDeliveryImageHelper().equals("")){
                cardViewDeliveryHelper.setVisibility(View.VISIBLE);
                PicassoTrustAll
                        .getInstance(getContext())
                        .load(responseDeliveryTime.getResponse().getDeliveryImageHelper())
                        .into(imageViewDeliveryHelper);
            }else {
                cardViewDeliveryHelper.setVisibility(View.GONE);
            }
            // code 250: the order is sent by post, no delivery time to pick
            if (response.getCode().intValue() == 250) {
                // The -1 time id marks post delivery. The continue button is enabled at once
                // because there is no slot to pick, and deliveryCost takes the order delivery
                // cost.
                timeId=-1;
                textViewDeliveryTime.setText(R.string.send_with_post);
                textViewDeliveryCost.setText(getContext().getString(R.string.delivery_cost) + " : " + Utils.intToStringNoDecimal(response.getResponse().getOrderDeliveryCost()) + " " + getContext().getString(R.string.rial));
                textViewAdd.setVisibility(View.VISIBLE);
                textViewAdd.setEnabled(true);
                textViewAdd.setText(getContext().getText(R.string.buy_prosess_continiue));
                deliveryCost = response.getResponse().getOrderDeliveryCost();
                textViewAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                imageViewCar.setImageResource(R.drawable.post_icon);
                textViewCar.setText(R.string.post_send_msg);
            } else {
                imageViewCar.setImageResource(R.drawable.apikala_car);
                textViewCar.setText(R.string.api_send_msg);
            }
            // The USER_CITY_POS preference is parsed as an index into BASE_PARAMS.ADDRESS_LIST. It
            // must be a valid position, or parsing or the list lookup throws.
            textViewAddressTitle.setText("محل دریافت : " + BASE_PARAMS.ADDRESS_LIST.get(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, ""))).getAddressName());
            textViewAddressDes.setText("آدرس : " + BASE_PARAMS.ADDRESS_LIST.get(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, ""))).getAddressText());
            adapterChangeAddress.notifyDataSetChanged();

        }

    }

    @Override
    public void getTimeFailed(String msg, int code) {
        // The message dialog receives the activity and the server code. Its final argument is true
        // here and in insertOrderFailed.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, code, true);
    }

    @Override
    public void selectDay() {
        // Runs when a new day is picked. The slot list refreshes, deliveryCost drops to 0, and the
        // continue button is hidden and disabled until selectTime runs again.
        adapterRecDay.notifyDataSetChanged();
        adapterRecTime.notifyDataSetChanged();
        deliveryCost = 0;
        textViewDeliveryTime.setText(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DELIVERY_TIME_MSG, getString(R.string.quick_delivery_title)));
        textViewDeliveryCost.setText(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DELIVERY_COST_MSG, getContext().getResources().getString(R.string.delivery_cost) + " : " + Utils.intToStringNoDecimal(responseDeliveryTime.getResponse().getQuickDeliveryCost())));
        textViewAdd.setVisibility(View.INVISIBLE);
        textViewAdd.setEnabled(false);
        textViewAdd.setText(getContext().getText(R.string.buy_prosess_first));
        // Removes the accent tint, so the next call to selectTime shows the button with the tint
        // freshly applied.
        textViewAdd.getBackground().mutate().setColorFilter(null);
        // Makes the time list replay its layout animation on its next layout, so the new day's
        // slots animate in.
        recyclerViewTime.scheduleLayoutAnimation();
    }

    @Override
    public void selectTime(int timeId, String key, int cost) {
        // Stores the chosen slot's cost and id, and copies the id to timeIdTemp for the
        // quick-delivery toggle. A cost of 0 is shown as free instead of as an amount in rial.
        deliveryCost = cost;
        adapterRecTime.notifyDataSetChanged();
        textViewDeliveryTime.setText(getContext().getString(R.string.delivery_time) + " : " + key);
        if (deliveryCost != 0) {
            textViewDeliveryCost.setText(getContext().getResources().getString(R.string.delivery_cost) + " : " + Utils.intToStringNoDecimal(deliveryCost) + " " + getContext().getString(R.string.rial));
        } else {
            textViewDeliveryCost.setText(getContext().getResources().getString(R.string.delivery_cost) + " " + getString(R.string.free));
        }
        this.timeId = timeId;
        timeIdTemp = timeId;
        textViewAdd.setText(getContext().getText(R.string.buy_prosess_continiue));
        // The 50 character delay is set only when the button was disabled, which is the first time
        // a slot is chosen after none or after selectDay.
        if (!textViewAdd.isEnabled()) {
            textViewAdd.setCharacterDelay(50);
        }
        textViewAdd.setVisibility(View.VISIBLE);
        textViewAdd.setEnabled(true);
        textViewAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
    }

    @Override
    public void selectedTimeCapacityEnded(String msg) {
        // Only a toast is shown. The selection fields are left as they were.
        Utils.createToast(getActivity(), msg);
    }

    @Override
    public void insertOrderSuccess(String msg, int code, int id) {
        // Shows the order message in a rating sheet that cannot be cancelled by touch or back.
        // Closing it, by a rating, the dismiss button or a dismiss, triggers the listeners that
        // clear BASE_PARAMS.PARAMS_HOME, reload the basket through the static
        // FragmentCurrentBasket hook and finish the activity.
        relativeLayoutPrg.setVisibility(View.VISIBLE);
        customProgressDialog.dismissDialog();
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_rating_order, null);
        // This is a local dialog, separate from the address-sheet field of the same name, so
        // selectAddress and hideAddressView never close it.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setOnCancelListener(dialog -> {
            BASE_PARAMS.PARAMS_HOME.clear();
            FragmentCurrentBasket.interfaceLoadBasket.loadBasket();
            getActivity().finish();
        });
        bottomSheetDialog.setOnDismissListener(dialog -> {
            FragmentCurrentBasket.interfaceLoadBasket.loadBasket();
            BASE_PARAMS.PARAMS_HOME.clear();
            getActivity().finish();
        });
        TextView textView = (TextView) bottomSheetView.findViewById(R.id.txt_order_msg);
        textView.setText(msg);
        Button buttonCancel = (Button) bottomSheetView.findViewById(R.id.btn_dissmis);
        buttonCancel.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            FragmentCurrentBasket.interfaceLoadBasket.loadBasket();
            getActivity().finish();
        });
        imageViewOrderRating0 = (ImageView) bottomSheetView.findViewById(R.id.img_rate_0);
        imageViewOrderRating0.setOnClickListener(v -> {
            // The five images map in order to ratings 1 to 5 for this order id. Each then
            // dismisses the sheet, which runs the dismiss listener and finishes the screen.
            pReciveTime.rateOrder(id, 1);
            bottomSheetDialog.dismiss();
        });
        imageViewOrderRating1 = (ImageView) bottomSheetView.findViewById(R.id.img_rate_1);
        imageViewOrderRating1.setOnClickListener(v -> {
            pReciveTime.rateOrder(id, 2);
            bottomSheetDialog.dismiss();
        });
        imageViewOrderRating2 = (ImageView) bottomSheetView.findViewById(R.id.img_rate_2);
        imageViewOrderRating2.setOnClickListener(v -> {
            pReciveTime.rateOrder(id, 3);
            bottomSheetDialog.dismiss();
        });
        imageViewOrderRating3 = (ImageView) bottomSheetView.findViewById(R.id.img_rate_3);
        imageViewOrderRating3.setOnClickListener(v -> {
            pReciveTime.rateOrder(id, 4);
            bottomSheetDialog.dismiss();
        });
        imageViewOrderRating4 = (ImageView) bottomSheetView.findViewById(R.id.img_rate_4);
        imageViewOrderRating4.setOnClickListener(v -> {
            pReciveTime.rateOrder(id, 5);
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    @Override
    public void insertOrderFailed(String msg, int code, int codeError) {
        // For error code 215, the delivery times are requested again with fresh device and app
        // fields, and the progress overlay is shown. The message dialog below is shown for every
        // failure code.
        if (codeError == 215) {
            relativeLayoutPrg.setVisibility(View.VISIBLE);
            ParamsDeliveryTime deliveryTime = (ParamsDeliveryTime) getActivity().getIntent().getSerializableExtra("paramsDeliveryTime");
            deliveryTime.setAndroidVersion(String.valueOf(Build.VERSION.SDK_INT));
            deliveryTime.setAppVersion("61");
            deliveryTime.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            deliveryTime.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            deliveryTime.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            pReciveTime.getTime(deliveryTime);
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, code, true);
    }

    @Override
    public void selectAddress(int cityId, boolean scroll) {
        // When scroll is true, the address labels are refreshed and a new ParamsDeliveryTime is
        // built from preferences. Only the basket price is carried over from the intent's
        // parameters. The fetch sends the result to getTimeSuccess again. The address sheet is
        // dismissed in both cases.
        if (scroll) {
            textViewAddressTitle.setText("محل دریافت : " + BASE_PARAMS.ADDRESS_LIST.get(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, ""))).getAddressName());
            textViewAddressDes.setText("آدرس : " + BASE_PARAMS.ADDRESS_LIST.get(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, ""))).getAddressText());

            ParamsDeliveryTime paramsDeliveryTime = new ParamsDeliveryTime();
            ParamsDeliveryTime deliveryTimeParam = new ParamsDeliveryTime();
            deliveryTimeParam = (ParamsDeliveryTime) getActivity().getIntent().getSerializableExtra("paramsDeliveryTime");
            // The address-id and city-id preferences must hold integer strings, because the ""
            // default makes Integer.parseInt throw.
            paramsDeliveryTime.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
            paramsDeliveryTime.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsDeliveryTime.setBasketPrice(deliveryTimeParam.getBasketPrice());
            paramsDeliveryTime.setCityID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "")));
            paramsDeliveryTime.setAndroidVersion(String.valueOf(Build.VERSION.SDK_INT));
            paramsDeliveryTime.setAppVersion("61");
            paramsDeliveryTime.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            paramsDeliveryTime.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsDeliveryTime.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            pReciveTime.getTime(paramsDeliveryTime);
            relativeLayoutPrg.setVisibility(View.VISIBLE);
        }
        bottomSheetDialog.dismiss();
    }

    @Override
    public void checkCopenSuccess(CopenResposne copenResposne) {
        // The sheet dismissed here is the one in bottomSheetDialogCopen. The returned id and cost
        // become the discount fields that later feed the order and the "copen" and "pay" extras.
        bottomSheetDialogCopen.dismiss();
        discountId = copenResposne.getId();
        discountAmount = copenResposne.getCost();
        // The background is cleared and the text turns blue to show the applied amount. The remove
        // action in showDiscountDialog restores the button look.
        textViewAddCopen.setBackgroundResource(0);
        textViewAddCopen.setTextColor(getContext().getResources().getColor(R.color.blue_700));
        textViewAddCopen.setText(getContext().getString(R.string.discount) + " " + Utils.intToStringNoDecimal(copenResposne.getCost()) + " " + getContext().getString(R.string.rial));
        Utils.createVibrateFeedback(getContext());
    }

    public void updateAddresses() {
        // The refreshed list arrives through updateAddressListSuccess, which notifies whichever
        // adapter adapterChangeAddress holds at that point.
        pReciveTime.updateAddressList();
    }

    @Override
    public void checkCopenFailed(String msg) {
        // Writes the error into the loading text of the open coupon sheet, which stays open so the
        // user can try another code.
        textViewLoading.setText(msg);
    }

    @Override
    public void updateAddressListSuccess() {
        adapterChangeAddress.notifyDataSetChanged();
    }

    @Override
    public void createToast() {
        // Shows the selected-city address message as a toast when the presenter calls this.
        Utils.createToast(getActivity(), getString(R.string.address_selected_city_msg));
    }

    public void hideAddressView() {
        // Expects showAddressView to have created the sheet. Otherwise bottomSheetDialog is still
        // null.
        bottomSheetDialog.dismiss();
    }
}

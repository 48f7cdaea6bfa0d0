/*
 * Runs the step of a product return where the user picks a return day and time slot, or sees the
 * postal option, and an address, then submits the return. initView creates a PReturnTime with this
 * fragment and gives it to the day, time and address adapters. It then calls getTime with the
 * response passed to the constructor, and results come back through the IVReturnTime callbacks
 * (getTimeSuccess, selectDay, selectTime, selectAddress, sendReturnSuccess/Failed). The fields
 * addressId, timeId and deliveryCost collect the user's choices between those callbacks, and the
 * submit button reads them to build a ParamsReturnProduct.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.ActivityAddresses;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.ActivityReturnProduct;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models.ParamsListProduct;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models.ParamsReturnProduct;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models.ProductsDetail;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.Typewriter;
import com.lormenia.apikala.others.utils.Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FragmentOrderReturnTime extends Fragment implements IVReturnTime {

    /**
     * The address sent with the return. It starts as the response's address in getTimeSuccess and
     * selectAddress replaces it; being an Integer, it is null before either runs.
     */
    private Integer addressId;
    /**
     * The products chosen on the previous page. On submit, each basket row becomes one
     * ProductsDetail.
     */
    private ParamsListProduct paramsListProduct;
    /**
     * Starts as the constructor argument and is replaced by the response getTimeSuccess receives.
     * Submit reads the postal flag from it, and selectDay reads the quick delivery cost from it.
     */
    private ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct;
    private NestedScrollView nestedScrollView;

    private View view;
    private RecyclerView recyclerViewDay;
    private RecyclerView recyclerViewTime;
    private TextView textViewTitle;
    private TextView textViewAddressDes;

    private CardView cardViewPost;
    private TextView textViewPost;

    private BottomSheetDialog bottomSheetDialog;

    private TextView textViewAddressTitle;
    private CardView cardViewAddress;
    private TextView textViewDeliveryTime;
    private TextView textViewDeliveryCost;
    private ImageView imageViewCar;
    private TextView textViewCar;
    private ExpandableLayout expandableLayout;
    private TextView textViewQuickDeliveryTitle;
    private Typewriter textViewAdd;
    private ImageView buttonBack;
    private AVLoadingIndicatorView avLoadingIndicatorView;
    /**
     * The presenter for this screen, shared by all three adapters, so every list binds from the
     * same data.
     */
    private PReturnTime pReciveTime;
    /**
     * The theme color parsed in initView. It tints the loading indicator and the enabled submit
     * button.
     */
    private int color;
    private RecyclerView recyclerViewAddress;
    /**
     * Null until the address sheet is first opened, and rebuilt on each opening.
     */
    private AdapterChangeAddress adapterChangeAddress;
    private CustomProgressDialog customProgressDialog;
    /**
     * The chosen time slot id: 0 at start, the slot id after selectTime, and -1 in the postal
     * branch, where the day and time lists are hidden.
     */
    private int timeId = 0;
    /**
     * The cost sent with the return: the order delivery cost for postal returns, the selected
     * slot's cost after selectTime, and 0 right after a day change.
     */
    private int deliveryCost = 0;
    private boolean scrollToDown = false;
    private AdapterRecDay adapterRecDay;
    private AdapterRecTime adapterRecTime;
    private RelativeLayout relativeLayoutPrg;

    /**
     * Both values are stored before onCreateView, and initView relies on the response being set
     * when it calls getTime.
     */
    public FragmentOrderReturnTime(ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct,
                                   ParamsListProduct paramsListProduct) {
        this.paramsListProduct = paramsListProduct;
        this.responseDeliveryTimeForReturnProduct = responseDeliveryTimeForReturnProduct;
    }

    //**********************************initialise******************************************************

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run after inflation, because every findViewById in it searches this view.
        view = inflater.inflate(R.layout.fragment_order_time_recive, container, false);
        initView();
        return view;
    }

    private void initView() {
        // Reads the saved app color string from preferences, with a fixed hex default when none is
        // saved, and parses it into an int color.
        color = Color.parseColor(Utils.getStringPreference(getContext(),
                BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        // Hides four parts of the layout that this screen does not use.
        view.findViewById(R.id.txt_address_change).setVisibility(View.GONE);
        view.findViewById(R.id.layout_quick_delivery).setVisibility(View.GONE);
        view.findViewById(R.id.card_post).setVisibility(View.GONE);
        view.findViewById(R.id.txt_discount_code).setVisibility(View.GONE);

        cardViewPost = view.findViewById(R.id.card_post_top);
        textViewPost = view.findViewById(R.id.txt_address_company);

        avLoadingIndicatorView = view.findViewById(R.id.AVLoadingIndicatorView);
        avLoadingIndicatorView.setIndicatorColor(color);
        customProgressDialog = new CustomProgressDialog();
        // The presenter is created before the adapters, because each adapter needs it in its
        // constructor.
        pReciveTime = new PReturnTime(this);
        textViewTitle = view.findViewById(R.id.txt_title);
        textViewTitle.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0632\u0645\u0627\u0646 \u062a\u062d\u0648\u06cc\u0644");
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        relativeLayoutPrg = view.findViewById(R.id.rel_progress);

        recyclerViewDay = view.findViewById(R.id.rec_day);
        // Day rows scroll horizontally; the time list below is set up the same way.
        recyclerViewDay.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        adapterRecDay = new AdapterRecDay(pReciveTime);
        recyclerViewDay.setAdapter(adapterRecDay);


        textViewQuickDeliveryTitle = view.findViewById(R.id.txt_quick_delivery_title);
        expandableLayout = view.findViewById(R.id.expandable_layout);
        textViewDeliveryTime = view.findViewById(R.id.txt_delivery_time);
        textViewDeliveryCost = view.findViewById(R.id.txt_delivery_cost);
        textViewAddressTitle = view.findViewById(R.id.txt_address);
        textViewAddressDes = view.findViewById(R.id.txt_address_des);
        imageViewCar = view.findViewById(R.id.img_car);
        textViewCar = view.findViewById(R.id.txt_car);

        recyclerViewTime = view.findViewById(R.id.rec_time);
        recyclerViewTime.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        adapterRecTime = new AdapterRecTime(pReciveTime);
        recyclerViewTime.setAdapter(adapterRecTime);

        // The submit button starts hidden. It first appears in the postal branch of getTimeSuccess
        // or in selectTime.
        textViewAdd = view.findViewById(R.id.btn_add);
        textViewAdd.setText(getContext().getText(R.string.buy_prosess_first));
        textViewAdd.setVisibility(View.GONE);
        // The cast needs the button's parent to be a LinearLayout; the weight of 10 sets the
        // button's share of that row.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textViewAdd.getLayoutParams();
        params.weight = 10;
        textViewAdd.setLayoutParams(params);
        // Builds the return request from the choices collected so far and the previous page's
        // products, shows a progress dialog and sends the request. The result arrives in
        // sendReturnSuccess or sendReturnFailed, and both close the dialog.
        textViewAdd.setOnClickListener(v -> {

            ParamsReturnProduct paramsReturnProduct = new ParamsReturnProduct();
            // The postal flag comes from the latest stored response, so it matches the branch
            // getTimeSuccess showed.
            paramsReturnProduct.setPostal(responseDeliveryTimeForReturnProduct.getResponse().getPostal());
            // Holds the response's address unless the user picked another one in the address
            // sheet.
            paramsReturnProduct.setAddressID(addressId);
            paramsReturnProduct.setMobile(Utils.getStringPreference(getContext(),
                    BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            // The order id comes from the hosting activity's intent extra, and is 0 when the extra
            // is missing.
            paramsReturnProduct.setOrderId(getActivity().getIntent().getIntExtra("orderId", 0));
            paramsReturnProduct.setDeliveryCost(deliveryCost);
            // -1 for postal returns, otherwise the slot id stored by selectTime.
            paramsReturnProduct.setDeliveryTimeId(timeId);
            paramsReturnProduct.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

            List<ProductsDetail> productsDetails = new ArrayList<>();
            // One ProductsDetail per basket row, copying the reason, the return quantity and the
            // id; an empty basket sends an empty list.
            for (int j = 0; j < paramsListProduct.getBasketRows().size(); j++) {
                ProductsDetail productsDetail = new ProductsDetail();
                productsDetail.setReturnReason(paramsListProduct.getBasketRows().get(j).getReason());
                productsDetail.setQty(paramsListProduct.getBasketRows().get(j).getReturnQty());
                productsDetail.setId(paramsListProduct.getBasketRows().get(j).getId());
                productsDetails.add(productsDetail);
            }
            paramsReturnProduct.setProductsDetail(productsDetails);

            // The SDK level is sent as text, so level 33 becomes "33".
            paramsReturnProduct.setAndroidVersion(Build.VERSION.SDK_INT + "");
            paramsReturnProduct.setAppVersion("61");
            // The app, customer and city ids are read from preferences as strings, and are "0"
            // when unset.
            paramsReturnProduct.setAppId(Utils.getStringPreference(getContext(),
                    BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsReturnProduct.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                    BASE_PARAMS.USER_ID, "0"));
            paramsReturnProduct.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                    BASE_PARAMS.USER_CITY_ID, "0"));
            // The dialog stays up until one of the sendReturn callbacks dismisses it.
            customProgressDialog.showDialog(getContext());
            pReciveTime.sendReturn(paramsReturnProduct);

        });
        buttonBack = view.findViewById(R.id.img_back);
        buttonBack.setOnClickListener(v -> {
            // Finishes the whole hosting activity, not only this fragment.
            getActivity().finish();
        });
        cardViewAddress = view.findViewById(R.id.card_top_image);
        cardViewAddress.setOnClickListener(v -> {
            // Opens the address sheet with the same presenter, so its rows bind from the
            // presenter's address list.
            showAddressView(pReciveTime);
        });
        // Loading starts last, after every view and adapter field is set, because getTimeSuccess
        // uses them.
        pReciveTime.getTime(responseDeliveryTimeForReturnProduct);
    }

    //**********************************getTime*********************************************************

    @Override
    @SuppressLint("SetTextI18n")
    public void getTimeSuccess(ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct) {
        // When the fragment has no context (it is detached), a late result is ignored entirely.
        if (getContext() != null) {
            // The new response is stored before the adapters refresh; selectDay and submit read it
            // later.
            this.responseDeliveryTimeForReturnProduct = responseDeliveryTimeForReturnProduct;
            adapterRecDay.notifyDataSetChanged();
            adapterRecTime.notifyDataSetChanged();
            relativeLayoutPrg.setVisibility(View.GONE);
            // Resets the address to the one in the response, dropping any earlier sheet choice.
            addressId = responseDeliveryTimeForReturnProduct.getResponse().getAddressId();

            // Postal return: shows the post card with the post description and address. It hides
            // the day/time lists and the time and cost labels, sets timeId to -1, takes
            // deliveryCost from the order delivery cost, and shows and enables submit at once,
            // with no slot choice needed.
            if (responseDeliveryTimeForReturnProduct.getResponse().getPostal()) {
                cardViewPost.setVisibility(View.VISIBLE);
                timeId = -1;
                textViewDeliveryTime.setText(R.string.send_with_post);
                textViewDeliveryCost.setText(getContext().getString(R.string.return_cost) + " : " + Utils.intToStringNoDecimal(
                        responseDeliveryTimeForReturnProduct.getResponse().getOrderDeliveryCost()) + " " + getContext().getString(R.string.rial));
                textViewAdd.setVisibility(View.VISIBLE);
                textViewAdd.setEnabled(true);
                textViewAdd.setText(R.string.add_refund);
                textViewPost.setText(responseDeliveryTimeForReturnProduct.getResponse().getPostDescription() + "\n" + responseDeliveryTimeForReturnProduct.getResponse().getAddress());
                deliveryCost = responseDeliveryTimeForReturnProduct.getResponse().getOrderDeliveryCost();
                // mutate gives this button its own drawable state, so the theme tint does not
                // spread to other views that share the same background drawable.
                textViewAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));

                imageViewCar.setImageResource(R.drawable.post_icon);
                textViewCar.setText(R.string.post_send_msg);

                recyclerViewDay.setVisibility(View.GONE);
                recyclerViewTime.setVisibility(View.GONE);
                textViewDeliveryCost.setVisibility(View.GONE);
                textViewDeliveryTime.setVisibility(View.GONE);
            } else {
                imageViewCar.setImageResource(R.drawable.apikala_car);
                textViewCar.setText(R.string.api_send_msg);
                cardViewPost.setVisibility(View.GONE);
                recyclerViewDay.setVisibility(View.VISIBLE);
                recyclerViewTime.setVisibility(View.VISIBLE);
            }
            // Both address labels are a fixed text prefix followed by the response's address title
            // or address text.
            textViewAddressTitle.setText("\u0645\u062d\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a : " + responseDeliveryTimeForReturnProduct.getResponse().getAddressTitle());
            textViewAddressDes.setText("\u0622\u062f\u0631\u0633 : " + responseDeliveryTimeForReturnProduct.getResponse().getAddressText());

        }
    }

    @Override
    public void getTimeFailed(String msg, int code) {
        // Shows the failure message and its code in a bottom dialog; the screen state is left
        // unchanged.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, code, true);
    }

    @Override
    public void selectDay() {

        adapterRecDay.notifyDataSetChanged();
        adapterRecTime.notifyDataSetChanged();
        deliveryCost = 0;
        // Uses the message saved in app settings, or the quick_delivery_title resource when none
        // is saved.
        textViewDeliveryTime.setText(Utils.getStringPreference(getContext(),
                BASE_PARAMS.APP_SETTING,
                BASE_PARAMS.APP_DELIVERY_TIME_MSG,
                getString(R.string.quick_delivery_title)));

        // The fallback text builds the cost from the stored response's quick delivery cost,
        // formatted without decimals.
        textViewDeliveryCost.setText(Utils.getStringPreference(getContext(),
                BASE_PARAMS.APP_SETTING,
                BASE_PARAMS.APP_DELIVERY_COST_MSG,
                getContext().getResources().getString(R.string.delivery_cost) +
                        " : " + Utils.intToStringNoDecimal(responseDeliveryTimeForReturnProduct.getResponse().getQuickDeliveryCost())));
        textViewAdd.setVisibility(View.GONE);
        textViewAdd.setEnabled(false);
        textViewAdd.setText(getContext().getText(R.string.buy_prosess_first));
        // Clearing the filter removes the theme tint added when submit was enabled.
        textViewAdd.getBackground().mutate().setColorFilter(null);

        // Replays the time list's layout animation for the new day's slots.
        recyclerViewTime.scheduleLayoutAnimation();
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void selectTime(int id, String name, int cost) {
        deliveryCost = cost;
        adapterRecTime.notifyDataSetChanged();
        textViewDeliveryTime.setText(getContext().getString(R.string.return_time) + " : " + name);
        // A cost of 25000 shows the return_cost label, ":", 25000 without decimals and the rial
        // label; a cost of 0 shows the label followed by the free text instead of an amount.
        if (deliveryCost != 0)
            textViewDeliveryCost.setText(getContext().getResources().getString(R.string.return_cost) + " : " + Utils.intToStringNoDecimal(deliveryCost) + " " + getContext().getString(R.string.rial));
        else
            textViewDeliveryCost.setText(getContext().getResources().getString(R.string.return_cost) + " " + getString(R.string.free));
        timeId = id;
        textViewAdd.setText(getContext().getText(R.string.return_txt));

        // selectDay disables the button, so this runs on the first slot picked after a day change;
        // picking another slot while submit is enabled skips it.
        if (!textViewAdd.isEnabled()) {
            textViewAdd.setCharacterDelay(50);
        }
        textViewAdd.setVisibility(View.VISIBLE);
        textViewAdd.setEnabled(true);
        textViewAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
    }

    @Override
    public void selectedTimeCapacityEnded(String msg) {
        // Shows the message it receives as a toast and changes no state.
        Utils.createToast(getActivity(), msg);
    }

    @Override
    public void createToast() {
        // Shows a fixed string resource as a toast, the same text used in the address sheet.
        Utils.createToast(getActivity(), getString(R.string.address_selected_city_msg));
    }

    //**********************************add*********************************************************

    @Override
    public void sendReturnSuccess(String msg) {
        // On success the message is shown with code 0.
        customProgressDialog.dismissDialog();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, 0, true);
        // Success and failure both set this static flag on ActivityReturnProduct.
        ActivityReturnProduct.finishThis = true;
    }

    @Override
    public void sendReturnFailed(String msg, int code) {
        customProgressDialog.dismissDialog();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, code, true);
        ActivityReturnProduct.finishThis = true;
    }

    //**********************************AddressView**********************************************************

    @Override
    public void updateAddressListSuccess() {
        if (adapterChangeAddress != null)
            adapterChangeAddress.notifyDataSetChanged();
    }

    /**
     * The result arrives in updateAddressListSuccess, which refreshes adapterChangeAddress once the
     * address sheet has been opened (it is built there).
     */
    public void updateAddresses() {
        pReciveTime.updateAddressList();
    }

    /**
     * Each call inflates a new sheet and creates a new AdapterChangeAddress in the field, so
     * updateAddressListSuccess refreshes the most recently opened sheet's list.
     */
    public void showAddressView(PReturnTime pReciveTime) {
        View bottomSheet = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recyclerview_2, null);

        bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textViewMsg = bottomSheet.findViewById(R.id.txt_msg);
        textViewMsg.setText(getString(R.string.address_selected_city_msg));

        RecyclerView recyclerView = bottomSheet.findViewById(R.id.rec_dialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterChangeAddress = new AdapterChangeAddress(pReciveTime);
        recyclerView.setAdapter(adapterChangeAddress);

        Button buttonAddAddress = bottomSheet.findViewById(R.id.btn_add_address);
        buttonAddAddress.setOnClickListener(v -> {
            // Starts ActivityAddresses without dismissing the sheet.
            getContext().startActivity(new Intent(getContext(), ActivityAddresses.class));
        });

        bottomSheetDialog.setContentView(bottomSheet);
        bottomSheetDialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void selectAddress(int position, boolean updateText, Addresses address) {
        // With updateText false the labels keep their text and only addressId changes.
        if (updateText) {
            textViewAddressTitle.setText("\u0645\u062d\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a : " + address.getAddressName());
            textViewAddressDes.setText("\u0622\u062f\u0631\u0633 : " + address.getAddressText());
        }
        addressId = address.getAddressId();
        // Needs showAddressView to have run first, since it is the only place bottomSheetDialog is
        // set.
        bottomSheetDialog.dismiss();
    }
}

/*
 * Shows the signed-in user's current shopping basket and lets them delete rows, move rows to the
 * next basket, change quantities and go on to pick a delivery time. The fragment is the view half
 * of a presenter pair. User actions call methods on PCurrentBasket, and the presenter answers
 * through the IVCurrentBasket callbacks below. Most of those callbacks end by reloading the
 * basket, so the list, totals and badge are redrawn from the server's answer. The last
 * ResponseBaskets is kept in a field and read later by the buy button and the move-all and
 * delete-all dialogs. Quantity changes go through a counter dialog whose views are held in fields,
 * so the validation callback can switch that same dialog into an option list.
 */
package com.lormenia.apikala.buyBasket.currentBasket;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.adapters.AdapterDetials;
import com.lormenia.apikala.buyBasket.models.baskets.BasketRow;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;
import com.lormenia.apikala.buyBasket.orderReciveTime.ActivityOrderReciveTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ParamsDeliveryTime;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.userRegister.ActivityUserPhoneNumber;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the lint warning about building displayed text by joining numbers and strings, which
 * the totals and count labels do.
 */
@SuppressLint("SetTextI18n")
public class FragmentCurrentBasket extends Fragment implements IVCurrentBasket {

    /**
     * Root of the inflated layout; initView looks up every child through it, so it must be set
     * before initView runs.
     */
    private View view;
    /**
     * Presenter created in initView with this fragment as its view; all network work and the
     * counter option adapters go through it.
     */
    private PCurrentBasket pCurrentBasket;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private AdapterRecCurrentBasket adapterRecCurrentBasket;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout relativeLayoutEmpty;
    private RecyclerView recyclerViewDetails;
    /**
     * Last basket received in getCurrentBasketSuccess; it stays null until the first load
     * succeeds, and the buy, move-all and delete-all handlers read it.
     */
    private ResponseBaskets responseBaskets;
    private TextView textViewTotalPrice;
    private TextView textViewTotalCount;
    private TextView textViewTotalDiscount;
    private TextView textViewTotalTotalPay;
    private RelativeLayout relativeLayoutTotal;
    private RelativeLayout relativeLayoutSuccessPurcache;
    private LinearLayout linearLayoutDiscount;
    private RelativeLayout relativeLayoutProgress;
    private TextView textViewChangeAll;
    private TextView textViewDeleteAll;
    private CustomProgressDialog customProgressDialog;
    private TextView textViewBuy;
    private TextView textViewBedehi;
    private TextView textViewBedehiTitle;
    private EditText editTextComment;
    private TextView textViewDesBasket;
    private NestedScrollView nestedScrollViewBasket;
    private AVLoadingIndicatorView avLoadingIndicatorView;
    private LinearLayout linearLayoutBedehi;

    /**
     * Quantity dialog currently open, if any; it is replaced on each showCounterDialog call and
     * dismissed after a basket load, an accepted validation or a failed validation.
     */
    AlertDialog dialogCounter;
    /**
     * These dialog views belong to the most recent counter dialog; validateCountSuccess uses them
     * to switch that dialog from text entry to the option list.
     */
    TextView textViewDec;
    RecyclerView recyclerViewDialog;

    LinearLayout linearLayoutRec;
    LinearLayout linearLayoutEdittext;
    LinearLayout linearLayoutProgressSelector;
    /**
     * Option picked from the counter dialog's list through selectSelection; empty means nothing is
     * picked, and showCounterDialog clears it for each new dialog.
     */
    private String selectedPos = "";

    /**
     * Guards against stacking several delete confirmations when a delete is requested again before
     * the user has answered.
     */
    private boolean showingDeleteDialog = false;
    private ImageView imageViewDeliveryImageHelper;


    AdapterCounterSelectorBasket adapterCounterSelectorBasket;

    /**
     * Static hook that lets code outside this fragment trigger a basket reload with the progress
     * overlay; it points at the lambda of whichever instance set it last.
     */
    public static InterfaceLoadBasket interfaceLoadBasket;
    /**
     * This instance's own reload lambda, kept so onDestroyView can tell whether the static hook
     * still belongs to this instance.
     */
    private InterfaceLoadBasket loadBasket;


    public FragmentCurrentBasket() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Only the instance that installed the hook swaps it for a no-op. If a newer fragment has
        // already replaced the hook, its callback is left in place, and callers are not left
        // holding a lambda that touches this destroyed view.
        if (interfaceLoadBasket == loadBasket) {
            interfaceLoadBasket = () -> {
            };
        }
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        view = inflater.inflate(R.layout.fragment_current_basket, container, false);
        initView();
        return view;
    }

    /**
     * Reload entry point that also shows the overlay; its arguments match every other load call
     * here: the literal "1", the stored mobile number, the stored app type and true as the last
     * flag.
     */
    public void refreshBasket() {
        pCurrentBasket.getCurrentBasket("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), true);
        showProgress();
    }

    /**
     * Binds views, wires listeners, attaches the row adapter and starts the first load; it runs
     * from onCreateView, so it repeats each time the view is recreated.
     */
    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        // Primary color comes from the app settings preference and falls back to "#ff7f00"; each
        // dialog below repeats the same lookup so its buttons match.
        int colorPrimary = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        // The presenter is created before any listener is set, because every listener and the
        // initial load below call it.
        pCurrentBasket = new PCurrentBasket(this);
        imageViewDeliveryImageHelper = view.findViewById(R.id.img_delivery_helper);
        editTextComment = view.findViewById(R.id.edittext_comment);
        avLoadingIndicatorView = view.findViewById(R.id.AVLoadingIndicatorView);
        avLoadingIndicatorView.setIndicatorColor(colorPrimary);
        textViewDesBasket = view.findViewById(R.id.txt_dec_basket);
        nestedScrollViewBasket = view.findViewById(R.id.nested_scroll_basket);
        relativeLayoutProgress = view.findViewById(R.id.rel_progress);
        recyclerViewDetails = view.findViewById(R.id.rec_details);
        textViewDesBasket = view.findViewById(R.id.txt_dec_basket);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh reloads without showing the overlay, since the swipe spinner already
        // shows loading; getCurrentBasketSuccess or getCurrentBasketFailed turns the spinner off.
        swipeRefreshLayout.setOnRefreshListener(() -> pCurrentBasket.getCurrentBasket("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                BASE_PARAMS.USER_MOBILE, "")
                , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), true));
        linearLayoutBedehi = view.findViewById(R.id.layout_bedehi);
        textViewBedehi = view.findViewById(R.id.txt_total_bedehi);
        textViewBedehiTitle = view.findViewById(R.id.txt_total_bedehi_title);
        textViewBuy = view.findViewById(R.id.txt_but);
        textViewBuy.setOnClickListener(view -> {
            // A stored mobile of "0" is treated as not signed in, so the user is sent to
            // phone-number registration instead of checkout.
            if (!Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {
                // With a final price of zero or less, checkout does not open; the basket is
                // reloaded with the overlay instead.
                if (responseBaskets.getResponse().getFinalPrice() <= 0) {
                    pCurrentBasket.getCurrentBasket("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                            BASE_PARAMS.USER_MOBILE, "")
                            , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), true);
                    showProgress();
                } else {
                    // Delivery-time params are built from the stored address and city ids, parsed
                    // to int, and from the customer price of the last loaded basket.
                    ParamsDeliveryTime paramsDeliveryTime = new ParamsDeliveryTime();
                    paramsDeliveryTime.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA
                            , BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
                    paramsDeliveryTime.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                    paramsDeliveryTime.setBasketPrice(responseBaskets.getResponse().getFinalCustomerPrice());
                    paramsDeliveryTime.setCityID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA
                            , BASE_PARAMS.USER_CITY_ID, "")));
                    // The comment text and all totals travel as extras, so the delivery-time
                    // screen can show and submit them without loading the basket again.
                    startActivity(new Intent(getContext(), ActivityOrderReciveTime.class)
                            .putExtra("paramsDeliveryTime", paramsDeliveryTime).putExtra("comment", editTextComment.getText().toString())
                            .putExtra("finalDiscount", responseBaskets.getResponse().getFinalDiscount())
                            .putExtra("finalPrice", responseBaskets.getResponse().getFinalCustomerPrice())
                            .putExtra("finalAllPrice", responseBaskets.getResponse().getFinalPrice())
                            .putExtra("Bedehi", responseBaskets.getResponse().getBedehi())
                            .putExtra("BedehiString", responseBaskets.getResponse().getBedehiString()));
                }
            } else {
                startActivity(new Intent(getContext(), ActivityUserPhoneNumber.class));
            }

        });
        // mutate gives this button its own drawable state, so tinting it with the primary color
        // does not change other views that share the same background resource.
        textViewBuy.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC));

        textViewChangeAll = view.findViewById(R.id.txt_save_to_next_basket);
        textViewChangeAll.setOnClickListener(view -> changeAllDialog());

        textViewDeleteAll = view.findViewById(R.id.txt_delete_all);
        textViewDeleteAll.setOnClickListener(view -> deleteAllDialog());

        recyclerView = view.findViewById(R.id.rec_current_basket);
        relativeLayoutTotal = view.findViewById(R.id.card_total);
        textViewTotalCount = view.findViewById(R.id.txt_total_count);
        textViewTotalPrice = view.findViewById(R.id.txt_total_price);
        textViewTotalDiscount = view.findViewById(R.id.txt_total_discount);
        textViewTotalTotalPay = view.findViewById(R.id.txt_total_payment_price);
        linearLayoutDiscount = view.findViewById(R.id.layout_discount);
        relativeLayoutSuccessPurcache = view.findViewById(R.id.rel_success_purcache);
        relativeLayoutEmpty = view.findViewById(R.id.rel_empty_state);

        // The adapter gets the presenter rather than a list, and it is refreshed with
        // notifyDataSetChanged after each load.
        adapterRecCurrentBasket = new AdapterRecCurrentBasket(pCurrentBasket);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterRecCurrentBasket);
        // Initial load; unlike the hook below it does not call showProgress, and
        // getCurrentBasketSuccess hides the overlay either way.
        pCurrentBasket.getCurrentBasket("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                BASE_PARAMS.USER_MOBILE, "")
                , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), true);

        // Both fields get the same lambda, so onDestroyView can compare them by identity and clear
        // the static hook only while it is still this one.
        interfaceLoadBasket = loadBasket = () -> {
            pCurrentBasket.getCurrentBasket("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                    BASE_PARAMS.USER_MOBILE, "")
                    , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), true);
            showProgress();
        };
    }


    /**
     * Handles a loaded basket. It stores the basket, stops both loading indicators and rebinds the
     * detail list. It then converts the totals to the chosen currency unit and shows or hides the
     * empty state, totals card and badge from the adapter's item count.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getCurrentBasketSuccess(ResponseBaskets responseBaskets, boolean addToBack) {
        // The fragment may already be detached when the network answer arrives; in that case only
        // the counter dialog is closed and no view is touched.
        if (getContext() == null) {
            if (dialogCounter != null) {
                dialogCounter.dismiss();
            }
            return;
        }
        ResponseBaskets responseBaskets1 = new ResponseBaskets();
        this.responseBaskets = responseBaskets;
        // Both the swipe spinner and the overlay are stopped here, whether the load came from
        // pull-to-refresh or from a programmatic reload.
        swipeRefreshLayout.setRefreshing(false);
        relativeLayoutProgress.setVisibility(View.GONE);

        // The adapter is notified before the checks below, because they read getItemCount to
        // choose the empty or the filled layout.
        adapterRecCurrentBasket.notifyDataSetChanged();
        recyclerViewDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new detail adapter is built from the response's detail list on every load, instead of
        // updating the old one.
        recyclerViewDetails.setAdapter(new AdapterDetials(responseBaskets.getResponse().getDetailList()));

        // The delivery helper image shows only for a link that is neither null nor empty;
        // otherwise it is hidden so a previous image does not stay on screen.
        if (this.responseBaskets.getResponse().getDeliveryImageHelper() != null && !this.responseBaskets.getResponse().getDeliveryImageHelper().equals("")) {
            PicassoTrustAll.getInstance(getContext())
                    .load(this.responseBaskets.getResponse().getDeliveryImageHelper())
                    .into(imageViewDeliveryImageHelper);
            imageViewDeliveryImageHelper.setVisibility(View.VISIBLE);
        } else {
            imageViewDeliveryImageHelper.setVisibility(View.GONE);

        }

        String unit;
        Integer finalCustomerPrice = 0;
        Integer finalPrice = 0;
        Integer finalDiscount = 0;
        // Raw amounts carry the rial label. When the rial setting is off and the basket has rows,
        // each total is divided by 10 and labelled toman: 125000 becomes 12500, and because
        // integer division drops the remainder, 125005 also becomes 12500. An empty basket keeps
        // the raw values and the rial label.
        if (responseBaskets.getResponse().getBasketRows().size() > 0) {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                unit = getContext().getString(R.string.rial);
                finalCustomerPrice = responseBaskets.getResponse().getFinalCustomerPrice();
                finalPrice = responseBaskets.getResponse().getFinalPrice();
                finalDiscount = responseBaskets.getResponse().getFinalDiscount();
            } else {
                unit = getContext().getString(R.string.toman);
                finalCustomerPrice = responseBaskets.getResponse().getFinalCustomerPrice() / 10;
                finalPrice = responseBaskets.getResponse().getFinalPrice() / 10;
                finalDiscount = responseBaskets.getResponse().getFinalDiscount() / 10;
            }
        } else {
            unit = getContext().getString(R.string.rial);
            finalCustomerPrice = responseBaskets.getResponse().getFinalCustomerPrice();
            finalPrice = responseBaskets.getResponse().getFinalPrice();
            finalDiscount = responseBaskets.getResponse().getFinalDiscount();

        }
        // The order comment box appears only when the response says notes are taken; its text is
        // passed on to checkout.
        if (responseBaskets.getResponse().isTakingNote()) {
            editTextComment.setVisibility(View.VISIBLE);
        } else {
            editTextComment.setVisibility(View.GONE);

        }


        // The empty-state choice uses the adapter's count, not the response list, and the home
        // activity's badge is set to that count in both branches. getActivity is cast to
        // ActivityHome, so the fragment must be hosted there.
        if (adapterRecCurrentBasket.getItemCount() == 0) {
            relativeLayoutEmpty.setVisibility(View.VISIBLE);
            nestedScrollViewBasket.setVisibility(View.GONE);
            linearLayoutDiscount.setVisibility(View.GONE);
            relativeLayoutTotal.setVisibility(View.GONE);
            ((ActivityHome) getActivity()).setBadge(adapterRecCurrentBasket.getItemCount());

        } else {
            relativeLayoutEmpty.setVisibility(View.GONE);
            nestedScrollViewBasket.setVisibility(View.VISIBLE);
            linearLayoutDiscount.setVisibility(View.VISIBLE);
            relativeLayoutTotal.setVisibility(View.VISIBLE);
            ((ActivityHome) getActivity()).setBadge(adapterRecCurrentBasket.getItemCount());

            // For example, three rows give "3 " followed by the product string.
            textViewTotalCount.setText(adapterRecCurrentBasket.getItemCount() + " " + getContext().getString(R.string.product));

            textViewTotalPrice.setText(Utils.intToStringNoDecimal(finalCustomerPrice) + " " + unit);
            textViewTotalTotalPay.setText(Utils.intToStringNoDecimal(finalPrice) + " " + unit);
            textViewTotalDiscount.setText(Utils.intToStringNoDecimal(finalDiscount) + " " + unit);
            textViewDesBasket.setText(responseBaskets.getResponse().getBasketDescription());
            textViewBedehi.setText(responseBaskets.getResponse().getBedehiString());
            textViewBedehiTitle.setText(responseBaskets.getResponse().getBedehiTitle());


        }


        // This runs after the branch above, so a zero final price hides the totals card even when
        // the basket has rows.
        if (responseBaskets.getResponse().getFinalPrice().equals(0)) {
            relativeLayoutTotal.setVisibility(View.GONE);

        } else {
            relativeLayoutTotal.setVisibility(View.VISIBLE);
        }
        // The discount row is hidden after every load, overriding the visibility set just above.
        linearLayoutDiscount.setVisibility(View.GONE);

        // A counter dialog that is still open after a quantity change closes once the reloaded
        // basket is shown.
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
    }


    /**
     * Stops both the swipe spinner and the overlay before showing the server message and its code
     * in the shared bottom dialog.
     */
    @Override
    public void getCurrentBasketFailed(String msg, int code) {
        swipeRefreshLayout.setRefreshing(false);
        dismissProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, code, false);
    }

    /**
     * Asks the user to confirm moving a single row to the next basket. On yes it shows the overlay
     * and hands the presenter the row position; modifyBasketSuccess then reloads the basket.
     */
    @Override
    public void showAlertForChangingRow(final int position, String dec, String img) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialogView.findViewById(R.id.txt_dialog)).setText(dec);
        ImageView imageView = dialogView.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext())
                .load(img)
                .resize(600, 600).placeholder(R.drawable.placeholder).into(imageView);
        Button buttonYes = dialogView.findViewById(R.id.btn_yes);
        int colorPrimary = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        // Yes is tinted with OVERLAY and given primary-colored text, while No is filled with the
        // primary color, so the two buttons look different.
        buttonYes.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.OVERLAY));
        buttonYes.setTextColor(colorPrimary);
        buttonYes.setOnClickListener(view -> {
            dialog.dismiss();
            showProgress();
            pCurrentBasket.changeToNextBasket(position);
        });
        Button buttonNo = dialogView.findViewById(R.id.btn_no);
        buttonNo.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC));
        ((GradientDrawable) buttonNo.getBackground()).setColor(colorPrimary);
        buttonNo.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Called when moving rows to the next basket fails; it hides the overlay and shows the message
     * with its code.
     */
    @Override
    public void cantModifyBasket(String msg, int code) {
        dismissProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, code, false);
    }

    /**
     * After a successful move the basket is reloaded with false as the last flag, unlike the
     * refresh paths, which pass true. The overlay shown when the move started stays up until the
     * load answer hides it.
     */
    @Override
    public void modifyBasketSuccess() {
        pCurrentBasket.getCurrentBasket("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                BASE_PARAMS.USER_MOBILE, "")
                , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), false);

    }

    /**
     * Confirms a quantity change the presenter proposed. The prebuilt params get their device,
     * app, customer and city fields only when the user agrees, and are then sent through
     * changeProductCount.
     */
    @Override
    public void showAlertForChangeCount(ParamsAddToCart paramsAddToCart, String dec, String img) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialogView.findViewById(R.id.txt_dialog)).setText(dec);
        ImageView imageView = dialogView.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext())
                .load(img)
                .resize(600, 600).placeholder(R.drawable.placeholder).into(imageView);
        Button buttonYes = dialogView.findViewById(R.id.btn_yes);
        int colorPrimary = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        buttonYes.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.OVERLAY));
        buttonYes.setTextColor(colorPrimary);
        buttonYes.setOnClickListener(view -> {
            dialog.dismiss();
            showProgress();

            // These are the same identity fields validateCountSuccess fills, read from preferences
            // with "0" as the default, plus the platform's Android ID as the device.
            paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
            paramsAddToCart.setAppVersion("61");
            paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            pCurrentBasket.changeProductCount(paramsAddToCart);
        });
        Button buttonNo = dialogView.findViewById(R.id.btn_no);
        buttonNo.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC));
        // Declining redraws the list from the adapter's current data without contacting the
        // server.
        buttonNo.setOnClickListener(view -> {
            dialog.dismiss();
            adapterRecCurrentBasket.notifyDataSetChanged();
        });
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Reloads after the count has changed, so rows and totals show the server's new values.
     */
    @Override
    public void changeProductCountSuccess() {
        pCurrentBasket.getCurrentBasket("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                BASE_PARAMS.USER_MOBILE, "")
                , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), false);

    }

    /**
     * The row list is not redrawn, so it keeps its state from the last successful load.
     */
    @Override
    public void changeProductCountFailed(String msg, int code) {
        dismissProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, code, false);
    }

    /**
     * showProgress and dismissProgress only toggle the full-screen overlay view;
     * getCurrentBasketSuccess also hides that view directly.
     */
    @Override
    public void showProgress() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        relativeLayoutProgress.setVisibility(View.GONE);
    }

    /**
     * Confirms deleting the given rows. While a dialog is open, the flag makes repeated requests
     * do nothing. Yes, no and the dismiss listener all clear the flag, so the next request can
     * open a dialog again.
     */
    @Override
    public void showAlertForDeleteFromCart(List<ParamsDeleteFromCart> deleteFromCarts, String string, String img) {
        if (!showingDeleteDialog) {
            showingDeleteDialog = true;
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
            final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ((TextView) dialogView.findViewById(R.id.txt_dialog)).setText(string);
            ImageView imageView = dialogView.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext())
                    .load(img)
                    .resize(600
                            , 600).placeholder(R.drawable.placeholder).into(imageView);
            Button buttonYes = dialogView.findViewById(R.id.btn_yes);
            int colorPrimary = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            buttonYes.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.OVERLAY));

            // The list is sent as received; deleteFromCartSuccess then reloads the basket.
            buttonYes.setOnClickListener(view -> {
                dialog.dismiss();
                showProgress();
                pCurrentBasket.deleteFromCart(deleteFromCarts);
                showingDeleteDialog = false;

            });
            Button buttonNo = dialogView.findViewById(R.id.btn_no);
            buttonNo.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC));

            buttonNo.setOnClickListener(view -> {
                dialog.dismiss();
                showingDeleteDialog = false;
                adapterRecCurrentBasket.notifyDataSetChanged();

            });
            // Covers closing by back press or by a touch outside, which bypass both buttons.
            dialog.setOnDismissListener(dialogInterface -> showingDeleteDialog = false);
            dialog.setContentView(dialogView);
            dialog.show();
        }
    }

    /**
     * Builds the move-everything request from the last loaded basket when the dialog opens, so it
     * reads responseBaskets and needs an earlier successful load.
     */
    private void changeAllDialog() {

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialogView.findViewById(R.id.txt_dialog)).setText(R.string.move_all_to_next_basket);
        ImageView imageView = dialogView.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext())
                .load(R.drawable.ic_change_basket)
                .placeholder(R.drawable.placeholder).into(imageView);
        ParamsModifyBasket paramsModifyBasket = new ParamsModifyBasket();
        // Basket type is set to 2, and each basket row id becomes one row entry alongside the
        // stored mobile.
        paramsModifyBasket.setBasketType(2);
        paramsModifyBasket.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        List<com.lormenia.apikala.buyBasket.models.modifyBasket.Row> rows = new ArrayList<>();
        for (int i = 0; i < responseBaskets.getResponse().getBasketRows().size(); i++) {
            com.lormenia.apikala.buyBasket.models.modifyBasket.Row row = new com.lormenia.apikala.buyBasket.models.modifyBasket.Row();
            row.setRowId(responseBaskets.getResponse().getBasketRows().get(i).getId());
            rows.add(row);
            // The same list object is set on every pass, so the params end up holding all rows;
            // with no rows, setRows is never called.
            paramsModifyBasket.setRows(rows);
        }

        int colorPrimary = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

        Button buttonYes = dialogView.findViewById(R.id.btn_yes);
        buttonYes.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.OVERLAY));
        buttonYes.setTextColor(colorPrimary);
        buttonYes.setOnClickListener(view -> {
            dialog.dismiss();
            showProgress();
            pCurrentBasket.changeToNextBasket(paramsModifyBasket);
        });
        Button buttonNo = dialogView.findViewById(R.id.btn_no);
        buttonNo.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC));

        buttonNo.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(dialogView);
        dialog.show();

    }

    /**
     * Follows the same pattern as changeAllDialog, except that each row id becomes a delete entry
     * and yes sends the whole list to deleteFromCart; nothing is sent if the user declines.
     */
    private void deleteAllDialog() {

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialogView.findViewById(R.id.txt_dialog)).setText(R.string.delete_all_product_from_basket);
        ImageView imageView = dialogView.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext())
                .load(R.drawable.ic_delete_basket)
                .placeholder(R.drawable.placeholder).into(imageView);
        List<ParamsDeleteFromCart> rows = new ArrayList<>();
        for (int i = 0; i < responseBaskets.getResponse().getBasketRows().size(); i++) {
            ParamsDeleteFromCart row = new ParamsDeleteFromCart();
            row.setBasketId(responseBaskets.getResponse().getBasketRows().get(i).getId());
            rows.add(row);
        }

        Button buttonYes = dialogView.findViewById(R.id.btn_yes);
        int colorPrimary = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        buttonYes.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.OVERLAY));
        buttonYes.setTextColor(colorPrimary);

        buttonYes.setOnClickListener(view -> {
            dialog.dismiss();
            showProgress();
            pCurrentBasket.deleteFromCart(rows);
        });
        Button buttonNo = dialogView.findViewById(R.id.btn_no);
        buttonNo.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC));

        buttonNo.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(dialogView);
        dialog.show();

    }

    /**
     * This is the same reload as the other success callbacks; the overlay from the delete stays up
     * until the load answers.
     */
    @Override
    public void deleteFromCartSuccess() {
        pCurrentBasket.getCurrentBasket("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                BASE_PARAMS.USER_MOBILE, "")
                , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), false);

    }

    /**
     * Only hides the overlay and shows the message; the list keeps its old contents.
     */
    @Override
    public void deleteFromCartFailed(String msg, int code) {
        dismissProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, code, false);


    }

    /**
     * Opens the quantity dialog for one row. The first unit literal tested gets a layout with kilo
     * and gram fields, and every other unit gets a single count field. Typed values or a picked
     * option go to validateCount with the row position and slug. validateCountSuccess then either
     * applies the quantity or turns this dialog into an option list.
     */
    @Override
    public void showCounterDialog(BasketRow basketRow, int pos) {

        // Clears a pick left over from an earlier dialog, so confirm cannot send it again.
        selectedPos = "";
        if (basketRow.getUnit().equals("\u06af\u0631\u0645")) {


            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter_gram, null);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            // The dialog is stored in dialogCounter so later callbacks can dismiss it or lock its
            // cancel settings.
            dialogCounter = alertDialog.create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);

            ImageView imageView = dialogView.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext())
                    .load(basketRow.getImgLink())
                    .placeholder(R.drawable.placeholder).into(imageView);
            textViewDec = dialogView.findViewById(R.id.txt_count_counter);
            ((TextView) dialogView.findViewById(R.id.txt_name)).setText(basketRow.getName());
            ((TextView) dialogView.findViewById(R.id.txt_title_counter)).setText(basketRow.getUnit());
            EditText editTextAdad = dialogView.findViewById(R.id.edittext_count);
            EditText editTextCount = dialogView.findViewById(R.id.edittext_count_kilo);
            // The IME next action on the kilo field moves focus to the gram field.
            editTextCount.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.requestFocus(getContext(), editTextAdad);

                    return true;
                }
                return false;
            });
            linearLayoutRec = dialogView.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = dialogView.findViewById(R.id.layout_edittext_center);

            linearLayoutProgressSelector = dialogView.findViewById(R.id.layout_progress_dialog);
            // The dialog starts in text-entry mode; the option list and the progress row stay
            // hidden until validation answers.
            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);

            Button buttonAdd = dialogView.findViewById(R.id.btn_add_count);
            int colorPrimary = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            ((AVLoadingIndicatorView) dialogView.findViewById(R.id.av_loading_geram)).
                    setIndicatorColor(colorPrimary);

            buttonAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC));
            buttonAdd.setTextColor(getContext().getResources().getColor(R.color.white));
            buttonAdd.setOnClickListener(view -> {
                // When both fields are empty, an error is shown on the kilo field; any other
                // combination is sent.
                if (editTextCount.getText().toString().equals("") && editTextAdad.getText().toString().equals("")) {
                    editTextCount.setError(getString(R.string.enter_selected_meghdar));
                } else {


                    // Combines the kilo and gram fields into a quantity with three decimal places
                    ParamsValidator paramsValidator = new ParamsValidator();
                    // Worked cases: gram "5" alone gives "0.005", "50" gives "0.050" and "500"
                    // gives "0.500"; kilo "2" alone gives "2.000"; kilo "2" with gram "5" gives
                    // "2.005". Only gram entries of one to three digits are turned into a
                    // quantity.
                    if (editTextCount.getText().toString().equals("") && !editTextAdad.getText().toString().equals("")) {
                        if (editTextAdad.getText().toString().length() == 1) {
                            paramsValidator.setQty("0.00" + editTextAdad.getText().toString());
                        } else if (editTextAdad.getText().toString().length() == 2) {
                            paramsValidator.setQty("0.0" + editTextAdad.getText().toString());
                        } else if (editTextAdad.getText().toString().length() == 3) {
                            paramsValidator.setQty("0." + editTextAdad.getText().toString());
                        }
                    } else if (!editTextCount.getText().toString().equals("") && editTextAdad.getText().toString().equals("")) {
                        paramsValidator.setQty(editTextCount.getText().toString() + ".000");
                    } else if (!editTextCount.getText().toString().equals("") && !editTextAdad.getText().toString().equals("")) {
                        if (editTextAdad.getText().toString().length() == 1) {
                            paramsValidator.setQty(editTextCount.getText().toString() + ".00" + editTextAdad.getText().toString());
                        } else if (editTextAdad.getText().toString().length() == 2) {
                            paramsValidator.setQty(editTextCount.getText().toString() + ".0" + editTextAdad.getText().toString());
                        } else if (editTextAdad.getText().toString().length() == 3) {
                            paramsValidator.setQty(editTextCount.getText().toString() + "." + editTextAdad.getText().toString());
                        }
                    }
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setSlug(basketRow.getSlug());
                    // The progress row stays visible until validateCountSuccess or
                    // validateCountFailed answers.
                    pCurrentBasket.validateCount(paramsValidator, pos, basketRow.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextAdad);

                }
            });

            // Hint text inside the dialog, shown only when confirm is pressed with nothing picked.
            TextView textViewToast = dialogView.findViewById(R.id.txt_msg_toast);
            Button buttonConfirm = dialogView.findViewById(R.id.btn_confirm_counter);
            // Confirm is used after the dialog has switched to the option list. With no pick it
            // shows a hint and vibrates; otherwise it validates the picked option.
            buttonConfirm.setOnClickListener(view -> {
                if (selectedPos.equals("")) {
                    // The hint depends on whether the row's unit is one of the two literals tested
                    // here.
                    if (basketRow.getUnit().equals("\u06a9\u06cc\u0644\u0648\u06af\u0631\u0645") || basketRow.getUnit().equals("\u06af\u0631\u0645")) {
                        textViewToast.setText(getString(R.string.no_selected_meghdar));

                    } else {
                        textViewToast.setText(getString(R.string.no_selected_tedad));

                    }
                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(basketRow.getSlug());
                    pCurrentBasket.validateCount(paramsValidator, pos, basketRow.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    // Once an option is sent the dialog cannot be cancelled, so it stays open
                    // until the answer closes it or shows the list again.
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());

                }
            });

            recyclerViewDialog = dialogView.findViewById(R.id.rec_counter_checker);
            // A new option adapter is built from the presenter for each dialog; notifySelectionRec
            // and validateCountSuccess refresh this one.
            adapterCounterSelectorBasket = new AdapterCounterSelectorBasket(pCurrentBasket);
            recyclerViewDialog.setAdapter(adapterCounterSelectorBasket);
            Utils.requestFocus(getContext(), editTextCount);

            dialogCounter.setView(dialogView);
            dialogCounter.show();
            // When the dialog closes, the activity is set to keep the soft keyboard hidden, so the
            // keyboard does not stay up over the basket.
            dialogCounter.setOnDismissListener(dialogInterface -> getActivity().getWindow().
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));

        } else {

            // Every other unit uses the single-field layout; the rest follows the branch above.
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter, null);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            dialogCounter = alertDialog.create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);

            ImageView imageView = dialogView.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext())
                    .load(basketRow.getImgLink())
                    .placeholder(R.drawable.placeholder).into(imageView);
            textViewDec = dialogView.findViewById(R.id.txt_count_counter);
            ((TextView) dialogView.findViewById(R.id.txt_name)).setText(basketRow.getName());
            ((TextView) dialogView.findViewById(R.id.txt_title_counter)).setText(basketRow.getUnit());
            EditText editTextCount = dialogView.findViewById(R.id.edittext_count);
            // The hint switches between two literal strings, depending on whether the unit is one
            // of the two literals tested here.
            if (basketRow.getUnit().equals("\u06a9\u06cc\u0644\u0648\u06af\u0631\u0645") || basketRow.getUnit().equals("\u06af\u0631\u0645")) {
                editTextCount.setHint("\u0645\u0642\u062f\u0627\u0631");
            } else {
                editTextCount.setHint("\u062a\u0639\u062f\u0627\u062f");
            }
            linearLayoutRec = dialogView.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = dialogView.findViewById(R.id.layout_edittext_center);

            linearLayoutProgressSelector = dialogView.findViewById(R.id.layout_progress_dialog);
            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);

            Button buttonAdd = dialogView.findViewById(R.id.btn_add_count);
            int colorPrimary = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            ((AVLoadingIndicatorView) dialogView.findViewById(R.id.av_loading_adad)).
                    setIndicatorColor(colorPrimary);

            buttonAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC));
            buttonAdd.setTextColor(getContext().getResources().getColor(R.color.white));
            buttonAdd.setOnClickListener(view -> {
                // Non-empty text is sent exactly as typed, with no local parsing; the validation
                // answer decides whether the amount is allowed.
                if (!editTextCount.getText().toString().equals("")) {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(editTextCount.getText().toString());
                    paramsValidator.setSlug(basketRow.getSlug());
                    pCurrentBasket.validateCount(paramsValidator, pos, basketRow.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextCount);


                } else {
                    // Empty input shows a field error whose text depends on the unit, like the
                    // confirm hint does.
                    if (basketRow.getUnit().equals("\u06a9\u06cc\u0644\u0648\u06af\u0631\u0645") || basketRow.getUnit().equals("\u06af\u0631\u0645")) {
                        editTextCount.setError(getString(R.string.enter_selected_meghdar));

                    } else {
                        editTextCount.setError(getString(R.string.enter_selected_tedad));

                    }
                }
            });

            TextView textViewToast = dialogView.findViewById(R.id.txt_msg_toast);
            Button buttonConfirm = dialogView.findViewById(R.id.btn_confirm_counter);
            buttonConfirm.setOnClickListener(view -> {
                if (selectedPos.equals("")) {
                    if (basketRow.getUnit().equals("\u06a9\u06cc\u0644\u0648\u06af\u0631\u0645") || basketRow.getUnit().equals("\u06af\u0631\u0645")) {
                        textViewToast.setText(getString(R.string.no_selected_meghdar));

                    } else {
                        textViewToast.setText(getString(R.string.no_selected_tedad));

                    }
                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());

                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(basketRow.getSlug());
                    pCurrentBasket.validateCount(paramsValidator, pos, basketRow.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }

            });

            recyclerViewDialog = dialogView.findViewById(R.id.rec_counter_checker);
            adapterCounterSelectorBasket = new AdapterCounterSelectorBasket(pCurrentBasket);
            recyclerViewDialog.setAdapter(adapterCounterSelectorBasket);
            Utils.requestFocus(getContext(), editTextCount);

            dialogCounter.setView(dialogView);
            dialogCounter.show();
            dialogCounter.setOnDismissListener(dialogInterface -> getActivity().getWindow().
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        }


    }

    /**
     * Redraws the open dialog's option list; the adapter exists only after a counter dialog has
     * been opened.
     */
    @Override
    public void notifySelectionRec() {
        adapterCounterSelectorBasket.notifyDataSetChanged();
    }

    /**
     * Stores the chosen option string, which the confirm button later sends as the quantity.
     */
    @Override
    public void selectSelection(String selectionOption) {
        selectedPos = selectionOption;
    }

    /**
     * An accepted amount is added with directAdd set and with the quantity taken from the first
     * returned option; for example, "1.5" parses to 1.5f. The dialog then closes, and
     * changeProductCountSuccess reloads the basket. A rejected amount shows the server message and
     * switches the dialog to its option list.
     */
    @Override
    public void validateCountSuccess(ResponseCountValidate responseCountValidate, int pos, String slug) {
        if (responseCountValidate.getResponse().getIsCorrect()) {
            ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            float qty = Float.parseFloat(responseCountValidate.getResponse().getSelectOptions().get(0).getSelectOptions());
            paramsAddToCart.setQty(qty);
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            paramsAddToCart.setSlug(slug);
            paramsAddToCart.setDirectAdd(true);
            paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
            paramsAddToCart.setAppVersion("61");
            paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            // The overlay is shown before the request, so the basket screen stays covered until
            // the reload after the change hides it.
            showProgress();
            pCurrentBasket.changeProductCount(paramsAddToCart);
            if (dialogCounter != null) {
                dialogCounter.dismiss();
            }
        } else {
            // The keyboard is hidden because the text fields are about to be replaced by the
            // option list.
            getActivity().getWindow().
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // textViewDec and the layout fields refer to the latest counter dialog, so this
            // updates that dialog even though the callback gets no dialog reference.
            textViewDec.setText(responseCountValidate.getResponse().getMessage());
            linearLayoutRec.setVisibility(View.VISIBLE);
            linearLayoutEdittext.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            // Two or more options use a two-column grid; a single option uses one column.
            if (adapterCounterSelectorBasket.getItemCount() > 1) {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 1));
            }
            adapterCounterSelectorBasket.notifyDataSetChanged();
        }


    }

    /**
     * Closes the counter dialog before showing the message with its code.
     */
    @Override
    public void validateCountFailed(String msg, int code) {
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, code, false);
    }
}

/*
 * Shows the basket of a guest device and turns user taps into requests sent through a PGuestBasket
 * presenter, which answers through the IVGuestBasket callbacks below. Every basket load sends the
 * same fixed "1", the device ANDROID_ID and the stored app type. Each successful change (count
 * change, move, delete) loads the basket again, so the screen is redrawn from a fresh response
 * after each change. The last loaded ResponseBaskets is kept in a field and read later by the buy
 * button and the bulk move and delete dialogs, so those need one successful load first. A quantity
 * edit is a two-step exchange: validateCount first, then either changeProductCount or a list of
 * offered quantities the user picks from in the same dialog.
 */
package com.lormenia.apikala.buyBasket.guestBasket;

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
import com.lormenia.apikala.buyBasket.currentBasket.InterfaceLoadBasket;
import com.lormenia.apikala.buyBasket.models.baskets.BasketRow;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;
import com.lormenia.apikala.buyBasket.models.modifyBasket.Row;
import com.lormenia.apikala.buyBasket.orderReciveTime.ActivityOrderReciveTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ParamsDeliveryTime;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.myApiKala.mostRegister.ActivityMostUserRegister;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the views and dialogs, while the presenter does the requests. Results come back through the
 * overridden callbacks, and most of them end by reloading the basket or by hiding the full-screen
 * progress overlay.
 */
public class FragmentGuestBasket extends Fragment implements IVGuestBasket {
    /**
     * Static reload hook that other code can call. initView replaces it each time a view is
     * created, so it always points at the most recently created instance. Its lambda returns early
     * once that instance no longer has a context.
     */
    public static InterfaceLoadBasket interfaceLoadBasket;
    private View view;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView, recyclerViewDetails;
    private RelativeLayout relativeLayoutProgress, relativeLayoutTotal, relativeLayoutSuccessPurcache;
    private PGuestBasket pGuestBasket;
    private TextView textViewBuy, textViewChangeAll, textViewDeleteAll;
    private AdapterRecGuestBasket adapterRecGuestBasket;
    private TextView textViewTotalCount, textViewTotalPrice, textViewTotalDiscount, textViewTotalTotalPay,
            textViewDesBasket;
    private LinearLayoutManager linearLayoutManager;
    private CustomProgressDialog customProgressDialog;
    private LinearLayout linearLayoutDiscount;
    private LinearLayout linearLayoutBedehi;
    private LinearLayout relativeLayoutEmpty;
    /**
     * Last successful basket response. It stays null until getGuestBasketSuccess first runs, and
     * the buy button, changeAllDialog and deleteAllDialog all read it.
     */
    private ResponseBaskets responseBaskets;
    private NestedScrollView nestedScrollViewBasket;
    private AVLoadingIndicatorView avLoadingIndicatorView;
    /**
     * Guard for showAlertForDeleteFromCart, so that repeated calls while a delete prompt is open
     * do not stack a second sheet. Either button clears it, and so does the sheet's dismiss
     * listener.
     */
    private boolean showingDeleteDialog = false;
    /**
     * Selector adapter of the open counter dialog. showCounterDialog rebuilds it each time, and
     * notifySelectionRec and validateCountSuccess use it, so those two assume a counter dialog has
     * been opened at least once.
     */
    AdapterCounterSelectorBasketGuest adapterCounterSelectorBasketGuest;
    /**
     * Message line of the current counter dialog; validateCountSuccess writes the server's
     * explanation into it when a quantity is rejected.
     */
    TextView textViewDec;
    /**
     * The counter dialog currently open, if any. The load callbacks and the validation callbacks
     * close it, and the confirm buttons make it non-cancelable while a request runs.
     */
    AlertDialog dialogCounter;
    RecyclerView recyclerViewDialog;
    /**
     * The counter dialog's three panels: option list, typed entry and a progress row. Each
     * showCounterDialog reassigns them, and validateCountSuccess swaps between them.
     */
    LinearLayout linearLayoutRec, linearLayoutEdittext, linearLayoutProgressSelector;
    /**
     * Quantity picked from the option list, set through selectSelection. An empty string means
     * nothing is picked: the confirm buttons refuse it, and showCounterDialog resets to it each
     * time it opens, so a pick never carries over to another row.
     */
    private String selectedPos = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be stored before initView runs, because initView looks up every child
        // through this field.
        view = inflater.inflate(R.layout.fragment_current_basket, container, false);
        initView();
        return view;
    }

    /**
     * Public reload: it starts the same guest-basket request as the first load and then shows the
     * overlay, which getGuestBasketSuccess or getGuestBasketFailed hides again.
     */
    public void refreshBasket() {
        pGuestBasket.getGuestBasket("1",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                true);
        showProgress();
    }

    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        // App accent colour from settings, with an orange hex default when none is stored.
        // Color.parseColor throws IllegalArgumentException if the stored text is not a valid
        // colour string.
        int color_layout =
                Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR,
                                                           "#ff7f00"));
        // The presenter gets this fragment as its view so it can call the IVGuestBasket methods.
        // It must exist before the adapter and the listeners that use it are built.
        pGuestBasket = new PGuestBasket(this);
        avLoadingIndicatorView = view.findViewById(R.id.AVLoadingIndicatorView);
        avLoadingIndicatorView.setIndicatorColor(color_layout);
        nestedScrollViewBasket = view.findViewById(R.id.nested_scroll_basket);
        relativeLayoutProgress = view.findViewById(R.id.rel_progress);
        recyclerViewDetails = view.findViewById(R.id.rec_details);
        textViewDesBasket = view.findViewById(R.id.txt_dec_basket);
        linearLayoutBedehi = view.findViewById(R.id.layout_bedehi);
        // The debt row and the comment card of the shared basket layout are hidden, because
        // nothing on this guest screen fills them.
        linearLayoutBedehi.setVisibility(View.GONE);

        View cardViewComment = view.findViewById(R.id.card_commnet);
        cardViewComment.setVisibility(View.GONE);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh reloads without showing the overlay, because the swipe spinner already
        // shows activity. Both load callbacks stop the spinner again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pGuestBasket.getGuestBasket("1",
                    Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                    Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                    true);
        });
        textViewBuy = view.findViewById(R.id.txt_but);
        // mutate() gives this button's background its own drawable state, so the SRC colour filter
        // tints only this button and not other views built from the same resource.
        textViewBuy.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color_layout,
                                                                                      PorterDuff.Mode.SRC));
        textViewBuy.setOnClickListener((view) -> {
            // A stored mobile of "0" sends the user to registration. Any other value goes on to
            // choosing a delivery time, and that includes the empty default used when no mobile is
            // stored.
            if (!Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals(
                    "0")) {
                ParamsDeliveryTime paramsDeliveryTime = new ParamsDeliveryTime();
                // The address and city ids are stored as text and parsed with Integer.parseInt, so
                // they must hold digits. The basket price is the final price of the last loaded
                // response.
                paramsDeliveryTime.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(),
                                                                                           BASE_PARAMS.USER_DATA,
                                                                                           BASE_PARAMS.USER_SELECTED_ADDRESS_ID,
                                                                                           "")));
                paramsDeliveryTime.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING,
                                                                        BASE_PARAMS.APP_TYPE_STRING, ""));
                paramsDeliveryTime.setBasketPrice(responseBaskets.getResponse().getFinalPrice());
                paramsDeliveryTime.setCityID(Integer.parseInt(Utils.getStringPreference(getContext(),
                                                                                        BASE_PARAMS.USER_DATA,
                                                                                        BASE_PARAMS.USER_CITY_ID, "")));
                // ParamsDeliveryTime travels to the next screen as an Intent extra under the key
                // "paramsDeliveryTime", so the receiving activity has to read that same key.
                startActivity(new Intent(getContext(), ActivityOrderReciveTime.class).putExtra("paramsDeliveryTime",
                                                                                               paramsDeliveryTime));
            } else {
                startActivity(new Intent(getContext(), ActivityMostUserRegister.class));
            }
        });
        textViewChangeAll = view.findViewById(R.id.txt_save_to_next_basket);
        textViewChangeAll.setOnClickListener((view) -> changeAllDialog());
        textViewChangeAll.setVisibility(View.GONE);
        textViewDeleteAll = view.findViewById(R.id.txt_delete_all);
        textViewDeleteAll.setOnClickListener((view) -> deleteAllDialog());
        recyclerView = view.findViewById(R.id.rec_current_basket);
        relativeLayoutTotal = view.findViewById(R.id.card_total);
        textViewTotalCount = view.findViewById(R.id.txt_total_count);
        textViewTotalPrice = view.findViewById(R.id.txt_total_price);
        textViewTotalDiscount = view.findViewById(R.id.txt_total_discount);
        textViewTotalTotalPay = view.findViewById(R.id.txt_total_payment_price);
        linearLayoutDiscount = view.findViewById(R.id.layout_discount);
        relativeLayoutSuccessPurcache = view.findViewById(R.id.rel_success_purcache);
        relativeLayoutEmpty = view.findViewById(R.id.rel_empty_state);


        // The list adapter is built on the presenter rather than on a list kept here. Its
        // getItemCount is what getGuestBasketSuccess uses to choose between the empty state and
        // the totals.
        adapterRecGuestBasket = new AdapterRecGuestBasket(pGuestBasket);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterRecGuestBasket);

        // The first load starts only after every view, listener and adapter above is wired, so its
        // callbacks find all fields set.
        pGuestBasket.getGuestBasket("1",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                true);

        // Each new view replaces the static hook with this instance's loader. The context check
        // avoids a crash when the hook fires after this fragment has detached.
        interfaceLoadBasket = () -> {
            if (getContext() == null) {
                return;
            }
            pGuestBasket.getGuestBasket("1",
                    Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                    Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                    true);
            // Unlike pull-to-refresh, an outside reload shows the overlay, because there is no
            // spinner on screen to show activity.
            showProgress();
        };
    }

    @Override
    public void getGuestBasketSuccess(ResponseBaskets response, boolean isRefresh) {
        // Callbacks can arrive after the fragment has detached. This check then skips all view
        // work, but the counter dialog below is still dismissed.
        if (getContext() != null) {
            // The new object is replaced at once by the response, so the field ends up referring
            // to the response object itself.
            ResponseBaskets responseBaskets = new ResponseBaskets();
            responseBaskets = response;
            this.responseBaskets = responseBaskets;
            swipeRefreshLayout.setRefreshing(false);
            relativeLayoutProgress.setVisibility(View.GONE);
            // The adapter gets no list here, only a refresh signal, so it must already see the new
            // rows through the presenter it was built on.
            adapterRecGuestBasket.notifyDataSetChanged();

            recyclerViewDetails.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new details adapter is built on every load from the response's detail list,
            // replacing the one before it.
            AdapterDetials adapterDetials = new AdapterDetials(response.getResponse().getDetailList());
            recyclerViewDetails.setAdapter(adapterDetials);

            String showUnit;
            Integer finalCustomerPrice, finalPrice, finalDiscount;
            // Raw prices are shown with the rial string. When the rial setting is off, each price
            // is divided by 10 and shown with the toman string. Integer division drops the last
            // digit: 125005 becomes 12500. A basket with no rows keeps the raw values and the rial
            // label.
            if (responseBaskets.getResponse().getBasketRows().size() > 0) {
                if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL,
                                               false)) {
                    showUnit = getContext().getString(R.string.rial);
                    finalCustomerPrice = responseBaskets.getResponse().getFinalCustomerPrice();
                    finalPrice = responseBaskets.getResponse().getFinalPrice();
                    finalDiscount = responseBaskets.getResponse().getFinalDiscount();
                } else {
                    showUnit = getContext().getString(R.string.toman);
                    finalCustomerPrice = responseBaskets.getResponse().getFinalCustomerPrice() / 10;
                    finalPrice = responseBaskets.getResponse().getFinalPrice() / 10;
                    finalDiscount = responseBaskets.getResponse().getFinalDiscount() / 10;
                }
            } else {
                showUnit = getContext().getString(R.string.rial);
                finalCustomerPrice = responseBaskets.getResponse().getFinalCustomerPrice();
                finalPrice = responseBaskets.getResponse().getFinalPrice();
                finalDiscount = responseBaskets.getResponse().getFinalDiscount();
            }
            // The empty state versus the filled state is decided from the adapter's count, not
            // from basketRows. The home badge gets that count either way. getActivity() is cast to
            // ActivityHome, so this fragment must be hosted by that activity.
            if (adapterRecGuestBasket.getItemCount() == 0) {
                relativeLayoutEmpty.setVisibility(View.VISIBLE);
                nestedScrollViewBasket.setVisibility(View.GONE);
                linearLayoutDiscount.setVisibility(View.GONE);
                relativeLayoutTotal.setVisibility(View.GONE);
                ((ActivityHome) getActivity()).setBadge(adapterRecGuestBasket.getItemCount());
            } else {
                relativeLayoutEmpty.setVisibility(View.GONE);
                nestedScrollViewBasket.setVisibility(View.VISIBLE);
                linearLayoutDiscount.setVisibility(View.VISIBLE);
                relativeLayoutTotal.setVisibility(View.VISIBLE);
                ((ActivityHome) getActivity()).setBadge(adapterRecGuestBasket.getItemCount());
                // Example: three items show as "3" plus the product string, and a final price of
                // 450000 with the rial setting off passes 45000 to Utils.intToStringNoDecimal,
                // followed by the toman label.
                textViewTotalCount.setText(adapterRecGuestBasket.getItemCount() + " " +
                                                   getContext().getString(R.string.product));
                textViewTotalPrice.setText(
                        Utils.intToStringNoDecimal(finalCustomerPrice) + " " + showUnit);
                textViewTotalTotalPay.setText(
                        Utils.intToStringNoDecimal(finalPrice) + " " + showUnit);
                textViewTotalDiscount.setText(
                        Utils.intToStringNoDecimal(finalDiscount) + " " + showUnit);
                textViewDesBasket.setText(response.getResponse().getBasketDescription());
            }
            // This overrides the total card visibility set above. A final price equal to 0 hides
            // the card even when items exist, and any other price shows it, even in the empty
            // state.
            if (response.getResponse().getFinalPrice().equals(0)) {
                relativeLayoutTotal.setVisibility(View.GONE);
            } else {
                relativeLayoutTotal.setVisibility(View.VISIBLE);
            }
            // The discount row ends up hidden after every load, whatever the branches above set.
            linearLayoutDiscount.setVisibility(View.GONE);
        }
        // Any open counter dialog closes when a load result reaches this method, including when
        // the context check above failed.
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
    }

    @Override
    public void getGuestBasketFailed(String message, int type) {
        swipeRefreshLayout.setRefreshing(false);
        dismissProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, type, false);
    }

    @Override
    public void showAlertForChangingRow(int const_int, String message, String imgLink) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        // The transparent window background lets the inflated layout's own background show at the
        // sheet's edges.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textView = view.findViewById(R.id.txt_dialog);
        textView.setText(message);

        ImageView imgDialog = view.findViewById(R.id.img_dialog);
        // The image is loaded through PicassoTrustAll and resized to 600 by 600 pixels, with the
        // placeholder drawable shown while it loads.
        PicassoTrustAll.getInstance(getContext()).load(imgLink).resize(600, 600).placeholder(
                R.drawable.placeholder).into(imgDialog);

        Button buttonYes = view.findViewById(R.id.btn_yes);
        int color_app = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING,
                                                                   BASE_PARAMS.APP_COLOR, "#ff7f00"));
        // Yes gets the accent colour as an OVERLAY tint plus accent text, while No is filled with
        // SRC. Every two-button sheet in this class repeats the same pairing.
        buttonYes.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color_app,
                                                                                    PorterDuff.Mode.OVERLAY));
        buttonYes.setTextColor(color_app);
        buttonYes.setOnClickListener(view1 -> {
            dialog.dismiss();
            // The overlay goes up before the request starts, so a quick answer cannot hide it
            // before it is shown.
            showProgress();
            pGuestBasket.changeToNextBasket(const_int);
        });

        Button buttonNo = view.findViewById(R.id.btn_no);
        buttonNo.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color_app,
                                                                                   PorterDuff.Mode.SRC));
        buttonNo.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void cantModifyBasket(String message, int type) {
        // Hides the overlay that a move confirmation showed and shows the server's reason in a
        // bottom sheet.
        dismissProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, type, false);
    }

    @Override
    public void modifyBasketSuccess() {
        pGuestBasket.getGuestBasket("1",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                false);
    }


    @Override
    public void showAlertForChangeCount(ParamsAddToCart paramsAddToCart, String message, String imgLink) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textView = view.findViewById(R.id.txt_dialog);
        textView.setText(message);

        ImageView imgDialog = view.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext()).load(imgLink).resize(600, 600).placeholder(
                R.drawable.placeholder).into(imgDialog);

        Button buttonYes = view.findViewById(R.id.btn_yes);
        int color_app = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING,
                                                                   BASE_PARAMS.APP_COLOR, "#ff7f00"));
        buttonYes.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color_app,
                                                                                    PorterDuff.Mode.OVERLAY));
        buttonYes.setTextColor(color_app);
        buttonYes.setOnClickListener(view1 -> {
            dialog.dismiss();
            showProgress();
            paramsAddToCart.setAndroidVersion(String.valueOf(Build.VERSION.SDK_INT));
            paramsAddToCart.setAppVersion("61");
            paramsAddToCart.setAppId(
                    Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsAddToCart.setCustomerId(
                    Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsAddToCart.setCityId(
                    Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsAddToCart.setDeviceId(
                    Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            pGuestBasket.changeProductCount(paramsAddToCart);
        });

        Button buttonNo = view.findViewById(R.id.btn_no);
        buttonNo.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color_app,
                                                                                   PorterDuff.Mode.SRC));
        buttonNo.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }


    @Override
    public void changeProductCountSuccess() {
        pGuestBasket.getGuestBasket("1",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                false);
    }

    @Override
    public void changeProductCountFailed(String message, int type) {
        dismissProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, type, false);
    }


    @Override
    public void showProgress() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        relativeLayoutProgress.setVisibility(View.GONE);
    }

    @Override
    public void showAlertForDeleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCarts, String message,
                                           String imgLink) {
        // A second call while a prompt is open is dropped, together with its rows and message,
        // rather than opening a second sheet.
        if (!showingDeleteDialog) {
            showingDeleteDialog = true;
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
            BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView textView = view.findViewById(R.id.txt_dialog);
            textView.setText(message);

            ImageView imgDialog = view.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext()).load(imgLink).resize(600, 600).placeholder(
                    R.drawable.placeholder).into(imgDialog);

            Button buttonYes = view.findViewById(R.id.btn_yes);
            int color_app = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING,
                                                                       BASE_PARAMS.APP_COLOR, "#ff7f00"));

            buttonYes.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color_app,
                                                                                        PorterDuff.Mode.OVERLAY));
            buttonYes.setTextColor(color_app);
            buttonYes.setOnClickListener(view1 -> {
                dialog.dismiss();
                showProgress();
                pGuestBasket.deleteFromCart(paramsDeleteFromCarts);
                // The flag is cleared after the request starts. dismiss() also runs the dismiss
                // listener, which clears it too, so either path leaves it false.
                showingDeleteDialog = false;
            });

            Button buttonNo = view.findViewById(R.id.btn_no);
            buttonNo.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color_app,
                                                                                       PorterDuff.Mode.SRC));
            buttonNo.setOnClickListener(view1 -> {
                dialog.dismiss();
                showingDeleteDialog = false;
            });
            // Covers the back key and outside taps, which close the sheet without either button
            // running.
            dialog.setOnDismissListener(dialogInterface -> showingDeleteDialog = false);

            dialog.setContentView(view);
            dialog.show();
        }

    }

    /**
     * Builds the move-all request when the sheet opens, not when Yes is tapped, so it carries the
     * row ids of the basket as last loaded. responseBaskets must already be set.
     */
    private void changeAllDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textView = view.findViewById(R.id.txt_dialog);
        textView.setText(R.string.move_all_to_next_basket);

        ImageView imgDialog = view.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.ic_change_basket).placeholder(
                R.drawable.placeholder).into(imgDialog);


        // The request carries basket type 2 and the stored mobile (empty if none) together with
        // the row ids.
        ParamsModifyBasket paramsModifyBasket = new ParamsModifyBasket();
        paramsModifyBasket.setBasketType(2);
        paramsModifyBasket.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                                                               BASE_PARAMS.USER_MOBILE, ""));

        List<Row> rowList = new ArrayList<>();
        // One Row per basket row, copying only the id. setRows is called on every pass with the
        // same list, so the request ends up holding every row, and an empty basket never calls it
        // at all.
        for (int i = 0; i < responseBaskets.getResponse().getBasketRows().size(); i++) {
            Row row = new Row();
            row.setRowId(responseBaskets.getResponse().getBasketRows().get(i).getId());
            rowList.add(row);
            paramsModifyBasket.setRows(rowList);
        }

        Button buttonYes = view.findViewById(R.id.btn_yes);
        int color_app = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING,
                                                                   BASE_PARAMS.APP_COLOR, "#ff7f00"));
        buttonYes.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color_app,
                                                                                    PorterDuff.Mode.OVERLAY));
        buttonYes.setTextColor(color_app);

        buttonYes.setOnClickListener(view1 -> {
            dialog.dismiss();
            showProgress();
            // This is the overload that takes a whole ParamsModifyBasket, unlike the int form used
            // by showAlertForChangingRow.
            pGuestBasket.changeToNextBasket(paramsModifyBasket);
        });

        Button buttonNo = view.findViewById(R.id.btn_no);
        buttonNo.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color_app, PorterDuff.Mode.SRC));
        buttonNo.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Offers to delete every row through one deleteFromCart call, the same call a single-row
     * prompt uses. The list of ids is captured when the sheet opens, and an empty basket gives an
     * empty list. responseBaskets must already be set.
     */
    private void deleteAllDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textView = view.findViewById(R.id.txt_dialog);
        textView.setText(R.string.delete_all_product_from_basket);

        ImageView imgDialog = view.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.ic_delete_basket).placeholder(
                R.drawable.placeholder).into(imgDialog);

        List<ParamsDeleteFromCart> paramsDeleteFromCarts = new ArrayList<>();
        for (int i = 0; i < responseBaskets.getResponse().getBasketRows().size(); i++) {
            ParamsDeleteFromCart paramsDeleteFromCart = new ParamsDeleteFromCart();
            paramsDeleteFromCart.setBasketId(responseBaskets.getResponse().getBasketRows().get(i).getId());
            paramsDeleteFromCarts.add(paramsDeleteFromCart);
        }

        Button buttonYes = view.findViewById(R.id.btn_yes);
        int color_app = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING,
                                                                   BASE_PARAMS.APP_COLOR, "#ff7f00"));
        buttonYes.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color_app,
                                                                                    PorterDuff.Mode.OVERLAY));
        buttonYes.setTextColor(color_app);

        buttonYes.setOnClickListener(view1 -> {
            dialog.dismiss();
            showProgress();
            // The Yes button sends the list captured when the sheet opened, so rows added by a
            // later load are not included.
            pGuestBasket.deleteFromCart(paramsDeleteFromCarts);
        });

        Button buttonNo = view.findViewById(R.id.btn_no);
        buttonNo.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color_app, PorterDuff.Mode.SRC));
        buttonNo.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }


    @Override
    public void deleteFromCartSuccess() {
        pGuestBasket.getGuestBasket("1",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                false);
    }

    @Override
    public void deleteFromCartFailed(String message, int type) {
        dismissProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, type, false);
    }


    @Override
    public void showCounterDialog(BasketRow basketRow, int position) {
        // Clears any pick left over from a dialog opened earlier, so a confirm cannot send another
        // row's quantity.
        selectedPos = "";
        // This branch uses a two-field layout: a whole-number field plus a field for up to three
        // fractional digits. The two are joined into one decimal string.
        if (basketRow.getUnit().equals("گرم")) {
            View dialogCounterLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter_gram,
                                                                                 null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);
            ImageView imageView = dialogCounterLayout.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext()).load(basketRow.getImgLink()).placeholder(
                    R.drawable.placeholder).into(imageView);
            textViewDec = dialogCounterLayout.findViewById(R.id.txt_count_counter);
            TextView textViewName = dialogCounterLayout.findViewById(R.id.txt_name);
            textViewName.setText(basketRow.getName());
            TextView textViewTitle = dialogCounterLayout.findViewById(R.id.txt_title_counter);
            textViewTitle.setText(basketRow.getUnit());

            EditText editTextCount = dialogCounterLayout.findViewById(R.id.edittext_count);
            EditText editTextCountKilo = dialogCounterLayout.findViewById(R.id.edittext_count_kilo);
            // The keyboard's next action on the whole-number field moves focus to the fractional
            // field.
            editTextCountKilo.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.requestFocus(getContext(), editTextCount);
                    return true;
                }
                return false;
            });
            linearLayoutRec = dialogCounterLayout.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = dialogCounterLayout.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = dialogCounterLayout.findViewById(R.id.layout_progress_dialog);

            // Every dialog starts on the typed-entry panel. The option list and the dialog's
            // progress row appear only after a validation answer.
            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);

            Button buttonAddCount = dialogCounterLayout.findViewById(R.id.btn_add_count);
            buttonAddCount.setOnClickListener(view -> {
                // With both fields empty, the error goes on the whole-number field and nothing is
                // sent.
                if (editTextCountKilo.getText().toString().equals("") &&
                        editTextCount.getText().toString().equals("")) {
                    editTextCountKilo.setError(getString(R.string.enter_selected_meghdar));
                } else {

                    ParamsValidator paramsValidator = new ParamsValidator();
                    // Fraction only: the digits are left-padded to three places, so "5" becomes
                    // 0.005, "50" becomes 0.050 and "250" becomes 0.250. An entry of any other
                    // length matches no branch, so setQty is not called.
                    if (editTextCountKilo.getText().toString().equals("") &&
                            !editTextCount.getText().toString().equals("")) {

                        if (editTextCount.getText().toString().length() == 1) {
                            paramsValidator.setQty("0.00" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 2) {
                            paramsValidator.setQty("0.0" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 3) {
                            paramsValidator.setQty("0." + editTextCount.getText().toString());
                        }
                    } else if (!editTextCountKilo.getText().toString().equals("") &&
                            editTextCount.getText().toString().equals("")) {
                        // Whole part only gets ".000" appended: "2" becomes 2.000.
                        paramsValidator.setQty(editTextCountKilo.getText().toString() + ".000");
                    } else if (!editTextCountKilo.getText().toString().equals("") &&
                            !editTextCount.getText().toString().equals("")) {

                        // Both parts, padded the same way: "2" and "5" give 2.005, "2" and "50"
                        // give 2.050, "2" and "250" give 2.250.
                        if (editTextCount.getText().toString().length() == 1) {
                            paramsValidator.setQty(
                                    editTextCountKilo.getText().toString() + ".00" +
                                            editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 2) {
                            paramsValidator.setQty(
                                    editTextCountKilo.getText().toString() + ".0" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 3) {
                            paramsValidator.setQty(
                                    editTextCountKilo.getText().toString() + "." + editTextCount.getText().toString());
                        }
                    }
                    paramsValidator.setMobile(
                            Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE,
                                                      ""));
                    paramsValidator.setSlug(basketRow.getSlug());
                    // The request goes out while the dialog stays open with its own progress row
                    // showing. validateCountSuccess then either closes the dialog or swaps in the
                    // option list.
                    pGuestBasket.validateCount(paramsValidator, position, basketRow.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextCount);
                }
            });

            TextView textViewToast = dialogCounterLayout.findViewById(R.id.txt_msg_toast);

            Button buttonConfirm = dialogCounterLayout.findViewById(R.id.btn_confirm_counter);
            // Confirm sends the quantity picked from the option list instead of typed text. With
            // nothing picked, it shows a message and vibrates. While the request runs, the dialog
            // cannot be cancelled.
            buttonConfirm.setOnClickListener(view -> {
                if (selectedPos.equals("")) {
                    if (basketRow.getUnit().equals("کیلوگرم") || basketRow.getUnit().equals("گرم")) {
                        textViewToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewToast.setText(getString(R.string.no_selected_tedad));
                    }
                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(
                            Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE,
                                                      ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(basketRow.getSlug());
                    pGuestBasket.validateCount(paramsValidator, position, basketRow.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });

            recyclerViewDialog = dialogCounterLayout.findViewById(R.id.rec_counter_checker);
            // A fresh selector adapter on the presenter. It starts with no layout manager;
            // validateCountSuccess sets one when options are shown.
            adapterCounterSelectorBasketGuest = new AdapterCounterSelectorBasketGuest(pGuestBasket);
            recyclerViewDialog.setAdapter(adapterCounterSelectorBasketGuest);
            // Focus goes to the whole-number field so typing can start as soon as the dialog
            // shows.
            Utils.requestFocus(getContext(), editTextCountKilo);

            dialogCounter.setView(dialogCounterLayout);
            dialogCounter.show();
            // Closing the dialog by any path sets the activity window's soft input mode to keep
            // the keyboard hidden.
            dialogCounter.setOnDismissListener(dialogInterface -> {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            });
        } else {
            // Single-field layout for every other unit. Its hint and its empty-field error depend
            // on whether the unit matches either of two fixed literals.
            View dialogCounterLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter, null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);
            ImageView imageView = dialogCounterLayout.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext()).load(basketRow.getImgLink()).placeholder(
                    R.drawable.placeholder).into(imageView);
            textViewDec = dialogCounterLayout.findViewById(R.id.txt_count_counter);
            TextView textViewName = dialogCounterLayout.findViewById(R.id.txt_name);
            textViewName.setText(basketRow.getName());
            TextView textViewTitle = dialogCounterLayout.findViewById(R.id.txt_title_counter);
            textViewTitle.setText(basketRow.getUnit());

            EditText editTextCount = dialogCounterLayout.findViewById(R.id.edittext_count);
            if (basketRow.getUnit().equals("کیلوگرم") || basketRow.getUnit().equals("گرم")) {
                editTextCount.setHint("مقدار");
            } else {
                editTextCount.setHint("تعداد");
            }

            linearLayoutRec = dialogCounterLayout.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = dialogCounterLayout.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = dialogCounterLayout.findViewById(R.id.layout_progress_dialog);
            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);

            Button buttonAddCount = dialogCounterLayout.findViewById(R.id.btn_add_count);
            buttonAddCount.setOnClickListener(view -> {
                if (!editTextCount.getText().toString().equals("")) {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(
                            Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE,
                                                      ""));
                    // The text is sent exactly as typed, with no padding.
                    paramsValidator.setQty(editTextCount.getText().toString());
                    paramsValidator.setSlug(basketRow.getSlug());
                    pGuestBasket.validateCount(paramsValidator, position, basketRow.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextCount);
                } else {
                    if (basketRow.getUnit().equals("کیلوگرم") || basketRow.getUnit().equals("گرم")) {
                        editTextCount.setError(getString(R.string.enter_selected_meghdar));
                    } else {
                        editTextCount.setError(getString(R.string.enter_selected_tedad));
                    }
                }
            });

            TextView textViewToast = dialogCounterLayout.findViewById(R.id.txt_msg_toast);

            Button buttonConfirm = dialogCounterLayout.findViewById(R.id.btn_confirm_counter);
            buttonConfirm.setOnClickListener(view -> {
                if (selectedPos.equals("")) {
                    if (basketRow.getUnit().equals("کیلوگرم") || basketRow.getUnit().equals("گرم")) {
                        textViewToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewToast.setText(getString(R.string.no_selected_tedad));
                    }
                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(
                            Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE,
                                                      ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(basketRow.getSlug());
                    pGuestBasket.validateCount(paramsValidator, position, basketRow.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });

            recyclerViewDialog = dialogCounterLayout.findViewById(R.id.rec_counter_checker);
            adapterCounterSelectorBasketGuest = new AdapterCounterSelectorBasketGuest(pGuestBasket);
            recyclerViewDialog.setAdapter(adapterCounterSelectorBasketGuest);
            // Focus goes to the single field here, matching the other layout's focus on its
            // whole-number field.
            Utils.requestFocus(getContext(), editTextCount);

            dialogCounter.setView(dialogCounterLayout);
            dialogCounter.show();
            dialogCounter.setOnDismissListener(dialogInterface -> {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            });
        }
    }

    @Override
    public void notifySelectionRec() {
        adapterCounterSelectorBasketGuest.notifyDataSetChanged();
    }

    @Override
    public void selectSelection(String selectedPosition) {
        selectedPos = selectedPosition;
    }

    @Override
    public void validateCountSuccess(ResponseCountValidate response, int position, String slug) {
        if (response.getResponse().getIsCorrect()) {

            ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setAppType(
                    Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsAddToCart.setMobile(
                    Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            // Only the first option's value is read; the other offers apply only when the list is
            // shown.
            paramsAddToCart.setQty(
                    Float.parseFloat(response.getResponse().getSelectOptions().get(0).getSelectOptions()));
            paramsAddToCart.setDeviceId(
                    Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            paramsAddToCart.setSlug(slug);
            paramsAddToCart.setDirectAdd(true);
            paramsAddToCart.setAndroidVersion(String.valueOf(Build.VERSION.SDK_INT));
            paramsAddToCart.setAppVersion("61");
            paramsAddToCart.setAppId(
                    Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsAddToCart.setCustomerId(
                    Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsAddToCart.setCityId(
                    Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsAddToCart.setDeviceId(
                    Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

            // The fragment overlay takes over from the dialog's progress row, because the dialog
            // closes right after the request is sent.
            showProgress();
            pGuestBasket.changeProductCount(paramsAddToCart);

            if (dialogCounter != null) {
                dialogCounter.dismiss();
            }
        } else {
            // Keeps the keyboard hidden once the typed panel gives way to the option list.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            textViewDec.setText(response.getResponse().getMessage());
            linearLayoutRec.setVisibility(View.VISIBLE);
            linearLayoutEdittext.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);

            // Two grid columns when more than one option exists, one column otherwise.
            if (adapterCounterSelectorBasketGuest.getItemCount() > 1) {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 1));
            }
            adapterCounterSelectorBasketGuest.notifyDataSetChanged();
        }
    }

    @Override
    public void validateCountFailed(String message, int type) {
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, type, false);
    }
}

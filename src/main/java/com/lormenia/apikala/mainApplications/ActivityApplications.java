/*
 * Shows the main list screen: a shimmer list of apps loaded for the user's default address, a side
 * drawer of account and info links, and a bottom sheet for changing the address. onCreate builds
 * everything in setViews and starts a chain of loads. pApps.getAddresses leads to
 * getAddressesSuccess, which stores the default address in preferences and calls pApps.getApps for
 * it. getAppsSuccess then shows the list and, when a deep link or an incoming SearchBody is
 * pending, checks the target with checkStoreActive before opening another screen. Chat counts and
 * the Mali data are requested alongside; their callbacks fill the drawer badges and the Bedehi
 * text, and onResume repeats the loads on every return after the first.
 */
package com.lormenia.apikala.mainApplications;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.zagum.expandicon.ExpandIconView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.lormenia.apikala.R;
import com.lormenia.apikala.home.models.SearchBody;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.mainApplications.models.bedehi.Bedehi;
import com.lormenia.apikala.myApiKala.AdapterCounterBedehi;
import com.lormenia.apikala.myApiKala.aboutUs.ActivityAboutUs;
import com.lormenia.apikala.myApiKala.address.ActivityAddresses;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.chat.ActivityChat;
import com.lormenia.apikala.myApiKala.contactUs.ActivityContactUs;
import com.lormenia.apikala.myApiKala.msg.inbox.ActivityInbox;
import com.lormenia.apikala.myApiKala.orders.ActivityOrders;
import com.lormenia.apikala.myApiKala.orders.models.order.ParamsCustomerOrders;
import com.lormenia.apikala.myApiKala.userInfo.ActivityUsersInfo;
import com.lormenia.apikala.myApiKala.userTearm.ActivityUserTearm;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.search.bannerSearch.ActivityBannerSearch;
import com.lormenia.apikala.splashScreen.ActivitySplash;
import com.lormenia.apikala.userRegister.ActivityUserPhoneNumber;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the IVApplications callbacks. Most fields are views bound once in setViews, while
 * addressList, searchBody and bedehi hold state that several callbacks share.
 */
public class ActivityApplications extends AppCompatActivity implements IVApplications {


    private TextView textViewBedehi, textViewBadgeAdminMsg;
    private ExpandIconView expandIconView;
    private TextView textViewAddressTitle, textViewAddressDes, textViewBadgeChat, textViewBottom, textViewTearm;
    private ImageView imageViewUser, imageViewDehaze;
    private ShimmerRecyclerView recyclerView;
    private AdapterRecApps adapterRecApps;
    private NestedScrollView nestedScrollView;
    /**
     * A negative direction makes canScrollVertically ask whether the content can still scroll up,
     * which is true whenever the list is not at its top.
     */
    private static final int SCROLL_DIRECTION_UP = -1;
    private Toolbar toolbar;
    private PApps pApps;
    private BottomSheetDialog bottomSheetDialog;
    private AdapterAddressesApplications adapterAddressesApplications;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private RelativeLayout relativeLayoutAbout, relativeLayoutSupport, relativeLayoutAddress, relativeLayoutInbox;
    private RelativeLayout relativeLayoutContactUs, relativeLayoutShare, relativeLayoutRequestAsk, relativeLayoutUserInfo;
    private CustomProgressDialog customProgressDialog;
    private BroadcastReceiver broadcastReceiver;
    private TextView textViewLogOut, textViewBottomSheet;
    /**
     * Lets onResume skip its first call, which follows onCreate, whose setViews has already
     * started every request.
     */
    private boolean isFirstRun = true;
    private RelativeLayout relativeLayoutPrg, relativeLayoutCover;
    private LinearLayout linearLayoutAddress, layoutBottomSheet;
    private BottomSheetBehavior sheetBehavior;
    /**
     * Replaced on each getAddressesSuccess. selectAddress indexes it with the stored
     * USER_CITY_POS, so both must come from the same address list.
     */
    private List<Addresses> addressList = new ArrayList<>();
    /**
     * Read from the launching intent and cleared in checkStoreActiveAccess, so a pending search is
     * followed only once.
     */
    private SearchBody searchBody;
    /**
     * Stays null until getCustomerMaliSuccess assigns it; showBedehiDialog reads it.
     */
    private Bedehi bedehi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apps);
        // The layout must be set first, because setViews looks up every view by id in it.
        setViews();

    }


    private void setViews() {

        // Kept for getAppsSuccess, which forwards to the banner search once the apps have loaded.
        searchBody = (SearchBody) getIntent().getSerializableExtra("searchBody");
        if (searchBody != null) {
            Log.d("asdfhoishgfohassssss", "onNewIntentsssss: " + searchBody.getCategoryId());
            Log.d("asdfhoishgfohassssss", "onNewIntentsssss: " + searchBody.getSearchField());
            Log.d("asdfhoishgfohassssss", "onNewIntentsssss: " + searchBody.getSortOrder());
        }


        pApps = new PApps(this);

        // The equality test colors the status bar black on API 21 only; every other version keeps
        // the theme's color.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        }


        Utils.getBooleanPreference(this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_INTRO, false);

        customProgressDialog = new CustomProgressDialog();

        toolbar = findViewById(R.id.toolbar);
        textViewTearm = findViewById(R.id.txt_tearm);
        // drawerLayout is assigned further down, but the lambda only reads it on a tap, after
        // setViews has finished. The drawer is toggled and the terms screen opens in both
        // branches.
        textViewTearm.setOnClickListener(view -> {

            if (drawerLayout.isOpen()) {

                drawerLayout.closeDrawer(Gravity.START);

            } else {
                drawerLayout.openDrawer(Gravity.START);
            }

            startActivity(new Intent(this, ActivityUserTearm.class));

        });
        textViewBedehi = findViewById(R.id.txt_bedehi);
        textViewBedehi.setOnClickListener(view -> {
            if (drawerLayout.isOpen()) {

                drawerLayout.close();

            }

            // Expects a non-null bedehi. The field is set only in getCustomerMaliSuccess, which is
            // also where this view is made visible.
            showBedehiDialog(bedehi);

        });

        textViewBottom = findViewById(R.id.txt_bottom_msg);


        imageViewUser = findViewById(R.id.img_user);
        // The picture loads only when a URL is set. resize(600, 0) fixes the width at 600 px, and
        // Picasso scales the height to keep the aspect ratio.
        if (!BASE_PARAMS.user_img.equals("")) {
            PicassoTrustAll.getInstance(getContext())
                    .load(BASE_PARAMS.user_img)
                    .placeholder(R.drawable.placeholder_profile).resize(600, 0)
                    .into(imageViewUser);
        }


        imageViewDehaze = findViewById(R.id.img_dehaze);


        // The drawer state is checked on each tap, so one button both opens and closes it.
        imageViewDehaze.setOnClickListener(view -> {


            if (drawerLayout.isOpen()) {

                drawerLayout.closeDrawer(Gravity.START);

            } else {
                drawerLayout.openDrawer(Gravity.START);
            }

        });

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);


        nestedScrollView = findViewById(R.id.nested_scroll_apps);

        // Example: after the user scrolls down a few pixels, the view can scroll up, so the
        // toolbar gets elevation 5 and casts a shadow. Back at the top it returns to 0. The !=
        // checks skip setting the same value again on every scroll event.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            boolean canScrollUp = v.canScrollVertically(SCROLL_DIRECTION_UP);

            if (canScrollUp) {
                if (toolbar.getElevation() != 5) {
                    toolbar.setElevation(5);
                }
            } else {
                if (toolbar.getElevation() != 0) {
                    toolbar.setElevation(0);
                }
            }
        });

        textViewAddressTitle = findViewById(R.id.txt_address);


        textViewAddressDes = findViewById(R.id.txt_address_des);


        linearLayoutAddress = findViewById(R.id.layout_address);
        linearLayoutAddress.setOnClickListener(view -> {

            // A stored mobile of "0" sends the user to phone number entry instead of expanding the
            // address sheet. A missing mobile reads as the default "", which is not "0", so it
            // takes the first branch. The drawer closes in either case.
            if (!Utils.getStringPreference(this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {

                startActivity(new Intent(this, ActivityUserPhoneNumber.class));
            }
            if (drawerLayout.isOpen()) {

                drawerLayout.close();

            }

        });


        relativeLayoutAbout = findViewById(R.id.button_about);
        relativeLayoutAbout.setOnClickListener(view -> {

            if (drawerLayout.isOpen()) {

                drawerLayout.close();

            }

            startActivity(new Intent(getContext(), ActivityAboutUs.class));

        });


        relativeLayoutAddress = findViewById(R.id.button_address);
        relativeLayoutAddress.setOnClickListener(view -> {

            startActivity(new Intent(getContext(), ActivityAddresses.class));

        });


        relativeLayoutSupport = findViewById(R.id.button_support);
        relativeLayoutSupport.setOnClickListener(view -> {


            if (drawerLayout.isOpen()) {

                drawerLayout.close();

            }
            // The chat badge is hidden as soon as chat opens; onResume requests a fresh count when
            // the user comes back.
            startActivity(new Intent(getContext(), ActivityChat.class));

            textViewBadgeChat.setVisibility(View.GONE);

        });

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission();
        }

        relativeLayoutInbox = findViewById(R.id.button_inbox);
        relativeLayoutInbox.setOnClickListener(view -> {

            drawerLayout.close();

            // Empties the stored APP_TYPE_STRING before the inbox opens. The same key is passed to
            // getCustomerMali in setViews and written by checkStoreActiveAccess.
            Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, "");


            startActivity(new Intent(getContext(), ActivityInbox.class));

            textViewBadgeAdminMsg.setVisibility(View.GONE);
        });

        relativeLayoutContactUs = findViewById(R.id.button_contact_us);
        relativeLayoutContactUs.setOnClickListener(view -> {

            if (drawerLayout.isOpen()) {

                drawerLayout.close();

            }

            startActivity(new Intent(getContext(), ActivityContactUs.class));

        });


        relativeLayoutShare = findViewById(R.id.button_share);
        relativeLayoutShare.setOnClickListener(view -> {

            if (drawerLayout.isOpen()) {

                drawerLayout.close();

            }

            // Sends plain text through the system chooser, with R.string.share as both the subject
            // and the chooser title.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));

            String shareMessage = "https://store.example";

            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

            startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));

        });

        textViewLogOut = findViewById(R.id.txt_exit);
        textViewLogOut.setOnClickListener(view -> {
            // Only closes the drawer and asks for confirmation; nothing is cleared until Yes is
            // pressed in showLogOutDialog.
            drawerLayout.closeDrawer(Gravity.START);
            showLogOutDialog();
        });


        textViewBadgeChat = findViewById(R.id.badge_text_view_main);
        // Both badges start hidden. getChatSuccess and getAdminChatSuccess show them only for a
        // nonzero count.
        textViewBadgeChat.setVisibility(View.GONE);

        textViewBadgeAdminMsg = findViewById(R.id.badge_text_view_main_inbox);
        textViewBadgeAdminMsg.setVisibility(View.GONE);


        relativeLayoutCover = findViewById(R.id.rel_cover);

        relativeLayoutPrg = findViewById(R.id.rel_progress);


        recyclerView = findViewById(R.id.rec_apps);
        // The adapter is given pApps instead of a list. showShimmerAdapter shows placeholder rows
        // until getAppsSuccess hides them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterRecApps = new AdapterRecApps(pApps);
        recyclerView.setAdapter(adapterRecApps);
        recyclerView.showShimmerAdapter();

        relativeLayoutAddress = findViewById(R.id.button_address);
        relativeLayoutAddress.setOnClickListener(view -> {

            startActivity(new Intent(getContext(), ActivityAddresses.class));


        });

        relativeLayoutRequestAsk = findViewById(R.id.button_request_ask);
        relativeLayoutRequestAsk.setOnClickListener(view -> {

            // The orders screen receives an empty app type and the stored mobile, packed into a
            // ParamsCustomerOrders extra under "paramsCustomerOrders".
            ParamsCustomerOrders pCO = new ParamsCustomerOrders();

            pCO.setAppType("");
            pCO.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));

            startActivity(new Intent(getContext(), ActivityOrders.class).putExtra("paramsCustomerOrders", pCO));


        });

        relativeLayoutUserInfo = findViewById(R.id.button_user_info);
        relativeLayoutUserInfo.setOnClickListener(view -> {
            // Uses the same "0" mobile gate as the address row: profile for a number, phone number
            // entry otherwise.
            if (!Utils.getStringPreference(this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {
                startActivity(new Intent(getContext(), ActivityUsersInfo.class));
            } else {

                startActivity(new Intent(getContext(), ActivityUserPhoneNumber.class));
            }


        });


        // Account-only entries are shown or hidden by one rule. refreshData repeats this block on
        // each later resume, so a sign-in or sign-out made elsewhere takes effect here.
        if (!Utils.getStringPreference(this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {

            relativeLayoutRequestAsk.setVisibility(View.VISIBLE);
            relativeLayoutAddress.setVisibility(View.VISIBLE);
            textViewLogOut.setVisibility(View.VISIBLE);
            relativeLayoutSupport.setVisibility(View.VISIBLE);
            relativeLayoutInbox.setVisibility(View.VISIBLE);
            relativeLayoutAddress.setVisibility(View.VISIBLE);


        } else {

            relativeLayoutRequestAsk.setVisibility(View.GONE);
            relativeLayoutAddress.setVisibility(View.GONE);
            textViewLogOut.setVisibility(View.GONE);
            relativeLayoutInbox.setVisibility(View.GONE);
            relativeLayoutSupport.setVisibility(View.GONE);
            relativeLayoutAddress.setVisibility(View.GONE);

        }


        textViewBottomSheet = findViewById(R.id.txt_date_b);
        textViewBottomSheet.setOnClickListener(view -> {

            // A tap toggles only between the expanded and collapsed states; a tap while the sheet
            // is dragging or settling does nothing.
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }


        });

        // bottom sheet
        layoutBottomSheet = findViewById(R.id.bottom_sheet);

        expandIconView = findViewById(R.id.expand_icon);
        // The icon starts as LESS to match the sheet's collapsed start. The callback below keeps
        // the two in step: LESS when collapsed, MORE when expanded. Other states leave the icon
        // unchanged.
        expandIconView.setState(ExpandIconView.LESS, true);


        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {


                switch (newState) {

                    case BottomSheetBehavior.STATE_COLLAPSED:
                        expandIconView.setState(ExpandIconView.LESS, true);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:

                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        expandIconView.setState(ExpandIconView.MORE, true);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;

                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {


            }
        });


        // Starts the main chain: addresses first, then apps for the default address once
        // getAddressesSuccess runs.
        pApps.getAddresses();

        // Finishes this activity when a broadcast with action "msg2" arrives, so any sender of
        // that action can close the screen.
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                String action = intent.getAction();

                switch (action) {
                    case "msg2":
                        finish();
                        break;

                }
            }
        };

        IntentFilter intentFilter = new IntentFilter("msg2");
        registerReceiver(broadcastReceiver, intentFilter);


        pApps.getChat();

        // The Mali data is requested only for a mobile other than "0", passing the mobile and the
        // stored APP_TYPE_STRING. Otherwise the Bedehi text is hidden.
        if (Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {

            textViewBedehi.setVisibility(View.GONE);

        } else {
            pApps.getCustomerMali(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                    Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        }


    }

    /**
     * Builds a new dialog on each call, showing the message from bedehi and its order list through
     * AdapterCounterBedehi. The transparent window background lets the layout's own shape show.
     * The dialog closes on back, an outside touch, or the close button.
     */
    public void showBedehiDialog(Bedehi bedehi) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bedehi, null);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        TextView textViewBedehiMsg = v.findViewById(R.id.txt_bedehi_msg);
        textViewBedehiMsg.setText(bedehi.getBedehiMessage());

        Button btnDismiss = v.findViewById(R.id.btn_close);
        btnDismiss.setOnClickListener((View view) -> {

            dialog.dismiss();

        });

        RecyclerView recyclerViewBedehi = v.findViewById(R.id.rec_bedehi);
        AdapterCounterBedehi adapterCounterBedehi = new AdapterCounterBedehi(getContext(), bedehi.getOrderList());
        recyclerViewBedehi.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewBedehi.setAdapter(adapterCounterBedehi);

        dialog.setView(v);
        dialog.show();
    }

    @Override
    public void getAppsSuccess(String msg) {

        // Swaps the shimmer placeholders for the real rows, runs their layout animation, hides the
        // progress overlay and reveals the cover layout.
        adapterRecApps.notifyDataSetChanged();

        relativeLayoutPrg.setVisibility(View.GONE);

        recyclerView.scheduleLayoutAnimation();
        relativeLayoutCover.scheduleLayoutAnimation();

        recyclerView.startLayoutAnimation();

        recyclerView.hideShimmerAdapter();

        relativeLayoutCover.setVisibility(View.VISIBLE);

        textViewBottom.setText(msg);
        // The message is also saved under APP_MIVE_MSG, so it outlives this activity.
        Utils.setStringPreference(this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_MIVE_MSG, msg);

        textViewBottom.setOnClickListener((View view) -> {

            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Only the digits reach the dialer: for the message "Call 12-34" the regex drops every
            // non-digit, giving "tel:1234". ACTION_DIAL only opens the dialer and places no call.
            intent.setData(Uri.parse("tel:" + msg.replaceAll("[^0-9]", "")));
            startActivity(intent);


        });


        textViewBottom.setVisibility(View.GONE);

        // A deep link takes priority over a SearchBody. Either one first clears PARAMS_HOME, then
        // checks its target with checkStoreActive, whose answer arrives in checkStoreActiveAccess.
        if (!BASE_PARAMS.DEEP_LINK_STRING.equals("") || searchBody != null) {

            BASE_PARAMS.PARAMS_HOME.clear();

            if (!BASE_PARAMS.DEEP_LINK_STRING.equals("")) {
                pApps.checkStoreActive(BASE_PARAMS.DEEP_LINK_APP_TYPE);
            } else if (searchBody != null) {
                Log.d("asdfhoishgfsdfsdfsdohas", "onNewIntent: " + searchBody.getCategoryId());
                Log.d("asdfhoishgfsdfsdfsdohas", "onNewIntent: " + Utils.getStringPreference(this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING_JSON, ""));

                pApps.checkStoreActive(Utils.getStringPreference(this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING_JSON, ""));
            }


        }
    }


    @Override
    public void getAppsFailed(String msg, int code) {


        // Shows the message with its code as a bottom dialog and hides the progress overlay; the
        // list keeps its shimmer rows.
        customProgressDialog.showBottomMsgDialog(this, getContext(), msg, code, true);
        relativeLayoutPrg.setVisibility(View.GONE);

    }


    private void requestPermission() {

        // Asks only when the permission is not already granted, using request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);

        }

    }


    @Override
    public void getAddressesSuccess(List<Addresses> addresses) {

        // Replaces the list that selectAddress indexes with the stored position.
        this.addressList = addresses;

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_recyclerview, null);
        // A new sheet dialog is built on every success, so the one selectAddress dismisses is
        // always the latest.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerView = findViewById(R.id.rec_dialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        TextView textViewMsg = view.findViewById(R.id.txt_msg);
        textViewMsg.setText(getString(R.string.select_address_effect_on_store_services));

        adapterAddressesApplications = new AdapterAddressesApplications(pApps);
        recyclerView.setAdapter(adapterAddressesApplications);

        bottomSheetDialog.setContentView(view);

        Button btn = findViewById(R.id.btn_add_address);
        btn.setOnClickListener((View v) -> {
            startActivity(new Intent(this, ActivityAddresses.class));
            bottomSheetDialog.dismiss();

        });


        // Example: for [A, B] with only B marked default, the loop stops at i = 1. It stores B's
        // city id, "1" as USER_CITY_POS and B's address id, then calls getApps for B. If no
        // address is default, nothing is stored, getApps is not called, and the list keeps its
        // shimmer rows.
        for (int i = 0; i < addresses.size(); i++) {

            if (addresses.get(i).getDefault()) {

                textViewAddressTitle.setText(addresses.get(i).getAddressName());
                textViewAddressDes.setText(addresses.get(i).getAddressText());

                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "" + addresses.get(i).getCityId());
                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, "" + i);
                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "" + addresses.get(i).getAddressId());

                pApps.getApps(addresses.get(i).getAddressId());

                break;
            }

        }


        // The address bottom sheet appears only for a mobile other than "0".
        if (Utils.getStringPreference(this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {

            layoutBottomSheet.setVisibility(View.GONE);

        } else {

            layoutBottomSheet.setVisibility(View.VISIBLE);

        }


    }


    @Override
    public void selectAddress(int pos, boolean showProgress) {
        // The overlay is shown only on request. The header texts are read from the USER_CITY_POS
        // preference rather than from pos, so that preference must already hold a valid index into
        // addressList; parsing "" would throw.
        if (showProgress) {
            relativeLayoutPrg.setVisibility(View.VISIBLE);
        }

        adapterAddressesApplications.notifyDataSetChanged();
        bottomSheetDialog.dismiss();
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        textViewAddressTitle.setText(addressList.get(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, ""))).getAddressName());
        textViewAddressDes.setText(addressList.get(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, ""))).getAddressText());


    }

    @Override
    public void selectedAppNotSupport(String msg) {
        Utils.createToast(this, msg);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        // Pinning fontScale to 1.0 makes text ignore the system font size setting.
        // applyOverrideConfiguration has to run before the activity first uses its resources,
        // which attachBaseContext satisfies.
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);

    }

    @Override
    public void getChatSuccess(int i) {

        // The badge shows the count as text and is hidden at 0.
        textViewBadgeChat.setText("" + i);
        if (i == 0) {
            textViewBadgeChat.setVisibility(View.GONE);
        } else {
            textViewBadgeChat.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getChatFailed(String msg) {

    }


    @Override
    public void checkStoreActiveAccess(boolean isActive, String msg) {

        // When the target is inactive, its message is shown as a toast through
        // selectedAppNotSupport.
        if (isActive) {

            if (searchBody != null) {

                // For a search, the type saved under APP_TYPE_STRING_JSON becomes the current
                // APP_TYPE_STRING. The banner search then opens with the body under "SearchBody",
                // and the JSON key is emptied so a later search is not sent to the same type.
                Utils.setStringPreference(this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, Utils.getStringPreference(this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING_JSON, ""));

                getContext().startActivity(new Intent(getContext(), ActivityBannerSearch.class)
                        .putExtra("SearchBody", searchBody));

                Utils.setStringPreference(this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING_JSON, "");


            } else {

                // For a deep link, DEEP_LINK_APP_TYPE becomes both the in-memory APP_TYPE and the
                // stored APP_TYPE_STRING before ActivityHome opens.
                BASE_PARAMS.APP_TYPE = BASE_PARAMS.DEEP_LINK_APP_TYPE;
                Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING,
                        BASE_PARAMS.APP_TYPE);
                getContext().startActivity(new Intent(getContext(), ActivityHome.class));

            }

        } else {
            selectedAppNotSupport(msg);
        }
        // The link or the notification's search is followed once, not again when the stores reload.
        BASE_PARAMS.DEEP_LINK_STRING = "";
        searchBody = null;

    }

    @Override
    public void getAdminChatSuccess(int i) {
        // The inbox badge follows the same rule as the chat badge. getAdminChat is requested only
        // in onResume, so this badge can appear only after the user first returns to this screen.
        textViewBadgeAdminMsg.setText("" + i);
        if (i == 0) {
            textViewBadgeAdminMsg.setVisibility(View.GONE);
        } else {
            textViewBadgeAdminMsg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getAdminChatFailed(String msg) {

    }

    @Override
    public void getCustomerMaliSuccess(Bedehi bedehi) {

        // Kept so a tap on the Bedehi text can open showBedehiDialog with this data.
        this.bedehi = bedehi;

        textViewBedehi.setText(bedehi.getBedehiString());
        textViewBedehi.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCustomerMaliFailed(String msg, int code) {

        // Hides the text on failure; the bedehi field keeps any value from an earlier success.
        textViewBedehi.setText("");
        textViewBedehi.setVisibility(View.GONE);
    }

    @Override
    public void getAddressesFailed(String message, int code) {
        // Shows the message, but unlike getAppsFailed it leaves the progress overlay as it is.
        customProgressDialog.showBottomMsgDialog(this, getContext(), message, code, true);
    }


    /**
     * Repeats the visibility rule from setViews so onResume can apply the current sign-in state.
     */
    private void refreshData() {


        if (!Utils.getStringPreference(this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {

            relativeLayoutRequestAsk.setVisibility(View.VISIBLE);
            relativeLayoutAddress.setVisibility(View.VISIBLE);
            textViewLogOut.setVisibility(View.VISIBLE);
            relativeLayoutSupport.setVisibility(View.VISIBLE);
            relativeLayoutInbox.setVisibility(View.VISIBLE);
            relativeLayoutAddress.setVisibility(View.VISIBLE);


        } else {

            relativeLayoutRequestAsk.setVisibility(View.GONE);
            relativeLayoutAddress.setVisibility(View.GONE);
            textViewLogOut.setVisibility(View.GONE);
            relativeLayoutInbox.setVisibility(View.GONE);
            relativeLayoutSupport.setVisibility(View.GONE);
            relativeLayoutAddress.setVisibility(View.GONE);

        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The first resume follows onCreate, whose loads are already running, so only later
        // resumes reload.
        if (isFirstRun) {
            isFirstRun = false;

        } else {


            // Each later resume reloads the addresses, which in turn reload the apps. The overlay
            // stays visible only when BASE_PARAMS.loadAgain is true, and the flag is reset here so
            // it applies once; otherwise it is hidden at once while the shimmer rows show loading.
            relativeLayoutPrg.setVisibility(View.VISIBLE);
            pApps.getAddresses();
            recyclerView.showShimmerAdapter();


            if (BASE_PARAMS.loadAgain) {
                BASE_PARAMS.loadAgain = false;
            } else {

                relativeLayoutPrg.setVisibility(View.GONE);
            }

            if (!BASE_PARAMS.user_img.equals("")) {
                PicassoTrustAll.getInstance(getContext())
                        .load(BASE_PARAMS.user_img)
                        .placeholder(R.drawable.placeholder_profile).resize(600, 0).into(imageViewUser);
            }

            // Both badges are hidden until fresh counts arrive from getChat and getAdminChat
            // below.
            textViewBadgeChat.setVisibility(View.GONE);
            textViewBadgeAdminMsg.setVisibility(View.GONE);

            refreshData();


            pApps.getChat();
            pApps.getAdminChat();


        }


    }


    private void showLogOutDialog() {

        // Asks for confirmation in a bottom sheet. Yes clears three preference files (the user
        // key, the settings, and USER_DATA), opens ActivitySplash and finishes this activity so
        // back does not return to it; No only dismisses.
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);

        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView textViewMsg = view1.findViewById(R.id.txt_dialog);
        textViewMsg.setText(R.string.log_out_msg);

        ImageView imageViewCard = view1.findViewById(R.id.img_dialog);

        PicassoTrustAll.getInstance(getContext())
                .load(R.drawable.ic_basket_out_of_stock)
                .placeholder(R.drawable.placeholder)
                .into(imageViewCard);

        Button btnYes = view1.findViewById(R.id.btn_yes);
        btnYes.setTextColor(getContext().getResources().getColor(R.color.orange));

        btnYes.setOnClickListener((View view) -> {


            dialog.dismiss();

            SharedPreferences sharedPreferences = getSharedPreferences(APP_DATA_KEY.USER_KEY, MODE_PRIVATE);
            // apply() writes asynchronously, and the in-memory preferences are cleared at once, so
            // ActivitySplash already sees empty values.
            sharedPreferences.edit().clear().apply();

            SharedPreferences sharedPreferences1 = getSharedPreferences(APP_DATA_KEY.KEY_SETTING, MODE_PRIVATE);
            sharedPreferences1.edit().clear().apply();

            SharedPreferences sharedPreferences3 = getContext().getSharedPreferences(BASE_PARAMS.USER_DATA, MODE_PRIVATE);
            sharedPreferences3.edit().clear().apply();

            Intent intent = new Intent(getContext(), ActivitySplash.class);
            startActivity(intent);

            finish();


        });

        Button btnNo = view1.findViewById(R.id.btn_no);
        btnNo.setOnClickListener((View view) -> {

            dialog.dismiss();

        });


        dialog.setContentView(view1);
        dialog.show();

    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer; only a later back press leaves the screen.
        if (drawerLayout.isOpen()) {

            drawerLayout.closeDrawer(Gravity.START);

        } else {
            super.onBackPressed();
        }

    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so getContext() and this refer to the same object
        // throughout.
        return this;
    }

}

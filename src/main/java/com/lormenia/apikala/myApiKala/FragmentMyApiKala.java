/*
 * Builds the account tab. It wires each row to the screen it opens and hides the account-only rows
 * when the stored mobile equals "0". It also fires four background requests whose callbacks fill
 * the chat, copen and inbox badges and the balance line. The balance response is kept in a field
 * that the balance dialog, and from it the refund dialog, read when the user taps the balance
 * text. The refund dialog checks a card number, builds a ParamsMoneyRequest and hands it to
 * requestRefund, which reports the server's answer in a message dialog. Log-out clears three
 * preference files, restarts from the splash screen and broadcasts to the app's own package.
 */
package com.lormenia.apikala.myApiKala;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.mainApplications.models.bedehi.ResponseBedehi;
import com.lormenia.apikala.mainApplications.models.chat.ResponseUnreadChat;
import com.lormenia.apikala.myApiKala.aboutUs.ActivityAboutUs;
import com.lormenia.apikala.myApiKala.address.ActivityAddresses;
import com.lormenia.apikala.myApiKala.chat.ActivityChat;
import com.lormenia.apikala.myApiKala.contactUs.ActivityContactUs;
import com.lormenia.apikala.myApiKala.copen.ActivityCopen;
import com.lormenia.apikala.myApiKala.copen.model.ResposnseCopen;
import com.lormenia.apikala.myApiKala.model.ParamsMoneyRequest;
import com.lormenia.apikala.myApiKala.model.ResposnseShare;
import com.lormenia.apikala.myApiKala.msg.inbox.ActivityInbox;
import com.lormenia.apikala.myApiKala.msg.inbox.model.ResponseInbox;
import com.lormenia.apikala.myApiKala.orders.ActivityOrders;
import com.lormenia.apikala.myApiKala.orders.models.order.ParamsCustomerOrders;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.ActivityReturnStatus;
import com.lormenia.apikala.myApiKala.requestMoneyList.ActivityRequestMoneyList;
import com.lormenia.apikala.myApiKala.userInfo.ActivityUsersInfo;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.CustomSwitch;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.splashScreen.ActivitySplash;
import com.lormenia.apikala.userRegister.ActivityUserPhoneNumber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds a reference to each bound view so the asynchronous callbacks below can update them after
 * initView returns. These fields are only usable once onCreateView has run.
 */
public class FragmentMyApiKala extends Fragment {

    /**
     * Root layout inflated in onCreateView. initView finds every child through it, so it must be
     * assigned before initView is called.
     */
    private View view;

    /**
     * Progress dialog opened by the refund dialog while a refund request is in flight.
     * requestRefund dismisses this same instance before showing the result, while the popUp
     * handlers create their own separate instances.
     */
    private CustomProgressDialog customProgressDialog;
    private CustomSwitch customSwitchRial;
    //text view
    private TextView textViewExit;
    private TextView textViewShare;
    private TextView textViewBedehi;
    private TextView textViewCredit;
    private LinearLayout layoutCredit;
    //textview badge
    private TextView textViewBadgeAdminMsg;
    private TextView textViewBadgeChat;
    private TextView textViewBadgeCopen;

    //    relative layout
    private RelativeLayout relativeLayoutReturn;
    private RelativeLayout relativeLayoutContactUs;
    private RelativeLayout relativeLayoutSupport;
    private RelativeLayout relativeLayoutRequestAsk;
    private RelativeLayout relativeLayoutAddress;
    private RelativeLayout relativeLayoutAbout;
    private RelativeLayout relativeLayoutInbox;
    private RelativeLayout relativeLayoutCopen;
    private RelativeLayout relativeLayoutUserInfo;

    /**
     * Last balance response. getCustomerMali resets it to an empty object when it starts and
     * replaces it only when the server answers with body code 200. showBedehiDialog and
     * showDialogRefundBestankar read their messages, order list and amount from it at the moment
     * they open.
     */
    private ResponseBedehi responseBedehi;

    /**
     * Tap count shared by the about row and the exit text. The toast fires only on the tap that
     * brings the combined total to exactly 10, for example seven about taps plus three exit taps.
     * After that the counter keeps rising, so the toast never repeats.
     */
    private int tapEhsan = 0;

    public FragmentMyApiKala() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_my_api_kala, container, false);
        initView();
        return view;
    }

    public void initView() {
        customProgressDialog = new CustomProgressDialog();
        // The theme color comes from a stored hex string, with "#ff7f00" as the fallback.
        // Color.parseColor throws IllegalArgumentException on text it cannot read, so the
        // preference must hold a form such as "#rrggbb".
        int colorPrimary = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

        relativeLayoutAbout = view.findViewById(R.id.button_about);
        // The about screen opens on every tap. The shared counter is incremented on each tap, so a
        // tap here can be the tenth combined one and trigger the toast.
        relativeLayoutAbout.setOnClickListener(view -> {
            tapEhsan++;
            startActivity(new Intent(getContext(), ActivityAboutUs.class));
            if (tapEhsan == 10)
                Utils.createToast(getActivity(), "Developed_BY_Sample_Dev");
        });

        layoutCredit = view.findViewById(R.id.layout_credit);
        textViewCredit = view.findViewById(R.id.txt_credit);
        relativeLayoutAddress = view.findViewById(R.id.button_address);
        relativeLayoutAddress.setOnClickListener(view -> startActivity(new Intent(getContext(), ActivityAddresses.class)));
        relativeLayoutReturn = view.findViewById(R.id.button_request_return);
        relativeLayoutReturn.setOnClickListener(view -> startActivity(new Intent(getContext(), ActivityReturnStatus.class)));
        relativeLayoutContactUs = view.findViewById(R.id.button_contact_us);
        relativeLayoutContactUs.setOnClickListener(view -> startActivity(new Intent(getContext(), ActivityContactUs.class)));
        relativeLayoutCopen = view.findViewById(R.id.button_copen);
        relativeLayoutCopen.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), ActivityCopen.class));

        });
        relativeLayoutInbox = view.findViewById(R.id.button_inbox);
        relativeLayoutInbox.setOnClickListener(view -> startActivity(new Intent(getContext(), ActivityInbox.class)));
        textViewBedehi = view.findViewById(R.id.txt_bedehi);
        // Tapping the balance text builds its dialog from responseBedehi, so the content reflects
        // whatever getCustomerMali last stored.
        textViewBedehi.setOnClickListener(view -> showBedehiDialog());
        relativeLayoutRequestAsk = view.findViewById(R.id.button_request_ask);
        // The orders screen receives a ParamsCustomerOrders extra under the key
        // "paramsCustomerOrders", filled from the stored app type and mobile. The receiving screen
        // must read the same key.
        relativeLayoutRequestAsk.setOnClickListener(view -> {
            ParamsCustomerOrders paramsCustomerOrders = new ParamsCustomerOrders();
            paramsCustomerOrders.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsCustomerOrders.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            startActivity(new Intent(getContext(), ActivityOrders.class).putExtra("paramsCustomerOrders", paramsCustomerOrders));
        });
        relativeLayoutUserInfo = view.findViewById(R.id.button_user_info);
        relativeLayoutUserInfo.setOnClickListener(view -> {
            // A stored mobile of exactly "0" sends the user to phone-number entry instead of the
            // profile. The empty default used when nothing is stored is not "0", so it opens the
            // profile.
            if (!Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0"))
                startActivity(new Intent(getContext(), ActivityUsersInfo.class));
            else
                startActivity(new Intent(getContext(), ActivityUserPhoneNumber.class));
        });
        textViewExit = view.findViewById(R.id.txt_exit);
        textViewExit.setTextColor(colorPrimary);
        // The log-out sheet is shown first, then the tap advances the counter it shares with the
        // about row.
        textViewExit.setOnClickListener(v -> {
            showLogOutDialog();
            tapEhsan++;
            if (tapEhsan == 10)
                Utils.createToast(getActivity(), "Developed_BY_Sample_Dev");
        });

        textViewShare = view.findViewById(R.id.txt_share);
        textViewShare.setOnClickListener(v -> getShareLink());
        relativeLayoutSupport = view.findViewById(R.id.button_support);
        relativeLayoutSupport.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), ActivityChat.class));
            // The lambda reads textViewBadgeChat at click time, so the lookup further down has
            // already bound it. The badge is hidden on entry to the chat without waiting for a
            // fresh count.
            textViewBadgeChat.setVisibility(View.GONE);
        });
        customSwitchRial = view.findViewById(R.id.switch_rial);
        customSwitchRial.getThumbDrawable().setTint(colorPrimary);
        // The switch is stored inverted: checked means APP_SETTING_RIAL is false. The listener is
        // attached before setChecked, so the initial setChecked also fires it. With a stored
        // false, the switch becomes checked and the listener writes !true = false back, leaving
        // the value unchanged.
        customSwitchRial.setOnCheckedChangeListener((compoundButton, b) -> Utils.setBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, !b));
        customSwitchRial.setChecked(!Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false));


        textViewBadgeChat = view.findViewById(R.id.badge_text_view_main);
        // All three badges start hidden. Only their request callbacks show them, and only when a
        // non-zero count arrives.
        textViewBadgeChat.setVisibility(View.GONE);
        textViewBadgeCopen = view.findViewById(R.id.badge_text_view_copen);
        textViewBadgeCopen.setVisibility(View.GONE);
        textViewBadgeAdminMsg = view.findViewById(R.id.badge_text_view_main_inbox);
        textViewBadgeAdminMsg.setVisibility(View.GONE);

        // Rows that need a stored account are shown unless the stored mobile is exactly "0". The
        // about, contact, user-info and switch controls stay visible either way, and the balance
        // text is shown or hidden by getCustomerMali instead.
        if (!Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {
            relativeLayoutRequestAsk.setVisibility(View.VISIBLE);
            relativeLayoutAddress.setVisibility(View.VISIBLE);
            textViewExit.setVisibility(View.VISIBLE);
            relativeLayoutSupport.setVisibility(View.VISIBLE);
            relativeLayoutCopen.setVisibility(View.VISIBLE);
            relativeLayoutAddress.setVisibility(View.VISIBLE);
            relativeLayoutInbox.setVisibility(View.VISIBLE);
            textViewShare.setVisibility(View.VISIBLE);
            relativeLayoutReturn.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutRequestAsk.setVisibility(View.GONE);
            relativeLayoutAddress.setVisibility(View.GONE);
            textViewExit.setVisibility(View.GONE);
            relativeLayoutSupport.setVisibility(View.GONE);
            relativeLayoutInbox.setVisibility(View.GONE);
            relativeLayoutCopen.setVisibility(View.GONE);
            relativeLayoutAddress.setVisibility(View.GONE);
            textViewShare.setVisibility(View.GONE);
            relativeLayoutReturn.setVisibility(View.GONE);
        }


        // The four requests run after every view is bound because their callbacks write straight
        // into the badge and balance views. They are sent whatever the stored mobile is, including
        // "0".
        getChat();
        getInbox();
        getCopen(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        getCustomerMali(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));

    }

    /**
     * Builds a cancelable dialog from responseBedehi: its message, the order list shown through
     * AdapterCounterBedehi, a close button and a refund button. Pressing refund opens the refund
     * dialog and then dismisses this one.
     */
    public void showBedehiDialog() {
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bedehi, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        final AlertDialog dialog1 = builder.create();
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.setCancelable(true);
        dialog1.setCanceledOnTouchOutside(true);

        TextView textView = (TextView) dialogLayout.findViewById(R.id.txt_bedehi_msg);
        textView.setText(responseBedehi.getResponse().getBedehiMessage());
        Button btnClose = dialogLayout.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(view -> dialog1.dismiss());
        Button btnRefund = dialogLayout.findViewById(R.id.btn_request_money);
        btnRefund.setOnClickListener(view -> {
            showDialogRefundBestankar();
            dialog1.dismiss();
        });
        // The refund button appears only when getBestankar is true. Otherwise the dialog offers
        // just the message, the order list, close and the list button.
        if (responseBedehi.getResponse().getBestankar())
            btnRefund.setVisibility(View.VISIBLE);
        else
            btnRefund.setVisibility(View.GONE);
        // The request-list button opens the list screen without dismissing this dialog, so the
        // dialog is still there when the user returns.
        View btnRefundList = dialogLayout.findViewById(R.id.btn_request_list);
        btnRefundList.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), ActivityRequestMoneyList.class));
        });

        RecyclerView recyclerView = dialogLayout.findViewById(R.id.rec_bedehi);
        AdapterCounterBedehi adapterCounterBedehi = new AdapterCounterBedehi(getContext(), responseBedehi.getResponse().getOrderList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapterCounterBedehi);

        // The custom layout is installed before show so it is in place when the window first
        // appears.
        dialog1.setView(dialogLayout);
        dialog1.show();
    }

    /**
     * Shows the second balance message and a card-number field. On a valid entry, the send button
     * closes this dialog, opens the shared progress dialog and passes a ParamsMoneyRequest to
     * requestRefund. The amount sent is getBedehi from the stored balance response.
     */
    private void showDialogRefundBestankar() {
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_refund_money, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        final AlertDialog dialog1 = builder.create();
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.setCancelable(true);
        dialog1.setCanceledOnTouchOutside(true);

        TextView textView = (TextView) dialogLayout.findViewById(R.id.txt_bedehi_msg);
        textView.setText(responseBedehi.getResponse().getSecondBedehiMessage());
        EditText editTextCartNumber = dialogLayout.findViewById(R.id.edittext_card_number);
        Button btnRefund = dialogLayout.findViewById(R.id.btn_request_money);
        btnRefund.setOnClickListener(view -> {
            // Only the length is checked, after dashes are stripped. For example,
            // "1234-5678-9012-3456" leaves 16 characters and passes. Fifteen characters, or a
            // different separator that stays in the text, fails and sets an error on the field.
            if (editTextCartNumber.getText().toString().replace("-", "").length() == 16) {
                dialog1.dismiss();
                customProgressDialog.showDialog(getContext());
                ParamsMoneyRequest paramsMoneyRequest = new ParamsMoneyRequest();
                paramsMoneyRequest.setBestankati(responseBedehi.getResponse().getBedehi());
                // The stored selected-address id must be an integer string here, because
                // Integer.parseInt throws NumberFormatException on anything else, including the
                // empty default.
                paramsMoneyRequest.setAddressId(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
                // The card number is sent as typed, dashes included. The dashes were removed only
                // for the length check above.
                paramsMoneyRequest.setCardNumber(editTextCartNumber.getText().toString());
                paramsMoneyRequest.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                paramsMoneyRequest.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
                // Android version, app id, city, customer and device id repeat the identity values
                // that the other requests in this class pass as separate arguments.
                paramsMoneyRequest.setAndroidVersion(Build.VERSION.SDK_INT + "");
                paramsMoneyRequest.setAppVersion("61");
                paramsMoneyRequest.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
                paramsMoneyRequest.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                paramsMoneyRequest.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                requestRefund(paramsMoneyRequest);
            } else {
                editTextCartNumber.setError("شماره کارت صحیح نیست!");
            }
            // only the digit count is logged, never the card number itself
            Log.d("saodfjosa", "showDialogRefundBestankar: card digits " + editTextCartNumber.getText().toString().replace("-", "").length());

        });
        // As in the balance dialog, the request-list button opens the list screen and leaves this
        // dialog open.
        View btnRefundList = dialogLayout.findViewById(R.id.btn_request_list);
        btnRefundList.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), ActivityRequestMoneyList.class));
        });

        dialog1.setView(dialogLayout);
        dialog1.show();

    }

    /**
     * Shows a bottom sheet asking the user to confirm log-out, with its image, text and buttons
     * themed from the stored color.
     */
    private void showLogOutDialog() {
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txtMsg = dialogLayout.findViewById(R.id.txt_dialog);
        txtMsg.setText(R.string.log_out_msg);

        ImageView img = dialogLayout.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext())
                .load(R.drawable.ic_basket_out_of_stock)
                .placeholder(R.drawable.placeholder)
                .into(img);
        int colorPrimary = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

        Button btnYes = dialogLayout.findViewById(R.id.btn_yes);
        Drawable drawable1 = btnYes.getBackground();
        // mutate() gives this button its own drawable state, so the color filter does not tint
        // other views sharing the same background resource. Yes blends the theme color with
        // OVERLAY, while No uses SRC, which replaces the background's pixels with the theme color.
        drawable1.mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.OVERLAY));
        btnYes.setTextColor(colorPrimary);
        btnYes.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            // Confirmation wipes the two APP_DATA_KEY files and USER_DATA, which holds the stored
            // mobile and ids. The next screen therefore finds none of them. apply() writes to disk
            // asynchronously.
            getContext().getSharedPreferences(APP_DATA_KEY.USER_KEY, 0).edit().clear().apply();
            getContext().getSharedPreferences(APP_DATA_KEY.KEY_SETTING, 0).edit().clear().apply();
            getContext().getSharedPreferences(BASE_PARAMS.USER_DATA, 0).edit().clear().apply();

            // The splash screen is started and the broadcast sent while getContext() is still
            // attached. Only after both is the host activity finished.
            startActivity(new Intent(getContext(), ActivitySplash.class));
            Intent intent = new Intent("msg2");
            // setPackage limits delivery of the "msg2" broadcast to receivers in this app's own
            // package.
            intent.setPackage(getContext().getPackageName());
            intent.putExtra("message", "message");
            getContext().sendBroadcast(intent);
            getActivity().finish();

        });
        Button btnNo = dialogLayout.findViewById(R.id.btn_no);
        Drawable drawable2 = btnNo.getBackground();
        drawable2.mutate().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC));
        btnNo.setOnClickListener(view -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setContentView(dialogLayout);
        bottomSheetDialog.show();
    }

    //    get chat unread msg
    public void getChat() {
        // Asks for the unread chat count with the fixed role "customer" and the stored identity
        // values. The last argument, as in every request here, encrypts the milliseconds elapsed
        // since the stored APP_TIME: stored 1000 and now 6000 give "5000". Long.parseLong needs
        // that preference to hold a number.
        WebService.getClientAPI()
                .create(WebServicesInterface.GET_CHAT_UNREAD.class)
                .get(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                        "customer",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                ).enqueue(new Callback<ResponseUnreadChat>() {
            @Override
            public void onResponse(Call<ResponseUnreadChat> call, Response<ResponseUnreadChat> response) {
                // Retrofit delivers callbacks on the main thread on Android, so the views can be
                // changed directly here.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // The count is written before visibility is decided, so a hidden badge can
                        // still hold the text "0". A body code other than 200 leaves the badge as
                        // it was.
                        textViewBadgeChat.setText(response.body().getResponse() + "");
                        if (response.body().getResponse() == 0)
                            textViewBadgeChat.setVisibility(View.GONE);
                        else
                            textViewBadgeChat.setVisibility(View.VISIBLE);
                    }
                    // When the body carries a popUp, a fresh CustomProgressDialog shows its text,
                    // image, link and button label. The other requests here handle popUp the same
                    // way.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                }
            }


            @Override
            public void onFailure(Call<ResponseUnreadChat> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    //    get user copen
    public void getCopen(String mobile) {
        // Fetches the copen list for the given mobile, and the badge shows how many entries it
        // holds.
        WebService.getClientAPI()
                .create(WebServicesInterface.GET_USER_COPEN.class)
                .get(mobile, Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                ).enqueue(new Callback<ResposnseCopen>() {
            @Override
            public void onResponse(Call<ResposnseCopen> call, Response<ResposnseCopen> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Three entries show "3". An empty list, a body code other than 200, a
                        // non-200 status or a failure all keep the badge hidden.
                        if (response.body().getResponse().size() != 0) {
                            textViewBadgeCopen.setText(response.body().getResponse().size() + "");
                            textViewBadgeCopen.setVisibility(View.VISIBLE);
                        } else {
                            textViewBadgeCopen.setVisibility(View.GONE);
                        }
                    } else {
                        textViewBadgeCopen.setVisibility(View.GONE);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }

                } else {
                    textViewBadgeCopen.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailure(Call<ResposnseCopen> call, Throwable t) {
                t.printStackTrace();
                textViewBadgeCopen.setVisibility(View.GONE);

            }
        });
    }

    //    get share app link
    public void getShareLink() {
        // Asks the server for the text to share. The callbacks below decide what the share chooser
        // carries.
        WebService.getClientAPI()
                .create(WebServicesInterface.POST_SHARE_MOBILE.class)
                .get(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                ).enqueue(new Callback<ResposnseShare>() {
            @Override
            public void onResponse(Call<ResposnseShare> call, Response<ResposnseShare> response) {
                if (getContext() == null) return;
                // Once the tab is left nothing opens. Otherwise, on HTTP 200 a share chooser always
                // opens. The server text is used when the body code is 200, and the fixed shop link
                // otherwise. Any other HTTP status opens nothing.
                if (response.code() == 200) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    if (response.body().getCode() == 200) {
                        sendIntent.setType("text/plain");
                        // Server text goes out with an empty subject, while the fallback sets the
                        // share string as subject.
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, response.body().getResponse());
                    } else {
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://shop.example");
                    }
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
                    // The popUp is checked after the chooser starts, so both can appear together.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }

                }
            }

            @Override
            public void onFailure(Call<ResposnseShare> call, Throwable t) {
                t.printStackTrace();
                if (getContext() == null) return;
                // A network failure still opens the chooser with the fixed link, so while the tab is
                // open the share button always produces something except on a non-200 HTTP status.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://shop.example");
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
            }
        });
    }

    //     get admin unread message
    private void getInbox() {
        // Counts unread admin messages. Unlike getChat and getCopen, this request sends no
        // selected-address id.
        WebService.getClientAPI()
                .create(WebServicesInterface.POST_ADMIN_MSG.class)
                .get(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                ).enqueue(new Callback<ResponseInbox>() {
            @Override
            public void onResponse(Call<ResponseInbox> call, Response<ResponseInbox> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // A count of 2 shows "2". Zero, a body code other than 200, another HTTP
                        // status or a failure keep the badge hidden.
                        if (response.body().getResponse().getUnreadMessage() != 0) {

                            textViewBadgeAdminMsg.setText(response.body().getResponse().getUnreadMessage() + "");
                            textViewBadgeAdminMsg.setVisibility(View.VISIBLE);
                        } else {
                            textViewBadgeAdminMsg.setVisibility(View.GONE);
                        }
                    } else
                        textViewBadgeAdminMsg.setVisibility(View.GONE);

                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else
                    textViewBadgeAdminMsg.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<ResponseInbox> call, Throwable t) {
                textViewBadgeAdminMsg.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }

    //    get user bedehi
    public void getCustomerMali(String mobile, String appType) {
        // responseBedehi is replaced by an empty object before the call and filled again only on
        // body code 200. A refresh that fails therefore leaves it empty rather than holding the
        // previous balance.
        responseBedehi = new ResponseBedehi();
        WebService.getClientAPI()
                .create(WebServicesInterface.GET_CUSTOMER_MALI.class)
                .get(mobile, appType,
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                ).enqueue(new Callback<ResponseBedehi>() {
            @Override
            public void onResponse(Call<ResponseBedehi> call, Response<ResponseBedehi> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Stored first so the dialogs opened from the balance text read this
                        // response.
                        responseBedehi = response.body();
                        textViewBedehi.setText(response.body().getResponse().getBedehiString());
                        // The credit row is shown only when getShowCredit is true. Its text is
                        // colored with the server's color code through Color.parseColor, for
                        // example "#00aa00".
                        if (response.body().getResponse().getCreditDetail().getShowCredit()) {
                            layoutCredit.setVisibility(View.VISIBLE);
                            int col = Color.parseColor(response.body().getResponse().getCreditDetail().getColorCode());
                            textViewCredit.setTextColor(col);
                            textViewCredit.setText(response.body().getResponse().getCreditDetail().getCreditAmount());
                        } else
                            layoutCredit.setVisibility(View.GONE);
                        // The balance text becomes visible only on this path. Every other outcome
                        // hides it.
                        textViewBedehi.setVisibility(View.VISIBLE);
                    } else
                        textViewBedehi.setVisibility(View.GONE);

                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else
                    textViewBedehi.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ResponseBedehi> call, Throwable t) {
                textViewBedehi.setVisibility(View.GONE);

                t.printStackTrace();
            }
        });
    }

    //    request refund money
    public void requestRefund(ParamsMoneyRequest paramsMoneyRequest) {
        // Posts the filled ParamsMoneyRequest along with the encrypted elapsed time. Both
        // callbacks close the progress dialog the refund dialog opened before showing any result.
        WebService.getClientAPI()
                .create(WebServicesInterface.POST_REFUND_MONEY.class)
                .get(paramsMoneyRequest,
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                ).enqueue(new Callback<ResponseBedehi>() {
            @Override
            public void onResponse(Call<ResponseBedehi> call, Response<ResponseBedehi> response) {
                customProgressDialog.dismissDialog();

                // A non-200 HTTP status shows the data-error sheet, whereas a network failure
                // shows the server-error sheet.
                if (response.code() == 200) {
                    // Success and error body codes both show the server's message in the same
                    // message dialog.
                    if (response.body().getCode() == 200) {

                        customProgressDialog.showDialogMsg(getContext(), response.body().getMessage(), 0);

                    } else {
                        customProgressDialog.showDialogMsg(getContext(), response.body().getMessage(), 0);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else
                    customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, false);


            }

            @Override
            public void onFailure(Call<ResponseBedehi> call, Throwable t) {
                t.printStackTrace();
                // A network failure closes the progress dialog and shows the server-error sheet instead.
                customProgressDialog.dismissDialog();
                customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error, false);
            }
        });
    }

}

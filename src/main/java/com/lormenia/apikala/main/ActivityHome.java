/*
 * Hosts the app's main screen: a bottom navigation bar swaps five tab fragments into one frame,
 * and a badge on the basket tab shows a count fetched from the server. onCreate builds the
 * fragments once, then setViews wires the bar, selects home, tints the items, asks for the basket
 * count and reports the device version. onResume refreshes whichever tab is showing, and after the
 * first resume fetches the count again and honours the shared GO_TO_BASKET flag. getCurrentBasket
 * feeds setBadge and may open a server popup. The address sheet is shown and hidden by presenter
 * code through showAddressView and hideAddressView.
 */
package com.lormenia.apikala.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.FragmentBasket;
import com.lormenia.apikala.buyBasket.currentBasket.FragmentCurrentBasket;
import com.lormenia.apikala.buyBasket.guestBasket.FragmentGuestBasket;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBasketsCount;
import com.lormenia.apikala.category.mainCategory.FragmentCategory;
import com.lormenia.apikala.home.FragmentHome;
import com.lormenia.apikala.home.PHome;
import com.lormenia.apikala.home.models.insertVersion.ParamsInsertVersion;
import com.lormenia.apikala.home.models.insertVersion.ResponseInsertVersion;
import com.lormenia.apikala.myApiKala.FragmentMyApiKala;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.Font;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.search.homeSearch.FragmentSearch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityHome extends AppCompatActivity {

    /**
     * Public and static so code outside this activity can reach the toolbar; it points at the view
     * of the most recently created ActivityHome.
     */
    public static Toolbar toolbar;
    private TextView textViewTitle;
    private BottomNavigationView bottomNavigationView;
    /**
     * Lets onResume skip the basket count request on the resume right after onCreate, because
     * setViews has already sent one.
     */
    private boolean isFirstRun = true;
    private FragmentHome fragmentHome;
    private FragmentBasket fragmentBasket;
    private FragmentCategory fragmentCategory;
    private FragmentSearch fragmentSearch;
    private FragmentMyApiKala fragmentMyApiKala;
    private AdapterAddressesHome adapterAddressesHome;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Holds the Firebase messaging token once sendVersion gets it; it stays empty until then or if
     * fetching fails.
     */
    String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before setViews, because selecting the home item in setViews fires the
        // listener, and the listener uses these fragment fields.
        initFragments();
        setViews();
    }

    // Ignore the system font scale so layouts keep their designed size
    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(override);
    }

    /**
     * Each tab fragment is created once and reused, so switching tabs keeps the same instances
     * instead of building new ones.
     */
    private void initFragments() {
        fragmentMyApiKala = new FragmentMyApiKala();
        fragmentBasket = new FragmentBasket();
        fragmentCategory = new FragmentCategory();
        fragmentSearch = new FragmentSearch();
        fragmentHome = new FragmentHome();
    }

    @Override
    public void onBackPressed() {
        // From any other tab, back returns to home instead of leaving; only when home is already
        // selected does the default back behaviour close the activity.
        if (bottomNavigationView.getSelectedItemId() != R.id.navigation_home) {
            getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentHome).commitNow();
            textViewTitle.setText(R.string.home);
            toolbar.setVisibility(View.GONE);
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);

        } else
            super.onBackPressed();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only logged-in users get their basket or profile tab reloaded on resume.
        if (BASE_PARAMS.USER_LOGIN) {
            if (bottomNavigationView.getSelectedItemId() == R.id.basket) {
                fragmentBasket.refreshBasket();
            } else if (bottomNavigationView.getSelectedItemId() == R.id.my_api_kala) {
                fragmentMyApiKala.initView();
            } else bottomNavigationView.getSelectedItemId();
        }
        if (bottomNavigationView.getSelectedItemId() == R.id.search) {
            fragmentSearch.refreshProducts();
        } else if (bottomNavigationView.getSelectedItemId() == R.id.navigation_home)  {
            // The broadcast is limited to this app's package, so only receivers inside the app get
            // the request to update products.
            Intent intent = new Intent("updateProducts");
            intent.setPackage(getPackageName());
            intent.putExtra("updateProducts", "updateProducts");
            sendBroadcast(intent);
        }
        if (isFirstRun) {
            isFirstRun = false;
        } else {
            getCurrentBasket("1", Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            // The flag is cleared before switching so the basket is opened only once per request.
            // Basket loading goes through the current basket's interface if set, otherwise through
            // the guest basket's.
            if (BASE_PARAMS.GO_TO_BASKET) {
                BASE_PARAMS.GO_TO_BASKET = false;
                showBasket();
                if (FragmentCurrentBasket.interfaceLoadBasket != null)
                    FragmentCurrentBasket.interfaceLoadBasket.loadBasket();
                else if (FragmentGuestBasket.interfaceLoadBasket != null)
                    FragmentGuestBasket.interfaceLoadBasket.loadBasket();
            }
        }
    }


    private void setViews() {
        start();
        // Clears any deep link app type each time the activity is created.
        BASE_PARAMS.DEEP_LINK_APP_TYPE = "";
        toolbar = findViewById(R.id.toolbar);
        textViewTitle = findViewById(R.id.txt_title);
        bottomNavigationView = findViewById(R.id.bottomNav);
        Font.persian_iran_font(getApplicationContext(),bottomNavigationView);
        // Each case swaps its fragment in with commitNow, so the new fragment is attached before
        // the title and toolbar are updated; home and search hide the toolbar, category and
        // profile show it.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.basket:
                    getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentBasket).commitNow();
                    textViewTitle.setText(R.string.buy_basket);
                    toolbar.setVisibility(View.GONE);
                    toolbar.setElevation(0);
                    break;
                case R.id.category:
                    getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentCategory).commitNow();
                    textViewTitle.setText(R.string.category);
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar.setElevation(0);
                    break;
                case R.id.my_api_kala:
                    getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentMyApiKala).commitNow();
                    textViewTitle.setText(R.string.my_api_kala);
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar.setElevation(0);
                    break;
                case R.id.navigation_home:
                    getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentHome).commitNow();
                    textViewTitle.setText(R.string.home);
                    toolbar.setVisibility(View.GONE);
                    break;
                case R.id.search:
                    getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentSearch).commitNow();
                    textViewTitle.setText(R.string.search);
                    toolbar.setVisibility(View.GONE);
                    toolbar.setElevation(0);
                    // The search field is cleared every time the search tab is selected.
                    fragmentSearch.emptyEditText();
                    break;
            }


            return true;
        });
        // This goes through the listener above, so the home fragment is placed in the frame on
        // first launch; the views used there are looked up before this line.
        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }

        // ColorStateList takes the first state row that matches: an unchecked item matches the
        // first row and is black, and a checked item falls to the second and gets the stored app
        // colour, or #ff7f00 if none is stored. The stored value must be a string Color.parseColor
        // accepts.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#000000"),
                        Color.parseColor(Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"))
                }
        );

        bottomNavigationView.setItemIconTintList(colorStateList);
        bottomNavigationView.setItemTextColor(colorStateList);
        getCurrentBasket("1", Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        sendVersion();
    }


    /**
     * Public entry point for other screens to ask for a fresh basket count; the badge updates when
     * the request answers.
     */
    public void updateBasketCount() {
        getCurrentBasket("1", Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }


    /**
     * A count of 0 removes the badge; any other count is shown as text, so 3 shows "3".
     */
    public void setBadge(int count) {
        if (count == 0)
            Utils.removeBadge(bottomNavigationView, R.id.basket);
        else
            Utils.showBadge(ActivityHome.this, bottomNavigationView, R.id.basket, "" + count);
    }


    /**
     * Selecting the item runs the navigation listener, so this also swaps in the basket fragment
     * and updates the toolbar.
     */
    public void showBasket() {
        bottomNavigationView.setSelectedItemId(R.id.basket);
    }


    /**
     * Rows and their binding come from the given presenter through AdapterAddressesHome; the add
     * button in the shared dialog layout is hidden here. The dialog is kept in a field so
     * hideAddressView can close it.
     */
    public void showAddressView(PHome pHome) {
        View view = LayoutInflater.from(ActivityHome.this).inflate(R.layout.dialog_recyclerview, null);
        bottomSheetDialog = new BottomSheetDialog(ActivityHome.this, R.style.SheetDialog);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textViewMsg = view.findViewById(R.id.txt_msg);
        textViewMsg.setText(getString(R.string.address_selected_city_msg));
        RecyclerView recyclerView = view.findViewById(R.id.rec_dialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityHome.this));
        recyclerView.setAdapter(adapterAddressesHome = new AdapterAddressesHome(pHome));
        view.findViewById(R.id.fab_add).setVisibility(View.GONE);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Needs showAddressView to have run first, since that is where the dialog field is set.
     */
    public void hideAddressView() {
        bottomSheetDialog.dismiss();

    }


    /**
     * Sends the device id, API level, stored user and app ids, and the city (defaulting to "0"
     * when not stored). The last argument is the time in milliseconds since the stored APP_TIME,
     * encrypted: with now at 1,000,500 and a stored 1,000,000 the value "500" is encrypted and
     * sent.
     */
    private void getCurrentBasket(String type, String mobile, String appType) {
        WebService.getClientAPI().create(WebServicesInterface.BASKET_COUNT.class)
                .get(type,
                        mobile,
                        Settings.Secure.getString(ActivityHome.this.getContentResolver(), Settings.Secure.ANDROID_ID),
                        appType,
                        Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))+""))
                .enqueue(new Callback<ResponseBasketsCount>() {
                    @Override
                    public void onResponse(Call<ResponseBasketsCount> call, Response<ResponseBasketsCount> response) {
                        // The badge is set only when both the HTTP status and the body code are
                        // 200, but a popup is shown whenever the body carries one, whatever the
                        // body code.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200)
                                setBadge(response.body().getResponse());
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(ActivityHome.this, response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBasketsCount> call, Throwable t) {
                        // Failures are only printed; the badge keeps its previous value.
                        t.printStackTrace();
                    }
                });

    }

    /**
     * The token is fetched asynchronously, and the version report is built and posted only inside
     * the completion listener, after the token arrives.
     */
    private void sendVersion() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener((task)->{
            // Without a token nothing is posted; the failure is only logged.
            if (!task.isSuccessful()) {
                Log.w("alskhfpl", "Fetching FCM registration token failed", task.getException());
                return;
            }
            // Stored in the field before being placed in the parameters.
            token = task.getResult();
            Log.d("alskhfpl", "sendVersion: "+token);
            ParamsInsertVersion paramsInsertVersion = new ParamsInsertVersion();
            paramsInsertVersion.setVersion("61");
            paramsInsertVersion.setMobile(Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            paramsInsertVersion.setCellPhoneModel(Build.MODEL);
            paramsInsertVersion.setDeviceId(Settings.Secure.getString(ActivityHome.this.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            paramsInsertVersion.setGoogleToken(token);
            paramsInsertVersion.setTime(System.currentTimeMillis() + "");
            paramsInsertVersion.setAndroidVersion(Build.VERSION.SDK_INT + "");
            paramsInsertVersion.setAppVersion("61");
            paramsInsertVersion.setAppId(Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsInsertVersion.setCustomerId(Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsInsertVersion.setCityId(Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsInsertVersion.setDeviceId(Settings.Secure.getString(ActivityHome.this.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            // Uses the same encrypted elapsed-time value as getCurrentBasket. The server's answer
            // is ignored and failures are only printed.
            WebService.getClientAPI().create(WebServicesInterface.POST_CUSTOMER_VERSION.class)
                    .post(paramsInsertVersion,CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(ActivityHome.this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))+"")).enqueue(new Callback<ResponseInsertVersion>() {
                        @Override
                        public void onResponse(Call<ResponseInsertVersion> call, Response<ResponseInsertVersion> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseInsertVersion> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
        });

        // Sits outside the token listener, so the topic subscription is requested on every call
        // even when fetching the token fails.
        FirebaseMessaging.getInstance().subscribeToTopic("android");

    }
    /**
     * Has no body, so the call at the start of setViews does nothing.
     */
    public void start() {

    }
}

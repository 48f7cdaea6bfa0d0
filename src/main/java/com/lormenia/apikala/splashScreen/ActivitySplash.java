package com.lormenia.apikala.splashScreen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.intro.ActivityIntro;
import com.lormenia.apikala.mainApplications.ActivityApplications;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.splashScreen.models.ResponseServerTime;
import com.lormenia.apikala.splashScreen.models.ResposnseBaseUrl;
import com.lormenia.apikala.splashScreen.models.version.ResponseVersion;
import com.lormenia.apikala.splashScreen.models.version.Version;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: base URL, server time, version check, then the store picker (with the intro on
 * top on the first run). Any failure shows the retry row, which runs the whole chain again.
 */
public class ActivitySplash extends AppCompatActivity {

    private View layoutRetry, layoutProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        layoutRetry = findViewById(R.id.layout_retry);
        layoutProgress = findViewById(R.id.rel_progress);
        TextView textViewRetry = findViewById(R.id.txt_retry);
        textViewRetry.setOnClickListener(view -> start());
        // A link appscheme://shop.example/product/<store type>/<product id> opens that product once the store is checked.
        Uri link = getIntent().getData();
        if (link != null && link.getPathSegments().size() == 3) {
            BASE_PARAMS.DEEP_LINK_STRING = link.toString();
            BASE_PARAMS.DEEP_LINK_APP_TYPE = link.getPathSegments().get(1);
            BASE_PARAMS.DEEP_LINK_PRD_ID = link.getPathSegments().get(2);
        }
        start();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    private void start() {
        layoutRetry.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.VISIBLE);
        getBaseUrl();
    }

    private void showRetry() {
        layoutProgress.setVisibility(View.GONE);
        layoutRetry.setVisibility(View.VISIBLE);
    }

    // The partner service names the shop API; getClientAPI caches its base URL on first use, so
    // BASE_URL is set before any request goes to the shop API.
    private void getBaseUrl() {
        WebService.getClientKFP().create(WebServicesInterface.BASE_URL_LINK.class).get().enqueue(new Callback<ResposnseBaseUrl>() {
            @Override
            public void onResponse(Call<ResposnseBaseUrl> call, Response<ResposnseBaseUrl> response) {
                if (response.code() == 200) {
                    WebService.BASE_URL = response.body().getApikalaBaseURL();
                    getServerTime();
                } else {
                    showRetry();
                }
            }

            @Override
            public void onFailure(Call<ResposnseBaseUrl> call, Throwable t) {
                t.printStackTrace();
                showRetry();
            }
        });
    }

    // Every token is now - APP_TIME. Storing APP_TIME = now - serverTime makes each token the server's
    // time at this reply plus the time passed on this device since: the server's current time, however
    // wrong the device clock is.
    private void getServerTime() {
        WebService.getClientAPI().create(WebServicesInterface.SERVER_TIME.class).get().enqueue(new Callback<ResponseServerTime>() {
            @Override
            public void onResponse(Call<ResponseServerTime> call, Response<ResponseServerTime> response) {
                if (response.code() == 200 && response.body().getCode() == 200) {
                    long serverTime = response.body().getResponse();
                    Utils.setStringPreference(ActivitySplash.this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME,
                            (System.currentTimeMillis() - serverTime) + "");
                    checkVersion();
                } else {
                    showRetry();
                }
            }

            @Override
            public void onFailure(Call<ResponseServerTime> call, Throwable t) {
                t.printStackTrace();
                showRetry();
            }
        });
    }

    private void checkVersion() {
        WebService.getClientAPI().create(WebServicesInterface.GET_VERSION.class).getVersion(
                "61",
                Utils.getStringPreference(this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
        ).enqueue(new Callback<ResponseVersion>() {
            @Override
            public void onResponse(Call<ResponseVersion> call, Response<ResponseVersion> response) {
                if (response.code() == 200 && response.body().getCode() == 200) {
                    Version version = response.body().getResponse();
                    if (version.getVersionControlShowDialouge()) {
                        if (version.getVersionControlIsForce()) {
                            showForceUpdate(version);
                        } else {
                            showUpdate(version);
                        }
                    } else {
                        goNext();
                    }
                } else {
                    showRetry();
                }
            }

            @Override
            public void onFailure(Call<ResponseVersion> call, Throwable t) {
                t.printStackTrace();
                showRetry();
            }
        });
    }

    private void openLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    // A newer version exists and this one may still be used: update, or close the dialog and go on.
    private void showUpdate(Version version) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        boolean cancelable = version.getVersionControlCancel();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnCancelListener(d -> goNext());
        TextView textViewMsg = view.findViewById(R.id.dec);
        textViewMsg.setText(version.getVersionControlMessage());
        Button btnUpdate = view.findViewById(R.id.btn_update);
        btnUpdate.setOnClickListener(v -> openLink(version.getVersionControlDownloadLink()));
        Button btnClose = view.findViewById(R.id.btn_clsoe);
        btnClose.setText(version.getCloseButtonTitle());
        btnClose.setOnClickListener(v -> {
            dialog.dismiss();
            goNext();
        });
        dialog.setView(view);
        dialog.show();
    }

    // This version may no longer be used: the only ways out are the update link and leaving the app.
    private void showForceUpdate(Version version) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_msg_update, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView textViewMsg = view.findViewById(R.id.txt_dialog);
        textViewMsg.setText(version.getVersionControlMessage());
        Button btnYes = view.findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(v -> openLink(version.getVersionControlDownloadLink()));
        Button btnExit = view.findViewById(R.id.btn_exit);
        btnExit.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void goNext() {
        // A user who never logged in (or just logged out) is a guest, with no address or city ("0").
        if (Utils.getStringPreference(this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("")) {
            Utils.setStringPreference(this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "0");
            Utils.setStringPreference(this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "0");
            Utils.setStringPreference(this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0");
        }
        BASE_PARAMS.USER_LOGIN = Utils.getBooleanPreference(this, APP_DATA_KEY.USER_KEY, APP_DATA_KEY.USER_LOGIN_STATUS, false);
        // A notification's search is handed on to the store picker, which replaces the one already open.
        Intent apps = new Intent(this, ActivityApplications.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("searchBody", getIntent().getSerializableExtra("searchBody"));
        // The intro finishes itself, so on the first run it is started over the store picker.
        if (!Utils.getBooleanPreference(this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_INTRO, false)) {
            startActivities(new Intent[]{apps, new Intent(this, ActivityIntro.class)});
        } else {
            startActivity(apps);
        }
        finish();
    }
}

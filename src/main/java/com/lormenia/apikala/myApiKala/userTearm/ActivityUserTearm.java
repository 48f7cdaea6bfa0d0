/*
 * Shows a terms text fetched from the server. onCreate inflates the layout, tints the status bar
 * on one API level, binds the TextView and then calls getOrders. getOrders sends an asynchronous
 * Retrofit request and fills the TextView when the reply arrives; the same callback may also open
 * a server-driven popup through CustomProgressDialog. attachBaseContext pins font scaling before
 * any of this runs, so the screen ignores the system text-size setting.
 */
package com.lormenia.apikala.myApiKala.userTearm;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityUserTearm extends AppCompatActivity {
    private TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_tearm);
        // The check is an equality, so only API 21 exactly gets the black status bar; every other
        // version keeps the theme colour.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(ActivityUserTearm.this,R.color.black));
        }
        // textView must be bound before getOrders runs, because the response callback writes into
        // it.
        textView = findViewById(R.id.txt_tearm);
        getOrders();
    }
    @Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(newBase);
        // copy the base configuration and override the fontScale
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // A fontScale of 1.0 renders text at its default size whatever the accessibility setting
        // is. applyOverrideConfiguration only works before resources are first used, which is why
        // it is applied here at attach time and not in onCreate.
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    private void getOrders() {
        WebServicesInterface.GET_TEARM GET_TEARM = WebService.getClientAPI().create(WebServicesInterface.GET_TEARM.class);
        // The query arguments are, in order: the SDK level as a string, the device ANDROID_ID, the
        // fixed "61", and the milliseconds elapsed since the APP_TIME value stored under
        // APP_SETTING, encrypted through CryptoManager. For example, a stored 1000 and a current
        // time of 5000 give "4000" before encryption.
        Call<ResponseTearm> dependencyCall = GET_TEARM.get(Build.VERSION.SDK_INT+"", Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID), "61", CryptoManager.getShared().encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(ActivityUserTearm.this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME,""))+""));
        dependencyCall.enqueue(new Callback<ResponseTearm>() {
            @Override
            public void onResponse(Call<ResponseTearm> call, Response<ResponseTearm> response) {
                // The text is set only when both the HTTP status and the body's own code are 200.
                // The popup is shown whenever HTTP is 200 and popUp is present, even if the body
                // code differs.
                if(response.code() == 200  ){
                    if(response.body().getCode() == 200){
                        textView.setText(response.body().getResponse());
                    }
                    if(response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(ActivityUserTearm.this, response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseTearm> call, Throwable t) {
                // On a network or parsing failure the stack trace is logged and a generic
                // server-error toast is shown; the text stays empty.
                t.printStackTrace();
                Utils.createToast(ActivityUserTearm.this, getString(R.string.server_error_msg));
            }
        });
    }

}

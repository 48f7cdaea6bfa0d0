/*
 * Hosts FragmentPay and routes payment results back into it. The activity is reopened with a data
 * URI after paying, and onNewIntent compares that URI with fixed success and failure addresses. It
 * also pins the font scale to 1 and closes the fragment's progress one second after each resume.
 */
package com.lormenia.apikala.buyBasket.pay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityPay extends AppCompatActivity {

    private FragmentPay fragmentPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        // The check is exact equality, so the black status bar is set only on API 21 and not on
        // later versions.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }

        fragmentPay = new FragmentPay();
        // commitNow attaches the fragment synchronously, so the later calls on fragmentPay find it
        // already added.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentPay).commitNow();

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        if (intent.getData() != null) {
            // Any data URI ends the paying state. A URI that matches neither address below gets no
            // success or failure call.
            fragmentPay.setPayingFinish();
            if (intent.getData().toString().equals("appscheme://shop.example/apiv2/succesfulpayment")) {
                fragmentPay.paymentSuccess();
            } else if (intent.getData().toString().equals("appscheme://shop.example/apiv2/unsuccesfulpayment")) {
                fragmentPay.paymentUnSuccess();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Works on a copy of the configuration, and setting fontScale to 1 makes this screen
        // ignore the user's system text size.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = (float) 1;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Handler().postDelayed(() -> {
            fragmentPay.closeProgress();
        }, 1000);
    }

}

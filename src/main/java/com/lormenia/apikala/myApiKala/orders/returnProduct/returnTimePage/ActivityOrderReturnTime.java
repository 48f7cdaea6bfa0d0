/*
 * Builds FragmentOrderReturnTime from the intent in onCreate and keeps a reference to it so that
 * onResume can ask it to reload addresses. The isFirstRun flag separates the resume that follows
 * creation from later ones, and attachBaseContext pins the font scale before any layout is
 * inflated.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models.ParamsListProduct;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;

/**
 * Pick-up time and address for a return: hosts FragmentOrderReturnTime with the extras
 * "response" and "paramsListProduct" (the fragment reads "orderId" itself) and reloads its
 * addresses on every resume after the first (e.g. after adding one).
 */
public class ActivityOrderReturnTime extends AppCompatActivity {

    private boolean isFirstRun = true;
    private FragmentOrderReturnTime fragmentOrderReturnTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_recive_time);
        // An equality test, so only API level 21 paints the status bar black; every other level
        // keeps the theme's color.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // getSerializableExtra returns null for a missing extra, and the cast lets null through,
        // so the fragment can receive null values.
        fragmentOrderReturnTime = new FragmentOrderReturnTime(
                (ResponseDeliveryTimeForReturnProduct) getIntent().getSerializableExtra("response"),
                (ParamsListProduct) getIntent().getSerializableExtra("paramsListProduct"));
        // commitNow runs the transaction at once, so the fragment is attached before onResume can
        // call it; replace also removes whatever the container already holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentOrderReturnTime).commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        // Makes text ignore the system font-size setting; for example, a device scale of 1.3 still
        // lays text out at 1.0.
        configuration.fontScale = 1.0f;
        // Has to run here, before any resource is read, because an override configuration is
        // rejected once the resources have been used.
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume comes straight after onCreate built the fragment with fresh data, so
        // the reload is skipped that one time; a recreated activity starts with the flag true
        // again.
        if (isFirstRun) {
            isFirstRun = false;
        } else {
            fragmentOrderReturnTime.updateAddresses();
        }
    }
}

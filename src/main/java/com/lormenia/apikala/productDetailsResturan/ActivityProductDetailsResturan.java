/*
 * Hosts a single FragmentProductDetailsResturan and asks it to reload its products each time the
 * screen resumes after the first time.
 */
package com.lormenia.apikala.productDetailsResturan;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityProductDetailsResturan extends AppCompatActivity {


    /**
     * Stays true until the first onResume, which follows onCreate and needs no refresh.
     */
    private boolean isFirstRun = true;
    private FragmentProductDetailsResturan fragmentProductDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        fragmentProductDetails = new FragmentProductDetailsResturan();
        // commitNow attaches the fragment synchronously, so it exists before onResume can call
        // refreshProducts.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentProductDetails).commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Pins fontScale to 1.0 so the system font size setting does not scale this screen's text.
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        overrideConfiguration.fontScale = 1.0f;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every later resume, such as returning from another screen, reloads the products.
        if (isFirstRun) {
            isFirstRun = false;
        } else {
            fragmentProductDetails.refreshProducts();
        }
    }
}

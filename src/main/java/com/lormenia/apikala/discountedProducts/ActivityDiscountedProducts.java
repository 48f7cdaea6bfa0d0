/*
 * Screen shell for the discounted-products list: it pins the font scale, tints the status bar on
 * one Android level, installs a single FragmentDiscountedProducts and forwards later resumes to
 * it.
 */
package com.lormenia.apikala.discountedProducts;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

/**
 * Hosts FragmentDiscountedProducts, which reads the "title" extra itself; it is asked to refresh
 * its basket counts on every resume after the first.
 */
public class ActivityDiscountedProducts extends AppCompatActivity {

    private boolean isFirstRun = true;
    private FragmentDiscountedProducts fragmentDiscountedProducts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounted_products);
        // Only API 21 exactly gets the black status bar; every other level keeps the theme's
        // colour.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        fragmentDiscountedProducts = new FragmentDiscountedProducts();
        // commitNow attaches the fragment synchronously, so the field already points at an added
        // fragment before onResume can call refreshData.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentDiscountedProducts).commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copying the base configuration and forcing fontScale to 1.0 keeps layouts at their
        // designed size whatever text size the user picked in system settings.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume follows onCreate directly and is skipped; only later resumes, such as
        // a return from another screen, call refreshData.
        if (isFirstRun) {
            isFirstRun = false;
        } else {
            fragmentDiscountedProducts.refreshData();
        }
    }
}

/*
 * Hosts the product-details screen by placing a single FragmentProductDetails in the layout's
 * frame. The status bar is tinted black only on API 21. attachBaseContext pins font scale to 1.0,
 * so the system text-size setting does not resize this screen's text. onResume skips the resume
 * that follows creation and asks the fragment to refresh its products on every later resume.
 */
package com.lormenia.apikala.productDetails;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityProductDetails extends AppCompatActivity {

    /**
     * Starts true so the onResume that follows onCreate is skipped, and only returns to the screen
     * trigger refreshProducts.
     */
    private boolean isFirstRun = true;
    private FragmentProductDetails fragmentProductDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);


        if (Build.VERSION.SDK_INT == 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(ActivityProductDetails.this, R.color.black));
        }

        fragmentProductDetails = new FragmentProductDetails();
        // commitNow attaches the fragment before onCreate returns, so fragmentProductDetails is in
        // place by the first onResume.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framelayout, fragmentProductDetails)
                .commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.fontScale = 1.0f;
        applyOverrideConfiguration(config);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstRun)
            isFirstRun = false;
        else
            fragmentProductDetails.refreshProducts();
    }
}

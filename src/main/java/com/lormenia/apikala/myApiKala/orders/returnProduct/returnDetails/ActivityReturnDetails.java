/*
 * Hosts the return-details screen. It inflates a layout with a frame, synchronously places
 * FragmentReturnDetails into that frame, and pins font scale to 1.0 so system font-size settings
 * do not change this screen's text.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityReturnDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return);
        // Status bar colour is set only when the API level is exactly 21, not on later levels.
        if (Build.VERSION.SDK_INT == 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // commitNow runs the replace immediately, so the fragment is attached before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new FragmentReturnDetails()).commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        // Copies the current configuration before changing fontScale, so every other setting such
        // as locale is kept in the override.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

}

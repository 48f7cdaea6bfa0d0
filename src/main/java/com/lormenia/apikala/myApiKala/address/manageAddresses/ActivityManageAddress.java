/*
 * Screen that hosts address management. It sets the add-address layout, places a
 * FragmentManageAddress in the frame container, and fixes the font scale at 1.0.
 */
package com.lormenia.apikala.myApiKala.address.manageAddresses;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityManageAddress extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_address);
        // The status bar is painted black only on API 21. Other versions keep the theme's colour.
        if (Build.VERSION.SDK_INT == 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // commitNow runs the replacement synchronously, so the fragment is attached before
        // onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new FragmentManageAddress()).commitNow();
    }

    // Pins the font scale so system font size settings don't affect the layout
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }
}

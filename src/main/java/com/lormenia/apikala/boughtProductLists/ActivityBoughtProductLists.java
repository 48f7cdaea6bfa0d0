/*
 * Hosts the bought-products screen. It inflates the layout, sets a black status bar on API level
 * 21 only, and puts a FragmentBoughtProducts into the frame container. It also pins the font scale
 * so the system text-size setting does not resize this screen.
 */
package com.lormenia.apikala.boughtProductLists;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityBoughtProductLists extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bought_products);
        if (Build.VERSION.SDK_INT == 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // commitNow runs the replace at once, so the fragment's views exist before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new FragmentBoughtProducts()).commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the base configuration so that only this activity's override carries the fixed
        // font scale.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f; //0.85 small size, 1 normal size,1,15 big etc
        applyOverrideConfiguration(configuration);
    }
}

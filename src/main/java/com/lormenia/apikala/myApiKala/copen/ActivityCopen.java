/*
 * Hosts the Copen screen by placing a FragmentCopen in the framelayout of the
 * activity_most_register layout. It uses the same API-21 status bar tint and fixed 1.0 font scale
 * as the contact-us activity.
 */
package com.lormenia.apikala.myApiKala.copen;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityCopen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_most_register);
        if (Build.VERSION.SDK_INT == 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // Unlike commitNow, commit only schedules the transaction, so the fragment view is created
        // after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new FragmentCopen()).commit();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copying the configuration and forcing fontScale to 1.0 keeps text at its designed size
        // whatever the system font setting is.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }
}

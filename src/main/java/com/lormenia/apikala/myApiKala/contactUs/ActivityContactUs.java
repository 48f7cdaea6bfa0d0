/*
 * Hosts the contact-us screen by placing one FragmentContactUs in the layout's frame container,
 * and pins the font scale to 1.0 so the system font-size setting does not enlarge this screen.
 */
package com.lormenia.apikala.myApiKala.contactUs;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityContactUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        // Only API 21 exactly gets a black status bar; other versions keep the theme's color.
        if (Build.VERSION.SDK_INT == 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // commitNow runs the transaction synchronously, so the fragment's view exists before
        // onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout ,new FragmentContactUs()).commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // applyOverrideConfiguration has to run before resources are first read, which holds here
        // because attachBaseContext precedes onCreate.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }
}

/*
 * Screen that shows a FragmentAboutUs inside R.id.framelayout. It pins the font scale to 1.0 so
 * the system text-size setting does not change its text.
 */
package com.lormenia.apikala.myApiKala.aboutUs;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityAboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The status bar is painted black only on API level 21 exactly; other versions keep the
        // theme's color.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onCreate returns. replace removes any fragment already in the container, including one
        // restored after recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new FragmentAboutUs()).commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the configuration instead of editing the resources' own object, then overrides
        // fontScale. applyOverrideConfiguration has to run before the activity's resources are
        // first used, which is why it is called here.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }
}

/*
 * Hosts the registration prompt. onCreate places a FragmentMostUserRegister in the frame
 * container, and attachBaseContext pins the font scale so text sizes ignore the system font-size
 * setting.
 */
package com.lormenia.apikala.myApiKala.mostRegister;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityMostUserRegister extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_most_register);

        // The == test matches API level 21 only, so later versions keep the theme's status bar
        // colour.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.framelayout, new FragmentMostUserRegister())
                .commit();
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);

        final Configuration newOverride = new Configuration(baseContext.getResources().getConfiguration());

        // This is done in attachBaseContext because an override configuration must be applied
        // before the activity's resources are first used.
        newOverride.fontScale = 1.0f;
        applyOverrideConfiguration(newOverride);
    }
}

/*
 * Shows a screen whose content is a single FragmentRequestMoneyList placed into R.id.framelayout,
 * with the font scale pinned to 1.0.
 */
package com.lormenia.apikala.myApiKala.requestMoneyList;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityRequestMoneyList extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_money_request_list);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        // commitNow attaches the fragment before onCreate returns; because this runs on every
        // onCreate, a recreated activity swaps any restored fragment for a new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framelayout, new FragmentRequestMoneyList())
                .commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the incoming configuration and forces fontScale to 1.0, so the system font-size
        // setting does not enlarge this screen's text.
        Configuration newOverride = new Configuration(newBase.getResources().getConfiguration());
        newOverride.fontScale = 1.0f;
        applyOverrideConfiguration(newOverride);
    }
}

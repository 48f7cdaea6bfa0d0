/*
 * Shows the chat screen by placing a fresh FragmentChat in the framelayout container, tinting the
 * status bar black on API 21, and forcing font scale to 1 so text ignores the system size setting.
 */
package com.lormenia.apikala.myApiKala.chat;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityChat extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        //set status bar color (Api 21 = 5.0 lollipop)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // The check is an equality, so only API 21 gets the black bar.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }

        // commitNow attaches the fragment synchronously, and replace drops any fragment already in
        // the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new FragmentChat()).commitNow();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copying the configuration keeps every other setting; only fontScale is overridden.
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.fontScale = (float) 1;

        applyOverrideConfiguration(config);
    }
}

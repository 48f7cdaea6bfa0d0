/*
 * Activity that places a FragmentAdresses in R.id.framelayout and keeps a reference to it. A
 * first-run flag in onResume tells the first resume apart from later ones.
 */
package com.lormenia.apikala.myApiKala.address;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

/**
 * Hosts the address book; coming back from adding or editing an address reloads the list.
 */
public class ActivityAddresses extends AppCompatActivity {

    /**
     * True until the first onResume. It skips the refresh on the resume that directly follows
     * onCreate, when the fragment has only just been added.
     */
    private boolean isFirstRun = true;
    /**
     * Kept so that onResume calls into the same instance that was committed. It is assigned in
     * onCreate, which runs before onResume.
     */
    private FragmentAdresses fragmentAdresses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresses);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        fragmentAdresses = new FragmentAdresses();
        // commitNow attaches the fragment synchronously, so it already exists by the first
        // onResume.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentAdresses).commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Same font-scale override as the other screens: fontScale is fixed at 1.0 on a copy of
        // the incoming configuration.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstRun) {
            isFirstRun = false;
        } else {
            // Every resume after the first one reaches this call, for example when the user
            // returns from another activity or from the background.
            fragmentAdresses.refreshAddresses();
        }
    }
}

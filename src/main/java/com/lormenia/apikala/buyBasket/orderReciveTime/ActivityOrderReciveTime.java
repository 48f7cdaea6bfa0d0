/*
 * Hosts the delivery-time screen by placing a FragmentOrderReciveTime in the frame layout, then
 * routes back presses and later resumes to state it shares with that fragment.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityOrderReciveTime extends AppCompatActivity {
    private FragmentOrderReciveTime fragmentOrderReciveTime;
    /**
     * Set through setScrolled; while true, the next back press only resets it instead of leaving
     * the screen.
     */
    private boolean scrolled = false;
    private boolean isFirstRun = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_recive_time);
        if(Build.VERSION.SDK_INT==Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(ActivityOrderReciveTime.this,R.color.black));

        fragmentOrderReciveTime = new FragmentOrderReciveTime();
        // commitNow attaches the fragment synchronously, so it exists before onResume can call it.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout,fragmentOrderReciveTime).commitNow();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // Pinning fontScale to 1.0 makes layouts ignore the system font size setting.
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }
    public void setScrolled(boolean scrolled) {
        this.scrolled = scrolled;
    }

    @Override
    public void onBackPressed() {
        if(scrolled)
            scrolled = false;
        else
            super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate directly, so only later resumes, such as coming back
        // from another screen, ask the fragment to updateAddresses.
        if(isFirstRun)
            isFirstRun = false;
        else
            fragmentOrderReciveTime.updateAddresses();
    }
}

/*
 * Screen that hosts FragmentOrders in its frame layout and owns the progress view that the
 * fragment shows and hides through showProgress and dissmisProgress.
 */
package com.lormenia.apikala.myApiKala.orders;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityOrders extends AppCompatActivity {
    private RelativeLayout relativeLayoutPrg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        // The status bar is set to black only on API 21 exactly; other versions keep the theme
        // colour.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        // commitNow runs the transaction synchronously, so the fragment's view is built and its
        // request enqueued before rel_progress is looked up, yet still before any Retrofit
        // callback can reach the progress view.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new FragmentOrders()).commitNow();

        relativeLayoutPrg = findViewById(R.id.rel_progress);
    }

    public void dissmisProgress() {
        relativeLayoutPrg.setVisibility(View.GONE);
    }

    public void showProgress() {
        relativeLayoutPrg.setVisibility(View.VISIBLE);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the current configuration with fontScale pinned to 1.0, so the system font-size
        // setting does not scale this screen's text.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }
}

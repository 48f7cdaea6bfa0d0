/*
 * Hosts FragmentBannerSearch in the framelayout container and pins the font scale to 1.0, so text
 * sizes ignore the system setting. Each time the activity resumes after the first time, it asks
 * the fragment to refresh its products.
 */
package com.lormenia.apikala.search.bannerSearch;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityBannerSearch extends AppCompatActivity {

    private boolean isFirstRun = true;
    private FragmentBannerSearch fragmentBannerSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_search);

        // The check is an exact match, so only API 21 gets the black status bar, and later
        // versions keep the theme's colour.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }

        fragmentBannerSearch = new FragmentBannerSearch();
        // commitNow attaches the fragment synchronously, so fragmentBannerSearch is in place
        // before any later onResume calls refreshProducts on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentBannerSearch).commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Ignore the system font scale
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume comes straight after onCreate, so it only clears the flag. Every
        // later resume, such as returning from another screen, triggers the refresh.
        if (isFirstRun) {
            isFirstRun = false;
        } else {
            fragmentBannerSearch.refreshProducts();
        }
    }
}

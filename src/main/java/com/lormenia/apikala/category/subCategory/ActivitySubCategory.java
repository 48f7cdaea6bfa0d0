/*
 * Activity whose only job is hosting one FragmentSubCategory. onCreate attaches it synchronously
 * and onResume calls its refreshData. attachBaseContext overrides the configuration so text
 * ignores the system font size.
 */
package com.lormenia.apikala.category.subCategory;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

/**
 * Hosts FragmentSubCategory, which reads this activity's extras "title" and "id" itself; it is
 * asked to refresh its basket counts on every resume after the first.
 */
public class ActivitySubCategory extends AppCompatActivity {

    /**
     * The first onResume sets this to false, so that resume, which comes straight after onCreate,
     * skips refreshData. A recreated activity gets a new instance, so the flag starts true again.
     */
    private boolean isFirstRun = true;
    private FragmentSubCategory fragmentSubCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_cat);
        // LOLLIPOP is API level 21; the status bar is set to black only on exactly that level.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        fragmentSubCategory = new FragmentSubCategory();
        // commitNow attaches the fragment before onCreate returns, so fragmentSubCategory is
        // attached by the time onResume can call refreshData.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentSubCategory).commitNow();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        // Forces a scale of 1.0, so layouts get the same text size whatever the user's system font
        // scale is. applyOverrideConfiguration has to run here, before the activity's resources
        // are first used.
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstRun) {
            isFirstRun = false;
        } else {
            fragmentSubCategory.refreshData();
        }
    }
}

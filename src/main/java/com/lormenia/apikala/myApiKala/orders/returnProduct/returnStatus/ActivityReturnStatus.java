/*
 * Shows FragmentReturnStatus in the activity's single container. It also forces font scale to 1,
 * so this screen ignores the system text-size setting.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityReturnStatus extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return);
        // Only on API level 21 is the status bar set to black here; other versions keep the
        // theme's colour.
        if (Build.VERSION.SDK_INT ==21){
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
         // commitNow runs the replace synchronously, so the fragment is attached before onCreate
         // returns. Replace also drops any fragment already in the container, such as one restored
         // after recreation.
         getSupportFragmentManager().beginTransaction().replace(R.id.framelayout,new FragmentReturnStatus()).commitNow();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The configuration is copied before fontScale is changed, so the base context's own
        // configuration is left untouched. Overrides must be applied before resources are first
        // used, which is why this runs in attachBaseContext.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = (float) 1;
        applyOverrideConfiguration(configuration);
    }
}

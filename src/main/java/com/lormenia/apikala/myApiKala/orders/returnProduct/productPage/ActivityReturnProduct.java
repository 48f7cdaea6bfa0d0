/*
 * Hosts FragmentReturnProduct in the activity_order_details frame, swapping it in synchronously
 * with commitNow during onCreate. The font scale is pinned to 1 so that system text-size settings
 * do not resize the layout. The static finishThis flag lets other code close the activity the next
 * time it resumes.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityReturnProduct extends AppCompatActivity {
    public static boolean finishThis = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);

        // The status bar is tinted black only on API level 21 exactly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        getSupportFragmentManager().beginTransaction().
                replace(R.id.framelayout, new FragmentReturnProduct()).commitNow();
    }


    @Override
    protected void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);

        Configuration override = new Configuration(baseContext.getResources().getConfiguration());

        override.fontScale = 1f;
        applyOverrideConfiguration(override);
    }


    @Override
    protected void onResume() {
        if (finishThis)
            finish();
        super.onResume();
    }

}

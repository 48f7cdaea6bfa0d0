/*
 * Shows an order's details by placing a FragmentOrdersDetails in R.id.framelayout; that fragment
 * reads the order's "id" and "status" from this activity's intent. attachBaseContext fixes the
 * font scale for the whole screen. onResume checks the static ActivityReturnProduct.finishThis
 * flag and closes this screen when it is set, so the return flow can close it from outside.
 */
package com.lormenia.apikala.myApiKala.orders.orderDetails;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.ActivityReturnProduct;

public class ActivityOrdersDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        //////////////////////SetStatus Color////////////////////////
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        ////////////////////////////////////////////////////////////
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framelayout, new FragmentOrdersDetails())
                .commitNow();
    }

    //////////////////////FontSize//////////////////////////////////////////////
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the current configuration and sets fontScale to 1, so text in this activity keeps
        // its designed size whatever font size the user picked in system settings.
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        float fontScale = 1;
        overrideConfiguration.fontScale = fontScale;
        applyOverrideConfiguration(overrideConfiguration);
    }
    ////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onResume() {
        if (ActivityReturnProduct.finishThis) {
            // The flag is static and shared, so it is cleared before finishing; otherwise every
            // later order details screen would close as soon as it resumed.
            ActivityReturnProduct.finishThis = false;
            finish();
        }
        super.onResume();
    }
}

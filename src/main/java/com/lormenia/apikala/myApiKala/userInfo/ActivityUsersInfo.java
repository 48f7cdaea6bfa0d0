/*
 * Hosts the user-profile screen. It places one FragmentUserInfo into the framelayout container and
 * pins the font scale to 1 whatever the system setting. It also forwards every activity result to
 * that fragment, so the image request the fragment starts through this activity reaches it.
 */
package com.lormenia.apikala.myApiKala.userInfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;

public class ActivityUsersInfo extends AppCompatActivity {

    /**
     * Created in the constructor, so the instance attached in onCreate is the same one that result
     * forwarding targets.
     */
    private FragmentUserInfo fragmentUserInfo;

    public ActivityUsersInfo() {
        fragmentUserInfo = new FragmentUserInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        // The status bar colour is set only on API 21 exactly; every other version leaves it
        // unchanged here.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }


        // commitNow performs the replace synchronously instead of queuing it.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentUserInfo)
                .commitNow();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Ignore the system font scale
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        // Copying the incoming configuration and overriding only fontScale keeps every other
        // setting from the base context.
        overrideConfiguration.fontScale = (float) 1;
        applyOverrideConfiguration(overrideConfiguration);
    }

    public void setFragmentUserProfileImageData(int request, int ress, Intent data) {
        fragmentUserInfo.setUserImageData(request,ress,data);
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        // Every result is passed on; the fragment ignores any result that is not its image request
        // returning RESULT_OK.
        setFragmentUserProfileImageData(req,res,data);
    }
}

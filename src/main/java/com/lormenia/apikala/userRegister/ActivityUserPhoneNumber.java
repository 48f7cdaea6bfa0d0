package com.lormenia.apikala.userRegister;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lormenia.apikala.R;
import com.lormenia.apikala.userRegister.code.FragmentEnterCode;
import com.lormenia.apikala.userRegister.password.FragmentEnterPassword;
import com.lormenia.apikala.userRegister.phoneNumber.FragmentEnterPhoneNumber;

/**
 * Login and registration: the phone number step, then the SMS code or the password step, each
 * swapped into R.id.framelayout by the fragments' calls.
 */
public class ActivityUserPhoneNumber extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_mobile);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        show(new FragmentEnterPhoneNumber());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragment).commitNow();
    }

    public void changeToCodeFragment() {
        show(new FragmentEnterCode());
    }

    public void changeToPasswordFragment() {
        show(new FragmentEnterPassword());
    }

    // back from the code step to the phone number step
    public void backPage() {
        show(new FragmentEnterPhoneNumber());
    }

    // the user is logged in, or went on to register
    public void onFinish() {
        finish();
    }
}

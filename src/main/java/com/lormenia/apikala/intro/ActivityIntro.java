/*
 * Marks the intro as seen in the app settings preferences as soon as this screen is created, then
 * closes itself when the next button is tapped. It also pins the font scale so text keeps its
 * designed size.
 */
package com.lormenia.apikala.intro;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;

public class ActivityIntro extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        Button buttonNext=findViewById(R.id.btn_next);
        // The flag is written in onCreate, not in the click handler, so the intro counts as seen
        // even if the user leaves by pressing back.
        Utils.setBooleanPreference(ActivityIntro.this,BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_INTRO,true);
        buttonNext.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Ignore the system font scale so layouts keep their designed size
    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        super.attachBaseContext(newBase);
        // applyOverrideConfiguration has to run before the activity first reads its resources,
        // which is why it sits here rather than in onCreate.
        applyOverrideConfiguration(override);
    }
}

/*
 * A SwitchCompat that loads the medium IRANSans asset in every constructor and sets it after super
 * runs. This overrides any typeface from attributes or styles, and the asset is read again for
 * each new switch.
 */
package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class CustomSwitch extends SwitchCompat {
    public CustomSwitch(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile(FaNum)_Medium.ttf"));
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile(FaNum)_Medium.ttf"));
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile(FaNum)_Medium.ttf"));
    }
}

/*
 * A button that replaces its typeface with the medium-weight IRANSans font from the app assets.
 * Each of the three constructors loads the font after the superclass is built, so every instance
 * reads the asset again and any typeface set through XML styles is overridden.
 */
package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonIranSans extends AppCompatButton {
    public ButtonIranSans(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile(FaNum)_Medium.ttf"));
    }

    public ButtonIranSans(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile(FaNum)_Medium.ttf"));
    }

    public ButtonIranSans(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile(FaNum)_Medium.ttf"));
    }
}

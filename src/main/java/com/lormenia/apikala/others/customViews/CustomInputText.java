/*
 * A TextInputLayout whose constructors each set the "IRAN Sans" asset font after construction,
 * which applies it to the hint and label text the layout draws. Any typeface given in XML is
 * replaced, and the file is loaded again for each instance.
 */
package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class CustomInputText extends TextInputLayout {
    public CustomInputText(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRAN Sans.ttf"));
    }

    public CustomInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRAN Sans.ttf"));
    }

    public CustomInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRAN Sans.ttf"));
    }
}

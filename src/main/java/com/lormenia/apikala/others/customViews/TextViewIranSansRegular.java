/*
 * An AppCompatTextView that uses the asset fonts/IRANSansMobile(FaNum).ttf as its typeface, set in
 * each of the three constructors. Every instance shows the regular face.
 */
package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewIranSansRegular extends AppCompatTextView {
    public TextViewIranSansRegular(Context context) {
        super(context);
        // Set after super, so XML typeface attributes do not win over it.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile(FaNum).ttf"));
    }

    public TextViewIranSansRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile(FaNum).ttf"));
    }

    public TextViewIranSansRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile(FaNum).ttf"));
    }
}

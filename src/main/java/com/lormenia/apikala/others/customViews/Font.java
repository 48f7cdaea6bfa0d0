package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Font {
    /**
     * Sets the Persian font on every text view in view, children included (for example the item
     * labels of a BottomNavigationView).
     */
    public static void persian_iran_font(Context context, View view) {
        setTypeface(view, Typeface.createFromAsset(context.getAssets(), "fonts/IRAN Sans.ttf"));
    }

    private static void setTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTypeface(group.getChildAt(i), typeface);
            }
        }
    }
}

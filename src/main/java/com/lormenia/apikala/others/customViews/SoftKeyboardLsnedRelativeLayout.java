package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A RelativeLayout that tells its listeners when the soft keyboard shows or hides. It sees the
 * keyboard through its own height: with adjustResize the window shrinks while the keyboard is up.
 */
public class SoftKeyboardLsnedRelativeLayout extends RelativeLayout {
    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;
    private final List<SoftKeyboardLsner> lsners = new ArrayList<>();

    public SoftKeyboardLsnedRelativeLayout(Context context) {
        super(context);
    }

    public SoftKeyboardLsnedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyboardLsnedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addSoftKeyboardLsner(SoftKeyboardLsner lsner) {
        lsners.add(lsner);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A width change is a rotation or a new window, not the keyboard.
        if (oldh == 0 || w != oldw) {
            return;
        }
        int minHeight = (int) (KEYBOARD_MIN_HEIGHT_DP * getResources().getDisplayMetrics().density);
        if (oldh - h > minHeight) {
            for (SoftKeyboardLsner lsner : lsners) {
                lsner.onSoftKeyboardShow();
            }
        } else if (h - oldh > minHeight) {
            for (SoftKeyboardLsner lsner : lsners) {
                lsner.onSoftKeyboardHide();
            }
        }
    }

    public interface SoftKeyboardLsner {
        void onSoftKeyboardShow();

        void onSoftKeyboardHide();
    }
}

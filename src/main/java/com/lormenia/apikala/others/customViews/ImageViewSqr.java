/*
 * An image view that takes the width from the normal measure and then forces the height to match
 * it.
 */
package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that is as high as it is wide.
 */
public class ImageViewSqr extends AppCompatImageView {
    public ImageViewSqr(Context context) {
        super(context);
    }

    public ImageViewSqr(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewSqr(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height spec passed to onMeasure is disregarded, so a 720 px wide view is always 720
        // px high, even with a fixed or wrap_content height.
        setMeasuredDimension(width, width);
    }
}

/*
 * An image view that lets the standard measure pass pick the width and then computes the height
 * from that width alone.
 */
package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view of aspect ratio 16:12 (height = width * 12 / 16).
 */
public class ImageView1612 extends AppCompatImageView {
    public ImageView1612(Context context) {
        super(context);
    }

    public ImageView1612(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView1612(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // With integer math, a width of 1080 px gives 810 px, and 1001 px gives 750 (750.75
        // rounded down). The incoming height spec plays no part in the final size.
        setMeasuredDimension(width, width * 12 / 16);
    }
}

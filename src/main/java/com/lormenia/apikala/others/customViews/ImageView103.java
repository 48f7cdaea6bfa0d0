/*
 * An image view that measures as usual to settle its width and then derives its height from that
 * width.
 */
package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view of aspect ratio 10:3 (height = width * 3 / 10).
 */
public class ImageView103 extends AppCompatImageView {
    public ImageView103(Context context) {
        super(context);
    }

    public ImageView103(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView103(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Integer division rounds down: a width of 1080 px gives 1080 * 3 / 10 = 324 px and 1085
        // px gives 325. The height spec is ignored, so layout_height has no effect on the result.
        setMeasuredDimension(width, width * 3 / 10);
    }
}

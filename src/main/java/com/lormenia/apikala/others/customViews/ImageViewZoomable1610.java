/*
 * A ZoomageView subclass that first lets ZoomageView's own measure pass run and then resets the
 * height from the resulting width.
 */
package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.util.AttributeSet;

import com.jsibbold.zoomage.ZoomageView;

/**
 * A pinch-zoomable image view of aspect ratio 16:10 (height = width * 10 / 16).
 */
public class ImageViewZoomable1610 extends ZoomageView {
    public ImageViewZoomable1610(Context context) {
        super(context);
    }

    public ImageViewZoomable1610(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewZoomable1610(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Integer division: a width of 1080 px gives 675 px. The parent's height spec is not used,
        // and pinch zoom works inside this fixed frame.
        setMeasuredDimension(width, width * 10 / 16);
    }
}

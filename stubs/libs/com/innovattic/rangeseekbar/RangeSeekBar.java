// Stand-in for the RangeSeekBar library, which no registry serves here: a plain track with two draggable thumbs, from 0 to max.
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final int color;
    private int max = 100;
    private int minRange;
    private int minThumbValue;
    private int maxThumbValue = 100;
    private boolean draggingMinThumb;
    private SeekBarChangeListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        // Only the theme's accent colour is read. The library's own XML attributes, such as max,
        // minimum range and track colours, are ignored here, so those values must be set in code.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        color = a.getColor(0, Color.DKGRAY);
        a.recycle();
    }

    /** Sets the largest value; a max thumb that stood at the old max moves to the new one. */
    public void setMax(int max) {
        if (maxThumbValue == this.max || maxThumbValue > max) {
            maxThumbValue = max;
        }
        this.max = max;
        minThumbValue = Math.min(minThumbValue, maxThumbValue);
        invalidate();
    }

    /** Sets the smallest distance the thumbs keep between them. */
    public void setMinRange(int minRange) {
        this.minRange = minRange;
    }

    public int getMinThumbValue() {
        return minThumbValue;
    }

    public void setMinThumbValue(int value) {
        minThumbValue = Math.max(0, Math.min(value, maxThumbValue - minRange));
        invalidate();
    }

    public int getMaxThumbValue() {
        return maxThumbValue;
    }

    public void setMaxThumbValue(int value) {
        maxThumbValue = Math.min(max, Math.max(value, minThumbValue + minRange));
        invalidate();
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 3), heightMeasureSpec));
    }

    private float trackWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
    }

    private float xOf(int value) {
        return getPaddingLeft() + thumbRadius + (max == 0 ? 0 : trackWidth() * value / max);
    }

    private int valueAt(float x) {
        float fraction = (x - getPaddingLeft() - thumbRadius) / trackWidth();
        return Math.round(Math.max(0f, Math.min(1f, fraction)) * max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float minX = xOf(minThumbValue);
        float maxX = xOf(maxThumbValue);
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(0), y, xOf(max), y, paint);
        paint.setColor(color);
        canvas.drawLine(minX, y, maxX, y, paint);
        canvas.drawCircle(minX, y, thumbRadius, paint);
        canvas.drawCircle(maxX, y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMinThumb = Math.abs(event.getX() - xOf(minThumbValue)) < Math.abs(event.getX() - xOf(maxThumbValue))
                        || (minThumbValue == maxThumbValue && value < minThumbValue);
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartedSeeking();
                }
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (draggingMinThumb) {
                    setMinThumbValue(value);
                } else {
                    setMaxThumbValue(value);
                }
                if (listener != null) {
                    listener.onValueChanged(minThumbValue, maxThumbValue);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStoppedSeeking();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minThumbValue, int maxThumbValue);
    }
}

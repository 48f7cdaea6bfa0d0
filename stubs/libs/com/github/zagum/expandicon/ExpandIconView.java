// Stand-in for the ExpandIconView library, which no registry serves here: a plain chevron that points down (MORE) or up (LESS).
package com.github.zagum.expandicon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ExpandIconView extends View {
    public static final int MORE = 0;
    public static final int LESS = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path chevron = new Path();
    private int state = MORE;

    public ExpandIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is always dark grey here, and XML attributes are ignored. The library reads
        // its arrow colour and animation settings from its own attributes.
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** The stand-in does not animate. */
    public void setState(int state, boolean animate) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float tip = state == MORE ? h * 0.65f : h * 0.35f;
        float ends = state == MORE ? h * 0.35f : h * 0.65f;
        paint.setStrokeWidth(Math.min(w, h) / 10f);
        chevron.reset();
        chevron.moveTo(w * 0.2f, ends);
        chevron.lineTo(w * 0.5f, tip);
        chevron.lineTo(w * 0.8f, ends);
        canvas.drawPath(chevron, paint);
    }
}

// Stand-in for the CustomCheckBox library, which no registry serves here: a plain box that draws a tick when checked (it does not toggle itself; its click listener does).
package net.igenius.customcheckbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomCheckBox extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path tick = new Path();
    private final int color;
    private boolean checked;

    /**
     * Always draws in the theme's colorAccent, falling back to dark grey, with a white tick.
     * Unlike the library's box, it reads none of the styling attributes in attrs and only passes
     * them on to View.
     */
    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        color = a.getColor(0, Color.DKGRAY);
        a.recycle();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    /** The stand-in does not animate. */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        box.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        paint.setStrokeWidth(stroke);
        paint.setColor(color);
        paint.setStyle(checked ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        canvas.drawRoundRect(box, size / 6f, size / 6f, paint);
        if (checked) {
            tick.reset();
            tick.moveTo(size * 0.25f, size * 0.52f);
            tick.lineTo(size * 0.43f, size * 0.70f);
            tick.lineTo(size * 0.76f, size * 0.34f);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke * 1.2f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawPath(tick, paint);
        }
    }
}

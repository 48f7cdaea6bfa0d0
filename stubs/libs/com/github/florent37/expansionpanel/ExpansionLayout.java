// Stand-in for the ExpansionPanel library, which no registry serves here: a scroll view whose height is its content's when expanded and 0 when collapsed (XML attribute expansion_expanded, default false).
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends NestedScrollView {
    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded;

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("expansion_expanded".equals(attrs.getAttributeName(i))) {
                expanded = attrs.getAttributeBooleanValue(i, false);
            }
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** The stand-in does not animate. */
    public void expand(boolean animated) {
        if (expanded) {
            return;
        }
        expanded = true;
        requestLayout();
        for (Listener listener : listeners) {
            listener.onExpansionChanged(this, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }

    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }
}

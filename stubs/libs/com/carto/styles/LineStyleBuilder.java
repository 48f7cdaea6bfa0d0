// Stand-in for the map SDK's styles library, which no registry serves here: builds a LineStyle.
package com.carto.styles;

import com.carto.graphics.Color;

public class LineStyleBuilder {
    private Color color = new Color((short) 0, (short) 0, (short) 0, (short) 255);
    private float width = 1;

    public void setColor(Color color) {
        this.color = color;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /** The stand-in map draws lines at their set width at every zoom. */
    public void setStretchFactor(float stretchFactor) {
    }

    public LineStyle buildStyle() {
        return new LineStyle(color, width);
    }
}

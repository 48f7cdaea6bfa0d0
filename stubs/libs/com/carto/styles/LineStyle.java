// Stand-in for the map SDK's styles library, which no registry serves here: a line's colour and width (in dp).
package com.carto.styles;

import com.carto.graphics.Color;

public class LineStyle {
    private final Color color;
    private final float width;

    LineStyle(Color color, float width) {
        this.color = color;
        this.width = width;
    }

    public Color getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}

// Stand-in for the map SDK's styles library, which no registry serves here: a polygon's fill colour and outline.
package com.carto.styles;

import com.carto.graphics.Color;

public class PolygonStyle {
    private final Color color;
    private final LineStyle lineStyle;

    PolygonStyle(Color color, LineStyle lineStyle) {
        this.color = color;
        this.lineStyle = lineStyle;
    }

    public Color getColor() {
        return color;
    }

    public LineStyle getLineStyle() {
        return lineStyle;
    }
}

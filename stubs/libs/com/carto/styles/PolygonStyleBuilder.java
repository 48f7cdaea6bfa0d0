// Stand-in for the map SDK's styles library, which no registry serves here: builds a PolygonStyle.
package com.carto.styles;

import com.carto.graphics.Color;

public class PolygonStyleBuilder {
    private Color color = new Color((short) 0, (short) 0, (short) 0, (short) 255);
    private LineStyle lineStyle;

    public void setColor(Color color) {
        this.color = color;
    }

    public void setLineStyle(LineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public PolygonStyle buildStyle() {
        return new PolygonStyle(color, lineStyle);
    }
}

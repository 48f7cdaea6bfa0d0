// Stand-in for the Neshan map SDK, which no registry serves here: a polygon is an outline of positions with a style.
package org.neshan.mapsdk.model;

import com.carto.styles.PolygonStyle;

import org.neshan.common.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private final List<LatLng> points;
    private final PolygonStyle style;

    public Polygon(List<LatLng> points, PolygonStyle style) {
        this.points = new ArrayList<>(points);
        this.style = style;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolygonStyle getStyle() {
        return style;
    }
}

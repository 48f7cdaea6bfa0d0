// Stand-in for the Neshan map SDK, which no registry serves here: a marker is a position with a style.
package org.neshan.mapsdk.model;

import com.carto.styles.MarkerStyle;

import org.neshan.common.model.LatLng;

public class Marker {
    private final LatLng latLng;
    private final MarkerStyle style;

    public Marker(LatLng latLng, MarkerStyle style) {
        this.latLng = latLng;
        this.style = style;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public MarkerStyle getStyle() {
        return style;
    }
}

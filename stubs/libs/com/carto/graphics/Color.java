// Stand-in for the map SDK's graphics library, which no registry serves here: an RGBA colour of 0-255 parts.
package com.carto.graphics;

public class Color {
    private final int argb;

    public Color(short r, short g, short b, short a) {
        argb = android.graphics.Color.argb(a, r, g, b);
    }

    public int getARGB() {
        return argb;
    }
}

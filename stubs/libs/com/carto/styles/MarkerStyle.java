// Stand-in for the map SDK's styles library, which no registry serves here: a marker's bitmap and size (in dp).
package com.carto.styles;

import com.carto.graphics.Bitmap;

public class MarkerStyle {
    private final Bitmap bitmap;
    private final float size;

    MarkerStyle(Bitmap bitmap, float size) {
        this.bitmap = bitmap;
        this.size = size;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getSize() {
        return size;
    }
}

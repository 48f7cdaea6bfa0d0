// Stand-in for the map SDK's styles library, which no registry serves here: builds a MarkerStyle (the stand-in map does not animate markers).
package com.carto.styles;

import com.carto.graphics.Bitmap;

public class MarkerStyleBuilder {
    private Bitmap bitmap;
    private float size = 20;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setAnimationStyle(AnimationStyle animationStyle) {
    }

    public MarkerStyle buildStyle() {
        return new MarkerStyle(bitmap, size);
    }
}

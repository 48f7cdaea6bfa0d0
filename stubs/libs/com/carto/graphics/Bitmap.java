// Stand-in for the map SDK's graphics library, which no registry serves here: a bitmap that wraps an Android one.
package com.carto.graphics;

public class Bitmap {
    private final android.graphics.Bitmap androidBitmap;

    public Bitmap(android.graphics.Bitmap androidBitmap) {
        this.androidBitmap = androidBitmap;
    }

    public android.graphics.Bitmap getAndroidBitmap() {
        return androidBitmap;
    }
}

// Stand-in for the map SDK's utils library, which no registry serves here: turns an Android bitmap into a map bitmap.
package com.carto.utils;

import com.carto.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap bitmap) {
        return new Bitmap(bitmap);
    }
}

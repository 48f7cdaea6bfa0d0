// Stand-in for the Neshan map SDK, which no registry serves here: a plain view with no map tiles that keeps its camera (target, zoom), markers and polygons, draws them in Web Mercator, pans when dragged and reports a tap as a LatLng.
package org.neshan.mapsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.carto.styles.LineStyle;
import com.carto.styles.MarkerStyle;
import com.carto.styles.PolygonStyle;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;
import org.neshan.mapsdk.model.Polygon;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Neshan SDK's map, which also zooms with pinch gestures, this stub handles only
 * one-pointer drags and taps, so the zoom changes only through setZoom.
 */
public class MapView extends View {
    private static final float TILE_SIZE_DP = 256;
    private static final int BACKGROUND = 0xFFF2EFE9;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private final float density;
    private final int touchSlop;
    // The camera target in world units: x from 0 (180 W) to 1 (180 E), y from 0 (north) to 1 (south).
    private double targetX = 0.5;
    private double targetY = 0.5;
    private float zoom = 1;
    private OnMapClickListener onMapClickListener;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The stand-in moves at once, whatever the duration. */
    public void moveCamera(LatLng target, float durationSeconds) {
        targetX = worldX(target.getLongitude());
        targetY = worldY(target.getLatitude());
        invalidate();
    }

    /** The stand-in zooms at once, whatever the duration. */
    public void setZoom(float zoom, float durationSeconds) {
        this.zoom = zoom;
        invalidate();
    }

    public LatLng getCameraTargetPosition() {
        return new LatLng(latitudeOf(targetY), longitudeOf(targetX));
    }

    /** The stand-in has no location layer. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void addMarker(Marker marker) {
        markers.add(marker);
        invalidate();
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        invalidate();
    }

    public void addPolygon(Polygon polygon) {
        polygons.add(polygon);
        invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    private static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitudeOf(double x) {
        return x * 360 - 180;
    }

    private static double latitudeOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    /** Pixels per world unit at the current zoom. */
    private double scale() {
        return TILE_SIZE_DP * density * Math.pow(2, zoom);
    }

    private float screenX(LatLng latLng) {
        return (float) (getWidth() / 2.0 + (worldX(latLng.getLongitude()) - targetX) * scale());
    }

    private float screenY(LatLng latLng) {
        return (float) (getHeight() / 2.0 + (worldY(latLng.getLatitude()) - targetY) * scale());
    }

    private LatLng latLngAt(float x, float y) {
        return new LatLng(latitudeOf(targetY + (y - getHeight() / 2.0) / scale()),
                longitudeOf(targetX + (x - getWidth() / 2.0) / scale()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        for (Polygon polygon : polygons) {
            path.reset();
            for (LatLng point : polygon.getPoints()) {
                if (path.isEmpty()) {
                    path.moveTo(screenX(point), screenY(point));
                } else {
                    path.lineTo(screenX(point), screenY(point));
                }
            }
            path.close();
            PolygonStyle style = polygon.getStyle();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style.getColor().getARGB());
            canvas.drawPath(path, paint);
            LineStyle line = style.getLineStyle();
            if (line != null) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.getWidth() * density);
                paint.setColor(line.getColor().getARGB());
                canvas.drawPath(path, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            // A marker's bitmap is drawn size dp wide with its bottom centre on the position.
            MarkerStyle style = marker.getStyle();
            float x = screenX(marker.getLatLng());
            float y = screenY(marker.getLatLng());
            float width = style.getSize() * density;
            Bitmap bitmap = style.getBitmap() == null ? null : style.getBitmap().getAndroidBitmap();
            if (bitmap == null) {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(x, y, width / 2, paint);
            } else {
                float height = width * bitmap.getHeight() / bitmap.getWidth();
                bounds.set(x - width / 2, y - height, x + width / 2, y);
                canvas.drawBitmap(bitmap, null, bounds, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    targetX -= (x - lastX) / scale();
                    targetY = Math.max(0, Math.min(1, targetY - (y - lastY) / scale()));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    if (onMapClickListener != null) {
                        onMapClickListener.onMapClick(latLngAt(x, y));
                    }
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}

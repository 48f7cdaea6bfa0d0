/*
 * Map screen for picking an address location inside a city's service area. On start it requests
 * the city's boundary points from a web service and draws them as a polygon. It also centres the
 * camera on coordinates from the intent. Once fine-location permission is granted, it checks
 * device location settings and subscribes to fused location updates, which move a user marker.
 * When the user confirms, the camera centre is tested against the polygon. If the centre is
 * inside, or no polygon was loaded, it is written to FragmentManageAddress.latLngUser,
 * FragmentManageAddress.showMap() is called, and the activity finishes.
 */
package com.lormenia.apikala.myApiKala.address.manageAddresses;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.carto.graphics.Color;
import com.carto.styles.AnimationStyle;
import com.carto.styles.AnimationStyleBuilder;
import com.carto.styles.AnimationType;
import com.carto.styles.LineStyle;
import com.carto.styles.LineStyleBuilder;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.styles.PolygonStyle;
import com.carto.styles.PolygonStyleBuilder;
import com.carto.utils.BitmapUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.maps.android.PolyUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.points.Points;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.points.ResponsePoints;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;
import org.neshan.mapsdk.model.Marker;
import org.neshan.mapsdk.model.Polygon;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityMap extends AppCompatActivity {
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 5000;
    private static final String TAG = "com.lormenia.apikala.myApiKala.address.manageAddresses.ActivityMap";
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 5000;
    /**
     * Holds the animation style most recently built by createMarker.
     */
    AnimationStyle animSt;
    CustomProgressDialog customProgressDialog = new CustomProgressDialog();
    private FusedLocationProviderClient fusedLocationClient;
    private String lastUpdateTime;
    /**
     * Vertices of the service-area polygon, read by checkPoint. They are filled only once, from
     * the first non-empty points response. While the list is empty, no area check is applied.
     */
    ArrayList<LatLng> latLngListMain = new ArrayList<>();
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private LocationSettingsRequest locationSettingsRequest;
    MapView map;
    /**
     * The one user-location marker on the map. addUserMarker removes it before adding a
     * replacement, so at most one is shown.
     */
    private Marker marker;
    private Marker markerUser;
    /**
     * Message taken from the points response. It is shown when the chosen centre lies outside the
     * polygon.
     */
    private String msgNotApprove = "";
    /**
     * Boxed flag. initLocation sets it false, and a permission grant sets it true. onStart runs
     * before onResume, so the flag is already set when onResume unboxes it.
     */
    private Boolean mRequestingLocationUpdates;
    /**
     * Request code for the location-settings dialog. The same value, 123, is written as a literal
     * in startLocationUpdates and onActivityResult.
     */
    final int REQUEST_CODE = 123;
    private SettingsClient settingsClient;
    /**
     * Most recent fix from the location callback. It stays null until the first update, and until
     * then the marker and focus actions do nothing.
     */
    private Location userLocation;

    // Pins the font scale so system font size settings don't affect the layout
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map);
        if (Build.VERSION.SDK_INT == 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    @Override
    protected void onStart() {
        // All setup runs on every start, not once in onCreate. Returning to the screen therefore
        // repeats the points request and resets the camera, but the polygon is added again only
        // while latLngListMain is empty.
        super.onStart();
        initLayoutReferences();
        initLocation();
        startReceivingLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a pause, updates restart only if permission was granted. The first subscription
        // comes from the permission callback.
        if (this.mRequestingLocationUpdates) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates are removed on every pause, matching the restart in onResume.
        stopLocationUpdates();
    }

    private void initLayoutReferences() {
        initViews();
        initMap();
    }

    private void initViews() {
        this.map = (MapView) findViewById(R.id.map);
        getPoints(getIntent().getStringExtra("cityId"));
    }

    private void initMap() {
        // Fixed fallback coordinates are used when the intent has no lat or lng extra. A duration
        // of 0 makes the camera move and zoom instant.
        this.map.moveCamera(new LatLng(getIntent().getDoubleExtra("lat", 32.4279d), getIntent().getDoubleExtra("lng", 53.688d)), 0.0f);
        this.map.setZoom(16.0f, 0.0f);
    }

    private PolygonStyle getPolygonStyle() {
        PolygonStyleBuilder polygonStyleBuilder = new PolygonStyleBuilder();
        polygonStyleBuilder.setLineStyle(getLineStyle());
        // The fill is green with alpha 25 out of 255, so the area stays mostly see-through. The
        // outline uses nearly the same hue at alpha 100.
        polygonStyleBuilder.setColor(new Color((short) 50, (short) 205, (short) 50, (short) 25));
        return polygonStyleBuilder.buildStyle();
    }

    private LineStyle getLineStyle() {
        LineStyleBuilder lineStyleBuilder = new LineStyleBuilder();
        lineStyleBuilder.setColor(new Color((short) 50, (short) 205, (short) 60, (short) 100));
        lineStyleBuilder.setWidth(1.0f);
        lineStyleBuilder.setStretchFactor(0.0f);
        return lineStyleBuilder.buildStyle();
    }

    private void initLocation() {
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        this.settingsClient = LocationServices.getSettingsClient(this);
        // Each new fix is stored with a formatted local time, and then onLocationChange redraws
        // the user marker.
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                ActivityMap.this.userLocation = locationResult.getLastLocation();
                ActivityMap.this.lastUpdateTime = DateFormat.getTimeInstance().format(new Date());
                ActivityMap.this.onLocationChange();
            }
        };
        this.mRequestingLocationUpdates = false;
        this.locationRequest = new LocationRequest();
        this.locationRequest.setInterval(5000);
        this.locationRequest.setFastestInterval(5000);
        // Priority 100 is LocationRequest.PRIORITY_HIGH_ACCURACY. With both intervals at 5000,
        // updates come at most every 5 seconds.
        this.locationRequest.setPriority(100);
        // The settings request built from this location request lets startLocationUpdates check
        // that device settings can serve it before subscribing.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(this.locationRequest);
        this.locationSettingsRequest = builder.build();
    }

    private void startLocationUpdates() {
        this.settingsClient.checkLocationSettings(this.locationSettingsRequest).addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                Log.i(ActivityMap.TAG, "All location settings are satisfied.");
                // Updates are delivered on the looper of the thread that calls
                // startLocationUpdates.
                ActivityMap.this.fusedLocationClient.requestLocationUpdates(ActivityMap.this.locationRequest, ActivityMap.this.locationCallback, Looper.myLooper());
                // Redraws from any fix already kept in userLocation, without waiting for a new
                // update.
                ActivityMap.this.onLocationChange();
            }
        }).addOnFailureListener(this, exception -> {
            // Status 6 is LocationSettingsStatusCodes.RESOLUTION_REQUIRED, which opens a system
            // dialog to change the settings. Status 8502 is SETTINGS_CHANGE_UNAVAILABLE, which
            // only shows a long toast. Any other status goes straight to the redraw below.
            int statusCode = ((ApiException) exception).getStatusCode();
            if (statusCode != 6) {
                if (statusCode == 8502) {
                    Log.e(TAG, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                    Toast.makeText(this, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", 1).show();
                }
            } else {
                Log.i(TAG, "Location settings are not satisfied. Attempting to upgrade location settings ");
                try {
                    ((ResolvableApiException) exception).startResolutionForResult(this, 123);
                } catch (IntentSender.SendIntentException sendIntentException) {
                    Log.i(TAG, "PendingIntent unable to execute request.");
                }
            }
            // Even when the settings check fails, the last kept fix, if any, is redrawn.
            onLocationChange();
        });
    }

    public void stopLocationUpdates() {
        // Removal runs asynchronously, and the empty completion listener means nothing waits for
        // it.
        this.fusedLocationClient.removeLocationUpdates(this.locationCallback).addOnCompleteListener(this, task -> {
        });
    }

    public void startReceivingLocationUpdates() {
        // Dexter asks for fine location. On a grant, the flag is set before updates start, so
        // later onResume calls restart them.
        Dexter.withActivity(this).withPermission("android.permission.ACCESS_FINE_LOCATION").withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                ActivityMap.this.mRequestingLocationUpdates = true;
                ActivityMap.this.startLocationUpdates();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                // Only a permanent denial opens the app's system settings page. An ordinary denial
                // leaves the map without a user location.
                if (permissionDeniedResponse.isPermanentlyDenied()) {
                    ActivityMap.this.openSettings();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continuing the request shows the system prompt again, with no custom rationale.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only the settings-resolution request is handled. Result -1 is RESULT_OK and 0 is
        // RESULT_CANCELED. A cancel clears the flag, so onResume stops requesting updates. OK only
        // logs and leaves the restart to the onResume that follows the dialog.
        if (i != 123) {
            return;
        }
        if (i2 != -1) {
            if (i2 == 0) {
                Log.e(TAG, "User chose not to make required location settings changes.");
                this.mRequestingLocationUpdates = false;
                return;
            }
            return;
        }
        Log.e(TAG, "User agreed to make required location settings changes.");
    }

    private void openSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package name is a fixed string, so the intent always opens the details page for that
        // package.
        intent.setData(Uri.fromParts("package", "com.lormenia.apikala", null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onLocationChange() {
        Location location = this.userLocation;
        // Nothing is drawn until a fix exists.
        if (location != null) {
            addUserMarker(new LatLng(location.getLatitude(), this.userLocation.getLongitude()));
        }
    }

    private Marker createMarker(LatLng latLng) {
        AnimationStyleBuilder animationStyleBuilder = new AnimationStyleBuilder();
        animationStyleBuilder.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        animationStyleBuilder.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
        animationStyleBuilder.setPhaseInDuration(0.5f);
        animationStyleBuilder.setPhaseOutDuration(0.5f);
        this.animSt = animationStyleBuilder.buildStyle();
        MarkerStyleBuilder markerStyleBuilder = new MarkerStyleBuilder();
        markerStyleBuilder.setSize(30.0f);
        markerStyleBuilder.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_pin)));
        markerStyleBuilder.setAnimationStyle(this.animSt);
        return new Marker(latLng, markerStyleBuilder.buildStyle());
    }

    private void addUserMarker(LatLng latLng) {
        // The previous marker is removed first, so only one user marker is on the map. The marker
        // bitmap is decoded again on each update.
        Marker marker2 = this.marker;
        if (marker2 != null) {
            this.map.removeMarker(marker2);
        }
        MarkerStyleBuilder markerStyleBuilder = new MarkerStyleBuilder();
        markerStyleBuilder.setSize(30.0f);
        markerStyleBuilder.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_marker)));
        this.marker = new Marker(latLng, markerStyleBuilder.buildStyle());
        this.map.addMarker(this.marker);
    }

    public void focusOnUserLocation(View view) {
        Location location = this.userLocation;
        // Does nothing before the first fix. Otherwise it moves and zooms the camera to the user
        // over a 0.25 duration.
        if (location != null) {
            this.map.moveCamera(new LatLng(location.getLatitude(), this.userLocation.getLongitude()), 0.25f);
            this.map.setZoom(16.0f, 0.25f);
        }
    }

    public void addLocation(View view) {
        // checkPoint dismisses this progress dialog at its end in every branch.
        this.customProgressDialog.showDialog(this);
        checkPoint(getIntent().getStringExtra("cityId"));
    }

    // Loads the city's service-area polygon and draws it on the map
    private void getPoints(String str) {
        // Sends the city id, the stored user id (default "0"), the SDK level, the device's
        // android_id, the literal "61", and an encrypted count of milliseconds since the stored
        // app time.
        WebService.getClientAPI().create(WebServicesInterface.GET_CITIES_POINTS.class).get(str, Utils.getStringPreference(this, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), "" + Build.VERSION.SDK_INT, Settings.Secure.getString(getContentResolver(), "android_id"), "61", CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(this, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))))).enqueue(new Callback<ResponsePoints>() {
            @Override
            public void onResponse(Call<ResponsePoints> call, Response<ResponsePoints> response) {
                // Both the HTTP status and the body's own code must be 200. Any other response is
                // ignored, leaving the label and the polygon unchanged.
                if (response.code() == 200 && response.body().getCode().intValue() == 200) {
                    if (response.body().getResponse().size() > 0) {
                        ActivityMap.this.msgNotApprove = response.body().getMessage();
                        ArrayList<LatLng> arrayList = new ArrayList<>();
                        for (int i = 0; i < response.body().getResponse().size(); i++) {
                            // Coordinates arrive as strings and are parsed with Float.parseFloat
                            // before being wrapped as LatLng.
                            arrayList.add(new LatLng(Float.parseFloat(((Points) response.body().getResponse().get(i)).getLatitude()), Float.parseFloat(((Points) response.body().getResponse().get(i)).getLongitude())));
                        }
                        // The polygon is stored and drawn only the first time. A later start sees
                        // a non-empty latLngListMain, so the same area is not drawn twice.
                        if (ActivityMap.this.latLngListMain.isEmpty()) {
                            ActivityMap.this.latLngListMain.addAll(arrayList);
                            Polygon polygon = new Polygon(arrayList, ActivityMap.this.getPolygonStyle());
                            ActivityMap.this.map.addPolygon(polygon);
                        }
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The polygon label shows
                        // when the city has points and is hidden when the list is empty.
                        ActivityMap.this.findViewById(R.id.txt_polygon).setVisibility(0);
                        return;
                    }
                    ActivityMap.this.findViewById(R.id.txt_polygon).setVisibility(8);
                }
            }

            @Override
            public void onFailure(Call<ResponsePoints> call, Throwable th) {
                // On a network failure only the stack trace is printed. latLngListMain stays
                // empty, so checkPoint accepts any centre.
                th.printStackTrace();
            }
        });
    }

    // Accepts the map center only if it lies inside the service area (or no area is defined)
    private void checkPoint(String str) {
        // The vertices are copied into Google Maps LatLng objects because PolyUtil works on that
        // type.
        List<com.google.android.gms.maps.model.LatLng> arrayList = new ArrayList<>();
        int i = 0;
        while (i < this.latLngListMain.size()) {
            arrayList.add(new com.google.android.gms.maps.model.LatLng(this.latLngListMain.get(i).getLatitude(), this.latLngListMain.get(i).getLongitude()));
            i++;
        }
        // The candidate point is the camera's current target, the point under the map centre.
        com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(this.map.getCameraTargetPosition().getLatitude(), this.map.getCameraTargetPosition().getLongitude());
        if (!arrayList.isEmpty()) {
            // With geodesic set to true, edges are treated as great-circle segments. For example,
            // with four vertices around a city, a centre inside them is accepted and the screen
            // closes. A centre just outside shows msgNotApprove and the screen stays open.
            if (PolyUtil.containsLocation(latLng, arrayList, true)) {
                // The chosen point is handed over through a static field on FragmentManageAddress,
                // followed by the static showMap call.
                FragmentManageAddress.latLngUser = new LatLng(this.map.getCameraTargetPosition().getLatitude(), this.map.getCameraTargetPosition().getLongitude());
                FragmentManageAddress.showMap();
                finish();
            } else {
                this.customProgressDialog.showBottomMsgDialog(this, this, this.msgNotApprove, R.drawable.ic_data_error, false);
            }
        } else {
            // With no polygon loaded, any centre is accepted.
            FragmentManageAddress.latLngUser = new LatLng(this.map.getCameraTargetPosition().getLatitude(), this.map.getCameraTargetPosition().getLongitude());
            FragmentManageAddress.showMap();
            finish();
        }
        // Runs in both branches, including after finish() has been called.
        this.customProgressDialog.dismissDialog();
    }
}

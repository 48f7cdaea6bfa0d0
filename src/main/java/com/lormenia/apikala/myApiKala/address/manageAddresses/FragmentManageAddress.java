/*
 * Shows a form for adding a new delivery address or editing an existing one, with province and
 * city spinners, receiver fields and a small map preview. initView decides the mode: a
 * "paramsEditAddress" intent extra prefills the form and pins the saved point, and without it the
 * user picks a province and city from lists loaded by getCities. The picked point lives in the
 * static latLngUser, and the static showMap redraws the single static marker on the static map
 * from it. Submitting validates the fields and then calls editAddress or addAddress. In the
 * first-address flow the city must pass checkAppCities against the list loaded by
 * checkAppTypeCities, and success runs getAddresses, which stores the default address and closes
 * the screen. Every request sends an encrypted count of milliseconds elapsed since the APP_TIME
 * preference.
 */
package com.lormenia.apikala.myApiKala.address.manageAddresses;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.carto.styles.AnimationStyle;
import com.carto.styles.AnimationStyleBuilder;
import com.carto.styles.AnimationType;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.utils.BitmapUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.ParamsAddAddress;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.ParamsEditAddress;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.ResponseAddAddress;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.ResponseEditAddress;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.appTypeChecker.ResponseAppTypeCities;
import com.lormenia.apikala.myApiKala.address.models.ResponseUserAddresses;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.DataBaseCity;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.userRegister.addUserInfo.models.City;
import com.lormenia.apikala.userRegister.addUserInfo.models.ResponseCities;

import java.util.ArrayList;
import java.util.List;

import net.igenius.customcheckbox.CustomCheckBox;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;
import org.neshan.mapsdk.model.Marker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentManageAddress extends Fragment {
    /**
     * Root view inflated in onCreateView. initView finds every widget through it, and
     * onDestroyView compares the static map against it.
     */
    private View view;
    private Button buttonAdd;
    private AppCompatSpinner spinnerOstan;
    private AppCompatSpinner spinnerCity;
    /**
     * Starts at 205. It is overwritten from the edit params or from the city spinner, then sent in
     * add requests and to ActivityMap as a string.
     */
    private int cityId = 205;
    /**
     * Point the map screen opens at when no marker exists. It starts at fixed coordinates and
     * moves to the province centre on each province selection.
     */
    private LatLng latLngMap;
    private DataBaseCity dataBaseCity;
    /**
     * Static application context so the static showMap can decode the pin bitmap without a
     * fragment instance. Set in initView, so showMap needs initView to have run first.
     */
    static Context context;
    /**
     * Every city returned by getCities, across all provinces.
     */
    private List<City> cityList = new ArrayList<>();
    /**
     * Cities of the selected province, in the same order as spinnerCity's items, so a spinner
     * position indexes straight into this list to get a city id.
     */
    private List<City> cityListTemp = new ArrayList<>();
    private EditText editTextDetails;
    private EditText editTextTitle;
    private EditText editTextReciver;
    private EditText editTextReciverMobile;
    /**
     * Static so showMap can reach it. It is set in initView and cleared in onDestroyView only
     * while it still belongs to this fragment's view.
     */
    static MapView map;
    /**
     * The one marker on the preview. Each redraw removes it from the map before a new one is
     * added.
     */
    static Marker markerUser;
    private FusedLocationProviderClient fusedLocationClient;
    private CardView cardViewOstan;
    private CardView cardViewCity;
    /**
     * Point chosen for the address. Submitting refuses to continue while it is null, and it is
     * nulled again after a city change or a successful add or edit.
     */
    public static LatLng latLngUser;
    private TextView textViewMap;
    private RelativeLayout relativeLayoutPrg;
    private TextView textViewExit;
    private TextView textViewCity;
    private LinearLayout linearLayoutCity;
    private CustomCheckBox customCheckBox;
    private RelativeLayout relativeLayoutDeliveryIam;
    private CustomProgressDialog customProgressDialog;
    /**
     * Static marker style builder, replaced on every redraw.
     */
    static MarkerStyleBuilder markStCr;
    /**
     * A non-null value means edit mode. On submit it is rebuilt from the form, keeping the
     * original city id and address id.
     */
    private ParamsEditAddress paramsEditAddress;
    private ImageView imageViewBack;
    /**
     * Allowed cities for the app type. It stays null until checkAppTypeCities succeeds, and
     * checkAppCities accepts any city while it is null.
     */
    private ResponseAppTypeCities responseAppTypeCities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs right after inflation because it looks up every widget through this view.
        view = inflater.inflate(R.layout.fragment_add_address, container, false);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared static map only if it is still this view's map, so a newer fragment
        // instance that already replaced it keeps its own reference.
        if (map == view.findViewById(R.id.map))
            map = null;
    }

    /**
     * Wires every widget, chooses add or edit mode from the activity intent, and starts the cities
     * and app-type requests. It dereferences getActivity() and getContext() directly, so it must
     * run while the fragment is attached.
     */
    private void initView() {
        paramsEditAddress = (ParamsEditAddress) getActivity().getIntent().getSerializableExtra("paramsEditAddress");
        // Application context is stored instead of the fragment's context, so the static field
        // does not keep the activity alive.
        context = getContext().getApplicationContext();
        customProgressDialog = new CustomProgressDialog();
        map = view.findViewById(R.id.map);
        // The preview itself is not interactive. A tap opens ActivityMap through the click
        // listener registered further down.
        map.setMyLocationEnabled(false);
        map.setClickable(false);
        textViewCity = view.findViewById(R.id.txt_change_city);
        // linearLayoutCity is still unassigned here. The lambda reads the field only when clicked,
        // and by then it has been assigned a few lines below.
        textViewCity.setOnClickListener(v -> {
            textViewCity.setVisibility(View.GONE);
            linearLayoutCity.setVisibility(View.VISIBLE);
        });
        linearLayoutCity = view.findViewById(R.id.layout_city);
        linearLayoutCity.setVisibility(View.GONE);
        // In edit mode the city cannot be changed, so the toggle is hidden and cityId comes from
        // the saved address.
        if (paramsEditAddress != null) {
            textViewCity.setVisibility(View.GONE);
            cityId = paramsEditAddress.getCityId();
        }
        // Fixed initial camera point, kept in latLngMap so the map screen opens at the same place.
        latLngMap = new LatLng(36.6830, 48.5087);
        map.moveCamera(new LatLng(36.6830, 48.5087), 1);
        map.setZoom(11, 0);
        relativeLayoutPrg = view.findViewById(R.id.rel_progress);
        customCheckBox = view.findViewById(R.id.checkbox);
        relativeLayoutDeliveryIam = view.findViewById(R.id.layout_delivery_i_am);
        relativeLayoutDeliveryIam.setOnClickListener(v -> {
            if (!customCheckBox.isChecked()) {
                editTextReciverMobile.setText(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                // The name is first name, a space, then last name. If both preferences are missing
                // the field holds a single space, which is not equal to "".
                editTextReciver.setText(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_FIRST_NAME, "") + " " + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_LAST_NAME, ""));
                customCheckBox.setChecked(true);
            } else {
                editTextReciverMobile.setText("");
                editTextReciver.setText("");
                customCheckBox.setChecked(false);
            }
        });
        // The checkbox's own click handler tests isChecked with the opposite branches to the row
        // handler. Both handlers leave the box checked exactly when the fields were filled from
        // the profile.
        customCheckBox.setOnClickListener(v -> {
            if (customCheckBox.isChecked()) {
                editTextReciverMobile.setText("");
                editTextReciver.setText("");
                customCheckBox.setChecked(false);
            } else {
                editTextReciverMobile.setText(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                editTextReciver.setText(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_FIRST_NAME, "") + " " + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_LAST_NAME, ""));
                customCheckBox.setChecked(true);
            }
        });
        cardViewOstan = view.findViewById(R.id.card_ostan);
        cardViewCity = view.findViewById(R.id.card_city);
        textViewExit = view.findViewById(R.id.txt_exit);
        // Exit clears both the user and the settings preference files and then closes the
        // activity, so the stored profile and settings are gone.
        textViewExit.setOnClickListener(v -> {
            getContext().getSharedPreferences(APP_DATA_KEY.USER_KEY, Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply();
            getContext().getSharedPreferences(APP_DATA_KEY.KEY_SETTING, Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply();
            getActivity().finish();
        });
        imageViewBack = view.findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        // In the first-address flow the back arrow is replaced by the exit link. The only ways out
        // are saving an address or clearing the stored data.
        if (getActivity().getIntent().getBooleanExtra("firstAddAddress", false)) {
            imageViewBack.setVisibility(View.GONE);
            textViewExit.setVisibility(View.VISIBLE);
        }
        editTextDetails = view.findViewById(R.id.edi_text_address_details);
        editTextTitle = view.findViewById(R.id.edi_text_address_name);
        editTextReciver = view.findViewById(R.id.edit_text_address_reciver);
        editTextReciverMobile = view.findViewById(R.id.edit_text_address_reciver_mobile);
        textViewMap = view.findViewById(R.id.txt_map);
        textViewMap.setOnClickListener(v -> {
            // In edit mode the marker always exists, because it is created later in initView
            // before any click can arrive. latLngMap is refreshed from it first.
            if (paramsEditAddress != null)
                latLngMap = new LatLng(Double.parseDouble("" + markerUser.getLatLng().getLatitude()), Double.parseDouble("" + markerUser.getLatLng().getLongitude()));
            // The marker's point takes priority over latLngMap, and cityId is passed as a string
            // in both cases.
            if (markerUser != null)
                startActivity(new Intent(getContext(), ActivityMap.class).putExtra("lat", markerUser.getLatLng().getLatitude()).putExtra("lng", markerUser.getLatLng().getLongitude()).putExtra("cityId", "" + cityId));
            else
                startActivity(new Intent(getContext(), ActivityMap.class).putExtra("lat", latLngMap.getLatitude()).putExtra("lng", latLngMap.getLongitude()).putExtra("cityId", "" + cityId));
        });
        buttonAdd = view.findViewById(R.id.btn_add_address);
        buttonAdd.setOnClickListener(v -> {
            // Checks run in order: title, details, receiver, receiver mobile, then location. Only
            // the first empty one shows its toast and nothing is sent.
            if (editTextTitle.getText().toString().equals("")) {
                Utils.createToast(getActivity(), getString(R.string.enter_address_msg));
            } else if (editTextDetails.getText().toString().equals("")) {
                Utils.createToast(getActivity(), getString(R.string.enter_address_details_msg));
            } else if (editTextReciver.getText().toString().equals("")) {
                Utils.createToast(getActivity(), getString(R.string.enter_address_reciver_msg));
            } else if (editTextReciverMobile.getText().toString().equals("")) {
                Utils.createToast(getActivity(), getString(R.string.enter_address_reciver_mobile_msg));
            } else if (latLngUser == null) {
                Utils.createToast(getActivity(), getString(R.string.enter_address_latlng_msg));
            } else if (paramsEditAddress != null) {
                customProgressDialog.showBottomProgressDialog(getContext());
                // Every text field goes through Utils.replacePersian. City id and address id are
                // copied from the original params, so an edit never moves the address to another
                // city.
                paramsEditAddress = new ParamsEditAddress("" + latLngUser.getLatitude(), "" + latLngUser.getLongitude(), Utils.replacePersian(editTextReciverMobile.getText().toString()), Utils.replacePersian(editTextTitle.getText().toString()), Utils.replacePersian(editTextReciver.getText().toString())
                        , Utils.replacePersian(editTextDetails.getText().toString()), paramsEditAddress.getCityId(), Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), paramsEditAddress.getAddressId());
                // Customer id defaults to "0" when no user id is stored. Device id is the platform
                // ANDROID_ID, and "61" is sent as the app version.
                paramsEditAddress.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                paramsEditAddress.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                paramsEditAddress.setAppVersion("61");
                paramsEditAddress.setAndroidVersion(Build.VERSION.SDK_INT + "");
                editAddress(paramsEditAddress);
            } else if (getActivity().getIntent().getBooleanExtra("firstAddAddress", false)) {
                // First-address branch. The selected city must pass checkAppCities before anything
                // is sent.
                if (checkAppCities()) {
                    customProgressDialog.showBottomProgressDialog(getContext());
                    ParamsAddAddress params = new ParamsAddAddress("" + latLngUser.getLatitude(), "" + latLngUser.getLongitude(), Utils.replacePersian(editTextReciverMobile.getText().toString()), Utils.replacePersian(editTextTitle.getText().toString()), Utils.replacePersian(editTextReciver.getText().toString())
                            , Utils.replacePersian(editTextDetails.getText().toString()), cityId, Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    params.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                    params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    params.setAppVersion("61");
                    params.setAndroidVersion(Build.VERSION.SDK_INT + "");
                    addAddress(params);
                } else {
                    // Reached only after a loaded city list rejected cityId, because
                    // checkAppCities returns true while responseAppTypeCities is null, so the
                    // message is never read from null.
                    Utils.createToast(getActivity(), responseAppTypeCities.getMessage());
                }
            } else {
                // Ordinary add, with no city check. It builds the same params as the first-address
                // branch.
                customProgressDialog.showBottomProgressDialog(getContext());
                ParamsAddAddress params = new ParamsAddAddress("" + latLngUser.getLatitude(), "" + latLngUser.getLongitude(), Utils.replacePersian(editTextReciverMobile.getText().toString()), Utils.replacePersian(editTextTitle.getText().toString()), Utils.replacePersian(editTextReciver.getText().toString())
                        , Utils.replacePersian(editTextDetails.getText().toString()), cityId, Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                params.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                params.setAppVersion("61");
                params.setAndroidVersion(Build.VERSION.SDK_INT + "");
                addAddress(params);
            }
        });
        // Edit-mode prefill. latLngUser is set straight away, so the location check passes without
        // a new pick.
        if (paramsEditAddress != null) {
            latLngUser = new LatLng(Double.parseDouble(paramsEditAddress.getLatitude()), Double.parseDouble(paramsEditAddress.getLongitude()));
            editTextDetails.setText(paramsEditAddress.getAddressText());
            editTextTitle.setText(paramsEditAddress.getAddressName());
            editTextReciver.setText(paramsEditAddress.getReceiverName());
            editTextReciverMobile.setText(paramsEditAddress.getAddressMobile());
            // Province and city pickers are hidden because the edit request keeps the original
            // city.
            cardViewOstan.setVisibility(View.GONE);
            cardViewCity.setVisibility(View.GONE);
            // Button label switches to the edit label.
            buttonAdd.setText("ویرایش آدرس");
            // The static marker may come from an earlier fragment instance, so it is removed
            // before a new one is made.
            if (markerUser != null)
                map.removeMarker(markerUser);
            // Builds the same animated 30-size pin style as showMap, then places the marker at the
            // saved coordinates and zooms the camera to 16 there.
            AnimationStyleBuilder animStCr = new AnimationStyleBuilder();
            animStCr.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
            animStCr.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
            animStCr.setPhaseInDuration(0.5f);
            animStCr.setPhaseOutDuration(0.5f);
            AnimationStyle animSt = animStCr.buildStyle();
            markStCr = new MarkerStyleBuilder();
            markStCr.setSize(30f);
            final Bitmap markerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.map_pin);
            final com.carto.graphics.Bitmap bitmapMarker = BitmapUtils.createBitmapFromAndroidBitmap(markerIcon);
            markStCr.setBitmap(bitmapMarker);
            markStCr.setAnimationStyle(animSt);
            MarkerStyle markSt = markStCr.buildStyle();
            markerUser = new Marker(new LatLng(Double.parseDouble(paramsEditAddress.getLatitude()), Double.parseDouble(paramsEditAddress.getLongitude())), markSt);
            map.addMarker(markerUser);
            map.moveCamera(new LatLng(Double.parseDouble(paramsEditAddress.getLatitude()), Double.parseDouble(paramsEditAddress.getLongitude())), 0f);
            map.setZoom(16, 1f);
        }
        // A tap on the map opens ActivityMap at latLngMap without a cityId extra. Outside edit
        // mode it does not use the current marker, unlike the map text link.
        map.setOnMapClickListener(lng -> {
            if (paramsEditAddress != null)
                latLngMap = new LatLng(Double.parseDouble("" + markerUser.getLatLng().getLatitude()), Double.parseDouble("" + markerUser.getLatLng().getLongitude()));
            startActivity(new Intent(getContext(), ActivityMap.class).putExtra("lat", latLngMap.getLatitude()).putExtra("lng", latLngMap.getLongitude()));
        });
        dataBaseCity = new DataBaseCity(getContext());
        // Provinces come from the local city database. A spinner position p matches entry p of
        // getModelOstanList and state id p + 1 in the server city list.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.row_spn, dataBaseCity.getOstan());
        arrayAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);
        spinnerOstan = view.findViewById(R.id.spinner_ostan);
        spinnerOstan.setAdapter(arrayAdapter);
        spinnerCity = view.findViewById(R.id.spinner_city);
        // City selection takes the id at the same position in cityListTemp, clears latLngUser and
        // removes the marker, so a new point must be picked for the new city. If cityListTemp is
        // empty the loop body never runs and nothing changes.
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < cityListTemp.size(); i++) {
                    cityId = cityListTemp.get(position).getId();
                    latLngUser = null;
                    if (markerUser != null) {
                        map.removeMarker(markerUser);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Both requests are asynchronous and independent, so either callback may arrive first.
        getCities();
        // Skipped when no app type is stored, which leaves responseAppTypeCities null and every
        // city allowed.
        checkAppTypeCities(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }

    /**
     * Static so it can be called without a fragment instance. It does nothing when no map is live,
     * otherwise it swaps the marker for a new one at latLngUser, centres there and zooms to 16.
     * latLngUser must be non-null and context must already be set.
     */
    public static void showMap() {
        if (map == null)
            return;
        if (markerUser != null) {
            map.removeMarker(markerUser);
        }
        AnimationStyleBuilder animStCr = new AnimationStyleBuilder();
        animStCr.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        animStCr.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
        animStCr.setPhaseInDuration(0.5f);
        animStCr.setPhaseOutDuration(0.5f);
        AnimationStyle animSt = animStCr.buildStyle();
        markStCr = new MarkerStyleBuilder();
        markStCr.setSize(30f);
        Bitmap markerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.map_pin);
        com.carto.graphics.Bitmap bitmapMarker = BitmapUtils.createBitmapFromAndroidBitmap(markerIcon);
        markStCr.setBitmap(bitmapMarker);
        markStCr.setAnimationStyle(animSt);
        MarkerStyle markSt = markStCr.buildStyle();
        // latLngUser is read with no null check, so a null value reaches the marker and camera
        // calls.
        markerUser = new Marker(latLngUser, markSt);
        map.addMarker(markerUser);
        map.moveCamera(new LatLng(latLngUser.getLatitude(), latLngUser.getLongitude()), 0f);
        map.setZoom(16, 1f);
        Log.d("osahfohsaoihfoi", "showMap: " + markerUser.getLatLng().getLatitude());
        Log.d("osahfohsaoihfoi", "showMap: " + markerUser.getLatLng().getLongitude());
    }

    /**
     * Posts the new address. The second argument encrypts the current time minus the APP_TIME
     * preference: with APP_TIME 1000 and a current time of 4000 the plain text is "3000". An empty
     * APP_TIME makes Long.parseLong throw before the request is made.
     */
    private void addAddress(ParamsAddAddress paramsAddAddress) {
        WebServicesInterface.ADD_USER_ADDRESS addAddress = WebService.getClientAPI().create(WebServicesInterface.ADD_USER_ADDRESS.class);
        addAddress.get(paramsAddAddress, CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")).enqueue(new Callback<ResponseAddAddress>() {
            @Override
            public void onResponse(Call<ResponseAddAddress> call, Response<ResponseAddAddress> response) {
                // Dismissed first on every response. The branches below dismiss again before
                // showing their own dialog.
                customProgressDialog.dissmisBottomProgress();
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Success clears the picked point so a later form starts without a
                        // location, and sets the shared loadAgain flag.
                        latLngUser = null;
                        BASE_PARAMS.loadAgain = true;
                        // In the first-address flow no message is shown. getAddresses loads the
                        // saved addresses and closes the activity.
                        if (getActivity().getIntent().getBooleanExtra("firstAddAddress", false)) {
                            getAddresses();
                        } else {
                            customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getString(R.string.add_address_success_msg), R.drawable.ic_address_added, true);
                        }
                    } else {
                        customProgressDialog.dissmisBottomProgress();
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), response.body().getMessage(), R.drawable.ic_data_error, false);
                    }
                    // A server popup is shown whenever present, on success and on error codes
                    // alike.
                    if (response.body().getPopUp() != null)
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                } else {
                    customProgressDialog.dissmisBottomProgress();
                    customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getString(R.string.server_data_error_msg), R.drawable.ic_data_error, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseAddAddress> call, Throwable t) {
                // Network or parsing failure. It hides the progress and shows the generic server
                // error.
                t.printStackTrace();
                customProgressDialog.dissmisBottomProgress();
                customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getString(R.string.server_error_msg), R.drawable.ic_server_error, false);
            }
        });
    }

    // Without a loaded list of allowed cities every city is accepted
    private boolean checkAppCities() {
        // Linear search of the loaded list for cityId. With ids [3, 7], cityId 7 returns true and
        // cityId 5 returns false. A loaded but empty list returns false.
        boolean isExist = false;
        if (responseAppTypeCities != null    ) {
            for (int i = 0; i < responseAppTypeCities.getResponse().size(); i++) {
                if (cityId == (responseAppTypeCities.getResponse().get(i).getId())) {
                    isExist = true;
                    break;
                } else {
                    isExist = false;
                }
            }
        } else {
            isExist = true;
        }
        return isExist;
    }


    /**
     * Loads the cities allowed for the given app type, sending user id, SDK level, ANDROID_ID, app
     * id, version "61" and the encrypted elapsed time. Only a 200 HTTP status with a 200 body code
     * stores the result.
     */
    private void checkAppTypeCities(String appType) {
        if (appType != null && !appType.equals("")) {
            WebServicesInterface.CHECK_APP_TYPE_CITIES checkCities = WebService.getClientAPI().create(WebServicesInterface.CHECK_APP_TYPE_CITIES.class);
            checkCities.get(appType,
                    Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                    Build.VERSION.SDK_INT + "",
                    Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                    Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                    "61",
                    CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")).enqueue(new Callback<ResponseAppTypeCities>() {
                @Override
                public void onResponse(Call<ResponseAppTypeCities> call, Response<ResponseAppTypeCities> response) {
                    if (response.code() == 200) {
                        if (response.body().getCode() == 200) {
                            // The new instance is replaced at once by the response body, so the
                            // stored list is exactly what the server sent.
                            responseAppTypeCities = new ResponseAppTypeCities();
                            responseAppTypeCities = response.body();
                        } else
                            customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), response.body().getMessage(), R.drawable.ic_data_error, false);
                        if (response.body().getPopUp() != null)
                            new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    } else
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getString(R.string.server_data_error_msg), R.drawable.ic_data_error, false);
                }

                @Override
                public void onFailure(Call<ResponseAppTypeCities> call, Throwable t) {
                    t.printStackTrace();
                    customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getString(R.string.server_error_msg), R.drawable.ic_server_error, false);
                }
            });
        }
    }

    /**
     * Used after the first address. It copies the default address's city id, list position and
     * address id into BASE_PARAMS and preferences, replaces ADDRESS_LIST, records the login and
     * finishes the activity. On any non-200 code nothing is shown and the activity stays open; on
     * a failure an error message is shown.
     */
    public void getAddresses() {
        WebServicesInterface.GET_USER_ADDRESS getUserAddress = WebService.getClientAPI().create(WebServicesInterface.GET_USER_ADDRESS.class);
        // Sends the stored mobile, user id, SDK level, ANDROID_ID, app id, version "61" and the
        // encrypted elapsed time.
        getUserAddress.get(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "", Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61", CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")).enqueue(new Callback<ResponseUserAddresses>() {
            @Override
            public void onResponse(Call<ResponseUserAddresses> call, Response<ResponseUserAddresses> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // The first address marked default wins and the loop stops there. With
                        // none marked, the city and selection fields keep their old values, but
                        // the list is still replaced and the activity still finishes.
                        for (int i = 0; i < response.body().getResponse().size(); i++) {
                            if (response.body().getResponse().get(i).getDefault()) {
                                BASE_PARAMS.user_city_id = response.body().getResponse().get(i).getCityId();
                                BASE_PARAMS.user_city_pos = i;
                                BASE_PARAMS.user_selected_address = response.body().getResponse().get(i).getAddressId();
                                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, BASE_PARAMS.user_selected_address + "");
                                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, BASE_PARAMS.user_city_id + "");
                                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, BASE_PARAMS.user_city_pos + "");
                                break;
                            }
                        }
                        BASE_PARAMS.ADDRESS_LIST.clear();
                        BASE_PARAMS.ADDRESS_LIST.addAll(response.body().getResponse());
                        BASE_PARAMS.USER_LOGIN = true;
                        // Marks the user as logged in both in memory and in the persistent
                        // preference, so the login survives a restart.
                        Utils.setBooleanPreference(getContext(), APP_DATA_KEY.USER_KEY, APP_DATA_KEY.USER_LOGIN_STATUS, true);
                        customProgressDialog.dissmisBottomProgress();
                        getActivity().finish();
                    }
                    if (response.body().getPopUp() != null)
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAddresses> call, Throwable t) {
                t.printStackTrace();
                customProgressDialog.dissmisBottomProgress();
                customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getString(R.string.server_error_msg), R.drawable.ic_server_error, false);
            }
        });
    }

    /**
     * Submits the edited address with the same encrypted elapsed-time argument as addAddress.
     */
    private void editAddress(ParamsEditAddress paramsEditAddress) {
        WebServicesInterface.EDIT_ADDRESS editAddress = WebService.getClientAPI().create(WebServicesInterface.EDIT_ADDRESS.class);
        editAddress.get(paramsEditAddress, CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")).enqueue(new Callback<ResponseEditAddress>() {
            @Override
            public void onResponse(Call<ResponseEditAddress> call, Response<ResponseEditAddress> response) {
                customProgressDialog.dissmisBottomProgress();
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        latLngUser = null;
                        BASE_PARAMS.loadAgain = true;
                        customProgressDialog.dissmisBottomProgress();
                        // On success the dialog shows the server's response text rather than a
                        // local string, and the picked point is cleared as it is after an add.
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), response.body().getResponse(), R.drawable.ic_address_added, true);
                    } else {
                        customProgressDialog.dissmisBottomProgress();
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), response.body().getMessage(), R.drawable.ic_data_error, false);
                    }
                    if (response.body().getPopUp() != null)
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                } else {
                    customProgressDialog.dissmisBottomProgress();
                    customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getString(R.string.server_data_error_msg), R.drawable.ic_data_error, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseEditAddress> call, Throwable t) {
                t.printStackTrace();
                customProgressDialog.dissmisBottomProgress();
                customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getString(R.string.server_error_msg), R.drawable.ic_server_error, false);
            }
        });
    }

    /**
     * Loads every city once, fills spinnerCity with the first province's cities, and in add mode
     * attaches the province listener that refills the city spinner.
     */
    private void getCities() {
        WebServicesInterface.GET_CITIES getCities = WebService.getClientAPI().create(WebServicesInterface.GET_CITIES.class);
        getCities.get(CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")).enqueue(new Callback<ResponseCities>() {
            @Override
            public void onResponse(Call<ResponseCities> call, Response<ResponseCities> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // The loading overlay is hidden only on full success, so on any error it
                        // stays over the form behind the dialog.
                        relativeLayoutPrg.setVisibility(View.GONE);
                        cityList.clear();
                        cityList.addAll(response.body().getResponse());
                        List<String> cities = new ArrayList<>();
                        for (int i = 0; i < cityList.size(); i++) {
                            // State id 1 matches the province spinner's first position, so the
                            // city list lines up with its initial selection.
                            if (cityList.get(i).getStateId() == 1) {
                                cityListTemp.add(cityList.get(i));
                                cities.add(cityList.get(i).getName());
                            }
                        }
                        ArrayAdapter arrayAdapterCity = new ArrayAdapter(getActivity(), R.layout.row_spn, cities);
                        arrayAdapterCity.setDropDownViewResource(R.layout.row_spn_dropdown);
                        spinnerCity.setAdapter(arrayAdapterCity);
                        // The province listener is attached only in add mode, because edit mode
                        // hides both pickers.
                        if (paramsEditAddress == null) {
                            spinnerOstan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Rebuilds cityListTemp and the city adapter for state id
                                    // position + 1. Province position 2, for example, keeps cities
                                    // whose state id is 3.
                                    cityListTemp.clear();
                                    List<String> citiesTemp = new ArrayList<>();
                                    for (int i = 0; i < cityList.size(); i++) {
                                        if (cityList.get(i).getStateId() == (position + 1)) {
                                            cityListTemp.add(cityList.get(i));
                                            citiesTemp.add(cityList.get(i).getName());
                                        }
                                    }
                                    ArrayAdapter arrayAdapterCity = new ArrayAdapter(getActivity(), R.layout.row_spn, citiesTemp);
                                    arrayAdapterCity.setDropDownViewResource(R.layout.row_spn_dropdown);
                                    spinnerCity.setAdapter(arrayAdapterCity);
                                    // latLngMap follows the province centre, so the map screen
                                    // opens there, and the preview camera moves to the same point
                                    // at zoom 11.
                                    latLngMap = new LatLng(dataBaseCity.getModelOstanList().get(position).getLat(), dataBaseCity.getModelOstanList().get(position).getLng());
                                    map.moveCamera(new LatLng(dataBaseCity.getModelOstanList().get(position).getLat(), dataBaseCity.getModelOstanList().get(position).getLng()), 1f);
                                    map.setZoom(11, 0f);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }
                    } else {
                        // Server-side errors show the body's message. HTTP errors and failures
                        // show the local data-error string.
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), response.body().getMessage(), R.drawable.ic_data_error, true);
                    }
                    if (response.body().getPopUp() != null)
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                } else {
                    customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getString(R.string.server_data_error_msg), R.drawable.ic_data_error, true);
                }
            }

            @Override
            public void onFailure(Call<ResponseCities> call, Throwable t) {
                // On failure the loading overlay stays visible and the city lists stay empty.
                t.printStackTrace();
                customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getString(R.string.server_data_error_msg), R.drawable.ic_data_error, true);

            }
        });
    }
}

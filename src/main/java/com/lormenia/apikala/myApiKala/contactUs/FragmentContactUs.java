/*
 * Shows the contact page. When the view is created, it sends one request through WebService's
 * GET_ABOUT endpoint and, on success, loads the contactUs URL from the response into the layout's
 * WebView. The request parameters come from shared preferences and device values. If the response
 * describes a popup, that popup is shown on top.
 */
package com.lormenia.apikala.myApiKala.contactUs;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.aboutUs.ResponseAbout;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentContactUs extends Fragment {

    /**
     * Kept so the asynchronous callback can still find the WebView after onCreateView has
     * returned.
     */
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contact_us, container, false);

        initView();

        return view;
    }

    private void initView() {
        getOrders();
    }


    private void getOrders() {
        // The device's ANDROID_ID from secure settings is sent as one of the request parameters.
        String androidUniqueId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // Each preference falls back to its default when absent (an empty string or "0"). The last
        // argument is the encrypted number of milliseconds elapsed since the stored APP_TIME. If
        // APP_TIME is unset, its default "" makes Long.parseLong throw NumberFormatException here,
        // before any request is queued.
        WebService.getClientAPI().create(WebServicesInterface.GET_ABOUT.class).get(
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                androidUniqueId,
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                61 + "",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""))
                .enqueue(new Callback<ResponseAbout>() {
                    @Override
                    public void onResponse(Call<ResponseAbout> call, Response<ResponseAbout> response) {
                        // Only an HTTP 200 is handled; any other status is ignored without
                        // feedback.
                        if (response.code() == 200) {
                            // The body carries its own code, and only 200 there loads the page;
                            // the popup check below runs either way.
                            if (response.body().getCode() == 200) {
                                WebView webView = view.findViewById(R.id.webView);
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.loadUrl(response.body().getResponse().getContactUs());
                                // Passing true also removes cached disk files, not just the
                                // in-memory cache.
                                webView.clearCache(true);
                            }

                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseAbout> call, Throwable t) {
                        // Failures are logged and reported in a toast; the WebView stays empty.
                        t.printStackTrace();
                        // The fragment may already be detached when the failure arrives, so no
                        // toast is made without an activity.
                        if (getActivity() != null) {
                            Utils.createToast(getActivity(), getString(R.string.server_error_msg));
                        }
                    }
                });
    }
}

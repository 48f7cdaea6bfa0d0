/*
 * Fragment that fetches the about content from the server when its view is created and loads the
 * returned address into a WebView. onCreateView inflates the layout and stores it in the view
 * field before starting the request, because the asynchronous callback later finds the WebView
 * through that field. A server popup, when sent, is shown over the screen, and network failures
 * end in a toast.
 */
package com.lormenia.apikala.myApiKala.aboutUs;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentAboutUs extends Fragment {


    /**
     * Root view kept from onCreateView; the request callback uses it to find the WebView after the
     * network call returns.
     */
    private View view;


    public FragmentAboutUs() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_about_us, container, false);
        initView();
        return view;
    }

    private void initView() {
        getOrders();

    }

    /**
     * Enqueues the GET_ABOUT call with stored preference values, the SDK level, the device
     * ANDROID_ID and a fixed string; the last argument is the milliseconds elapsed since the
     * APP_TIME preference, encrypted, so APP_TIME must hold a number or parseLong throws before
     * any request is sent.
     */
    private void getOrders() {

        WebService.getClientAPI()
                .create(WebServicesInterface.GET_ABOUT.class)
                .get(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, "")
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0")
                        , "" + Build.VERSION.SDK_INT
                        , Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0")
                        , "61"
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0")
                        , CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))))).enqueue(new Callback<ResponseAbout>() {
            @Override
            public void onResponse(Call<ResponseAbout> call, retrofit2.Response<ResponseAbout> response) {
                // Content is loaded only when both the HTTP status and the body's own code are
                // 200; any other result leaves the WebView untouched.
                if (response.code() == 200 && response.body().getCode() == 200) {
                    WebView webView = view.findViewById(R.id.webView);
                    // JavaScript is enabled before loadUrl so the setting applies to the loaded
                    // page.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadUrl(response.body().getResponse().getAboutUs());
                    webView.clearCache(true);

                }
                // The popup check runs for any response, success or not, and needs the fragment
                // still attached because the dialog is built from its context.
                if (getContext() != null && response.body() != null && response.body().getPopUp() != null) {
                    new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                }


            }

            @Override
            public void onFailure(Call<ResponseAbout> call, Throwable t) {
                // Network failures are logged and reported in a toast; the WebView is left blank.
                t.printStackTrace();
                if (getActivity() != null) {
                    Utils.createToast(getActivity(), getString(R.string.server_error_msg));
                }

            }
        });

    }

}

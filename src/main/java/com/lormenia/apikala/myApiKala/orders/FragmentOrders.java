/*
 * Fetches the customer's orders from the server and shows them in three tabs. initView, run on
 * view creation, and refresh both build request parameters from the launching intent plus stored
 * preferences and call getOrders. getOrders clears the three order lists, sends the request
 * asynchronously and, on success, sorts each order into a list by its tab id before showFragments
 * attaches a new ViewPagerAdapter over those lists. The host must be ActivityOrders, since
 * progress is shown and hidden by casting getActivity() to it.
 */
package com.lormenia.apikala.myApiKala.orders;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.models.order.ParamsCustomerOrders;
import com.lormenia.apikala.myApiKala.orders.models.order.newModel.OrderNew;
import com.lormenia.apikala.myApiKala.orders.models.order.newModel.ResponseOrders;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentOrders extends Fragment {
    private View view;
    private CustomProgressDialog customProgressDialog;
    private TabLayout tabLayout;
    private RtlViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private ImageView imageViewBack;
    /**
     * Orders with tab id 2; these three lists are filled by getOrders and handed by reference to
     * the adapter's tab fragments.
     */
    private List<OrderNew> responseOrdersListTamam = new ArrayList<>();
    private List<OrderNew> responseOrdersListInProgress = new ArrayList<>();
    private List<OrderNew> responseOrdersListLaghv = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_orders, container, false);
        initView();
        return view;
    }


    /**
     * Wires the views, then builds the request parameters: the serialized extra
     * "paramsCustomerOrders" supplies the base object, and preferences supply the app, customer
     * and city ids, each falling back to "0" when unset.
     */
    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        tabLayout = view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.view_pager);
        imageViewBack = view.findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(view -> getActivity().finish());
        ParamsCustomerOrders paramsCustomerOrders = new ParamsCustomerOrders();
        // The launching intent must carry this extra; without it the cast yields null and the
        // setters below throw.
        paramsCustomerOrders = (ParamsCustomerOrders) getActivity().getIntent().getSerializableExtra("paramsCustomerOrders");
        paramsCustomerOrders.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsCustomerOrders.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsCustomerOrders.setAppVersion("61");
        paramsCustomerOrders.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
        paramsCustomerOrders.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsCustomerOrders.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        // Copies the app type into the static BASE_PARAMS.APP_TYPE_PEYGIRI, visible process-wide;
        // refresh does not repeat this step.
        BASE_PARAMS.APP_TYPE_PEYGIRI = paramsCustomerOrders.getAppType();
        getOrders(paramsCustomerOrders);
    }

    /**
     * Shows the host's progress view, rebuilds the same parameters as initView from the intent and
     * preferences, and reloads the orders.
     */
    public void refresh() {
        ((ActivityOrders) getActivity()).showProgress();
        ParamsCustomerOrders pco = new ParamsCustomerOrders();
        pco = (ParamsCustomerOrders) getActivity().getIntent().getSerializableExtra("paramsCustomerOrders");
        pco.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        pco.setAndroidVersion(Build.VERSION.SDK_INT + "");
        pco.setAppVersion("61");
        pco.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
        pco.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        pco.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        getOrders(pco);
    }

    private void getOrders(ParamsCustomerOrders paramsCustomerOrders) {
        // Emptied before each request so that a repeated load does not append to the previous
        // results.
        responseOrdersListInProgress.clear();
        responseOrdersListTamam.clear();
        responseOrdersListLaghv.clear();
        WebServicesInterface.GET_CUSTOMER_ORDER getCategory = WebService.getClientAPI().create(WebServicesInterface.GET_CUSTOMER_ORDER.class);
        // The second argument is the encrypted decimal string of milliseconds elapsed since the
        // stored APP_TIME, e.g. now 90,500 minus stored 90,000 gives "500". APP_TIME must hold a
        // number, since parsing the "" default throws NumberFormatException.
        Call<ResponseOrders> callPackage = getCategory.get(paramsCustomerOrders,
                CryptoManager.getShared().encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""));
        callPackage.enqueue(new Callback<ResponseOrders>() {
            @Override
            public void onResponse(Call<ResponseOrders> call, Response<ResponseOrders> response) {
                // Success needs both HTTP status 200 and a body code of 200; any other body code
                // shows the data-error message instead of tabs.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        for (int i = 0; i < response.body().getResponse().size(); i++) {
                            // Tab id 1 goes to responseOrdersListInProgress, 2 to
                            // responseOrdersListTamam and 3 to responseOrdersListLaghv; an order
                            // with any other id is dropped.
                            if (response.body().getResponse().get(i).getTabId() == 1)
                                responseOrdersListInProgress.add(response.body().getResponse().get(i));
                            else if (response.body().getResponse().get(i).getTabId() == 2)
                                responseOrdersListTamam.add(response.body().getResponse().get(i));
                            else if (response.body().getResponse().get(i).getTabId() == 3)
                                responseOrdersListLaghv.add(response.body().getResponse().get(i));
                        }
                        showFragments();
                    } else {
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getContext().getString(R.string.server_error_msg), R.drawable.ic_data_error, true);
                    }
                    // The server popup is shown whenever present with HTTP 200, even when the body
                    // code reported an error.
                    if(response.body().getPopUp() != null){
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(),response.body().getPopUp().getImageLink(),response.body().getPopUp().getLink(),response.body().getPopUp().getButtonText());
                    }
                } else {
                    // getContext() returns null once the fragment is detached, so the message is
                    // skipped if the user left before the reply arrived.
                    if (getContext() != null)
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getContext().getString(R.string.server_error_msg), R.drawable.ic_data_error, true);
                }
            }

            @Override
            public void onFailure(Call<ResponseOrders> call, Throwable t) {
                t.printStackTrace();
                // Network or parsing failures use the server-error icon, unlike the data-error
                // icon used for a non-200 reply.
                if (getContext() != null)
                    customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error, true);
            }
        });
    }

    private void showFragments() {
        // A fresh adapter, constructing three new tab fragments, is built on each successful load.
        viewPagerAdapter = new ViewPagerAdapter(getContext(), getChildFragmentManager(), responseOrdersListTamam, responseOrdersListInProgress, responseOrdersListLaghv);
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 3 covers both neighbours of any of the three pages, so no tab's view is
        // destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);
        // Links the tabs to the pager so that the tab titles come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        ((ActivityOrders) getActivity()).dissmisProgress();
    }

    /**
     * Both helpers cast the host to ActivityOrders and forward to its progress view.
     */
    public void dissmisProgress() {
        ((ActivityOrders) getActivity()).dissmisProgress();
    }


    public void showProgress() {
        ((ActivityOrders) getActivity()).showProgress();
    }

}

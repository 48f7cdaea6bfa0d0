/*
 * Loads the user's money-request list from the server and shows it in a RecyclerView. onCreateView
 * inflates the layout and calls initView, which wires the back button, shows a progress dialog,
 * fills a ParamsMoneyRequestList from shared preferences and device data, and passes it to
 * getReturnMoneyList. That method enqueues a Retrofit call whose callback dismisses the dialog.
 * The callback then either sets an AdapterRequestMoneyList on the RecyclerView or shows a bottom
 * message dialog. The view field must be assigned before initView runs, since every child lookup
 * goes through it.
 */
package com.lormenia.apikala.myApiKala.requestMoneyList;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.requestMoneyList.model.ParamsMoneyRequestList;
import com.lormenia.apikala.myApiKala.requestMoneyList.model.ResponseMoneyRequestsList;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentRequestMoneyList extends Fragment {

    private View view;
    private RecyclerView recyclerView;
    private CustomProgressDialog customProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_return_money_list, container, false);
        initView();
        return view;
    }


    public void initView() {
        customProgressDialog = new CustomProgressDialog();

        recyclerView = view.findViewById(R.id.rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The lambda's parameter shadows the view field; a click finishes the hosting activity.
        view.findViewById(R.id.img_back)
                .setOnClickListener(view -> getActivity().finish());

        // Shown before the request starts and dismissed in both onResponse and onFailure, so every
        // completed call removes it.
        customProgressDialog.showDialog(getContext());

        ParamsMoneyRequestList paramsMoneyRequestList = new ParamsMoneyRequestList();
        paramsMoneyRequestList.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsMoneyRequestList.setAddressId(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
        paramsMoneyRequestList.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        // Sent as text: for example, SDK level 30 becomes "30" by concatenation with an empty
        // string.
        paramsMoneyRequestList.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsMoneyRequestList.setAppVersion("61");
        paramsMoneyRequestList.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsMoneyRequestList.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsMoneyRequestList.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        getReturnMoneyList(paramsMoneyRequestList);
    }


    private void getReturnMoneyList(ParamsMoneyRequestList paramsMoneyRequestList) {

        WebServicesInterface.GET_MONEY_REQUEST_LIST services = WebService.getClientAPI().create(WebServicesInterface.GET_MONEY_REQUEST_LIST.class);
        // The second argument is the current time in milliseconds minus the number stored under
        // APP_TIME, turned into text and encrypted by CryptoManager. For example, a current time
        // of 5000 and a stored value of 2000 sends the encrypted form of "3000".
        Call<ResponseMoneyRequestsList> call = services.get(paramsMoneyRequestList,
                CryptoManager.getShared()
                        .encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));

        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so views can be touched inside them.
        call.enqueue(new Callback<ResponseMoneyRequestsList>() {
            @Override
            public void onResponse(Call<ResponseMoneyRequestsList> call, Response<ResponseMoneyRequestsList> response) {
                // Dismissed before the context check, so the dialog goes away even if the fragment
                // has been detached. Returning early when getContext is null keeps the later calls
                // from needing a context that no longer exists.
                customProgressDialog.dismissDialog();
                if (getContext() == null) return;

                // Two levels are checked: the HTTP status, then the code field inside the body.
                // The list is filled only when both are 200; an HTTP 200 with another body code
                // shows the body's message.
                if (response.code() == 200) {

                    if (response.body().getCode() == 200) {
                        AdapterRequestMoneyList adapterRequestMoneyList = new AdapterRequestMoneyList(response.body().getResponse());
                                recyclerView.setAdapter(adapterRequestMoneyList);
                    } else {
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(),
                                response.body().getMessage(), R.drawable.ic_data_error, true);
                    }

                    // The popup is checked regardless of the body code. It uses a separate dialog
                    // instance, so the progress dialog field is not replaced.
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                        customProgressDialog.showDialogWebService(getContext(), response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }


                } else {
                    customProgressDialog.showBottomMsgDialog(getActivity(), getContext(),
                            getContext().getString(R.string.server_data_error_msg),
                            R.drawable.ic_data_error, true);
                }

            }

            @Override
            public void onFailure(Call<ResponseMoneyRequestsList> call, Throwable t) {
                t.printStackTrace();
                customProgressDialog.dismissDialog();
                if (getContext() == null) return;
                customProgressDialog.showBottomMsgDialog(getActivity(), getContext(),
                        getContext().getString(R.string.server_error_msg),
                        R.drawable.ic_data_error, true);
            }
        });
    }

}

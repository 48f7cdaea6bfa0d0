/*
 * Loads the user's inbox from the server and lets the user open messages and mark them read.
 * initView wires the list and back button, then starts getInbox; a successful response installs a
 * new AdapterInbox over the returned messages. AdapterInbox calls showFullMsg and sendRead when a
 * row is tapped, and a successful sendRead reloads the whole inbox through getInbox so the unread
 * markers refresh. Both requests run asynchronously through Retrofit and share one
 * CustomProgressDialog helper for dialogs.
 */
package com.lormenia.apikala.myApiKala.msg.inbox;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.msg.inbox.model.Message;
import com.lormenia.apikala.myApiKala.msg.inbox.model.ResponseInbox;
import com.lormenia.apikala.myApiKala.msg.inbox.model.ResponseReadInbox;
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

public class FragmentInbox extends Fragment {

    private View view;
    private RecyclerView recyclerView;

    private List<Message> messageList = new ArrayList<>();
    /**
     * Created in initView, so showFullMsg and the network callbacks rely on initView having run
     * first.
     */
    private CustomProgressDialog customProgressDialog;

    public FragmentInbox() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_inbox, container, false);

        initView();

        return view;
    }

    public void initView() {
        customProgressDialog = new CustomProgressDialog();
        recyclerView = view.findViewById(R.id.rec);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        // The back arrow closes the host activity rather than popping a fragment, since this
        // fragment is the activity's only content.
        view.findViewById(R.id.img_back).setOnClickListener(view -> getActivity().finish());

        // Started last, after the layout manager is set, so the adapter can be attached whenever
        // the response arrives.
        getInbox();
    }

    /**
     * Called by AdapterInbox with the tapped row's text and image link; the dialog itself is built
     * by CustomProgressDialog.
     */
    public void showFullMsg(String msgText, String imageLink) {
        customProgressDialog.showBottomSheetDialogInboxMsg(getContext(), msgText, imageLink);
    }

    private void getInbox() {
        // Request parameters, in order: stored mobile, app type, user id (default "0"), SDK level
        // as text, the device ANDROID_ID, stored app id, the constant "61", stored city id, and an
        // encrypted count of milliseconds since the stored APP_TIME. For example, with APP_TIME
        // stored as 1000 and a clock of 5000, the string "4000" is encrypted.
        WebServicesInterface.POST_ADMIN_MSG getAdminMsg = WebService.getClientAPI().create(WebServicesInterface.POST_ADMIN_MSG.class);
        Call<ResponseInbox> callInbox = getAdminMsg.get(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        // enqueue returns immediately; Retrofit on Android delivers these callbacks on the main
        // thread, so they may update views directly.
        callInbox.enqueue(new Callback<ResponseInbox>() {
            @Override
            public void onResponse(Call<ResponseInbox> call, Response<ResponseInbox> response) {
                // Two checks apply: the HTTP status first, then the code field inside the body; a
                // non-200 HTTP status shows nothing.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Each successful load installs a new adapter, replacing whatever list was
                        // shown before.
                        recyclerView.setAdapter(new AdapterInbox(FragmentInbox.this, response.body().getResponse().getMessages()));
                    } else {
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), response.body().getMessage(), R.drawable.ic_data_error, true);
                    }

                    // The popup is shown whenever the body carries one, independent of the body
                    // code, through a fresh CustomProgressDialog.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInbox> call, Throwable t) {
                t.printStackTrace();
                // The fragment may be detached by the time the request fails; without a context
                // there is nothing to show the dialog in.
                if (getContext() == null) return;
                customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getContext().getString(R.string.server_error_msg), R.drawable.ic_data_error, true);
            }
        });
    }

    /**
     * Tells the server a message was read, with the message id first and then the same device and
     * user parameters as getInbox minus the app type.
     */
    public void sendRead(String massageId) {
        WebServicesInterface.POST_MSG_READ postMsgRead = WebService.getClientAPI().create(WebServicesInterface.POST_MSG_READ.class);
        Call<ResponseReadInbox> callInboxRead = postMsgRead.get(massageId, Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        callInboxRead.enqueue(new Callback<ResponseReadInbox>() {
            @Override
            public void onResponse(Call<ResponseReadInbox> call, Response<ResponseReadInbox> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // On success the inbox is fetched again, so the read state and unread
                        // markers come from the server.
                        getInbox();
                    } else {
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), response.body().getMessage(), R.drawable.ic_data_error, false);
                    }

                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseReadInbox> call, Throwable t) {
                t.printStackTrace();
                // Same detachment guard as in getInbox's failure callback.
                if (getContext() == null) return;
                customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getContext().getString(R.string.server_error_msg), R.drawable.ic_data_error, false);
            }
        });
    }
}

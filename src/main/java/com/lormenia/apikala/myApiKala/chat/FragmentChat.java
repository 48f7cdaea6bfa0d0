/*
 * Runs the chat conversation: it builds the message list and the support card, then loads the
 * history and the support contact from the server. A sent message is appended locally at once and
 * posted to the server, and the whole history is reloaded whatever the outcome, so the server's
 * list replaces the local entry. The fragment and AdapterChat share one chatList instance, so each
 * change to it is made here and followed by a notify call. Every request sends device and user
 * fields read from preferences plus an encrypted elapsed-time value.
 */
package com.lormenia.apikala.myApiKala.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.chat.models.Chat;
import com.lormenia.apikala.myApiKala.chat.models.ParamsSendChat;
import com.lormenia.apikala.myApiKala.chat.models.ResponseChat;
import com.lormenia.apikala.myApiKala.chat.models.ResponseSendChat;
import com.lormenia.apikala.myApiKala.chat.models.support.ResponseSupport;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.SoftKeyboardLsnedRelativeLayout;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentChat extends Fragment {

    private View view;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private AdapterChat adapterChat;
    /**
     * The same instance is handed to AdapterChat; assigning a new list here instead of mutating
     * this one would leave the adapter showing the old one unless setChatList is called.
     */
    private List<Chat> chatList = new ArrayList<>();
    private ImageView imageViewBack, imageViewEmail, textViewSend, imageViewClose, imageViewWhatsapp;
    private CardView cardViewSupport;
    private EditText editText;
    private TextView textViewEmptyState;
    /**
     * relativeLayoutProgress is the progress_count view toggled by showLoading and hideLoading;
     * getRelativeLayoutProgress is the rel_progress view, hidden once history loads or a send
     * fails.
     */
    private RelativeLayout relativeLayoutProgress, relativeLayoutPrg, getRelativeLayoutProgress;
    private CustomProgressDialog customProgressDialog;
    private SoftKeyboardLsnedRelativeLayout relativeLayoutMain;
    /**
     * Set to an empty object by getSupport and replaced by the server body only on a code-200
     * reply; the WhatsApp button reads its phone number.
     */
    ResponseSupport responseSupport;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_chat, container, false);
        // initView looks up children of the inflated view, so it must run after inflation; it also
        // starts both network calls.
        initView();

        return view;
    }

    private void initView() {
        // One dialog helper is reused for every bottom message in this fragment; pop-ups get their
        // own instance.
        customProgressDialog = new CustomProgressDialog();
        getRelativeLayoutProgress = view.findViewById(R.id.rel_progress);
        recyclerView = view.findViewById(R.id.rec);
        // A default LinearLayoutManager stacks rows vertically, so the last index is the bottom
        // row that the scroll calls target.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterChat = new AdapterChat(getContext(), chatList);
        recyclerView.setAdapter(adapterChat);
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);

        imageViewBack = view.findViewById(R.id.img_back);
        // Back closes the hosting activity rather than popping the fragment.
        imageViewBack.setOnClickListener(v -> getActivity().finish());

        imageViewClose = view.findViewById(R.id.img_close);
        imageViewClose.setOnClickListener(v -> {
            cardViewSupport.setVisibility(View.GONE);
        });

        imageViewWhatsapp = view.findViewById(R.id.img_whatsapp);
        imageViewWhatsapp.setOnClickListener(v -> {
            try {
                // Any exception here, whether from reading the number before the support data has
                // arrived or from startActivity, is caught and shown as a toast.
                String mob = responseSupport.getResponse().getPhoneNumber();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + mob + "&text="));
                startActivity(intent);
            } catch (Exception e) {
                Utils.createToast(getActivity(), "واتس آپ نصب نیست");
            }
        });

        // Looked up after the close listener is set; the lambda reads the field only on click, by
        // which time it is assigned.
        cardViewSupport = view.findViewById(R.id.card_support);

        imageViewEmail = view.findViewById(R.id.img_email);
        imageViewEmail.setOnClickListener(v -> {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the
            // recipient and a blank subject are passed as extras.
            Intent i = new Intent(Intent.ACTION_SENDTO);
            i.setData(Uri.parse("mailto:"));
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@shop.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, " ");
            startActivity(Intent.createChooser(i, "Email via..."));
        });
        //progress count view
        relativeLayoutProgress = view.findViewById(R.id.progress_count);
        editText = view.findViewById(R.id.edittext_msg);

        textViewEmptyState = view.findViewById(R.id.txt_empty_state);
        //check empty state
        if (recyclerView.getAdapter().getItemCount() == 0) {
            // The list is still empty at this point, so the empty-state text shows until the first
            // successful load hides it.
            textViewEmptyState.setVisibility(View.VISIBLE);
        } else {
            textViewEmptyState.setVisibility(View.GONE);
        }

        textViewSend = view.findViewById(R.id.txt_send_text);
        textViewSend.setOnClickListener(v -> {
            // Only the exact empty string is blocked; whitespace-only text is still sent.
            if (!editText.getText().toString().equals("")) {
                //Call Web Service
                sendChat();
            }
        });

        relativeLayoutMain = view.findViewById(R.id.main);
        relativeLayoutMain.addSoftKeyboardLsner(new SoftKeyboardLsnedRelativeLayout.SoftKeyboardLsner() {
            @Override
            public void onSoftKeyboardHide() {
            }

            @Override
            public void onSoftKeyboardShow() {
                // Keeps the last message in view when the keyboard shrinks the layout.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
            }
        });


        // Both requests are enqueued and run asynchronously, so their replies may arrive in either
        // order.
        showChat();
        getSupport();

    }

    /**
     * showLoading and hideLoading toggle the progress_count view; hideLoading runs after every
     * send reply.
     */
    private void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        relativeLayoutProgress.setVisibility(View.GONE);
    }

    //Call API
    private void showChat() {

        //Create Call and Queue
        WebService.getClientAPI().create(WebServicesInterface.GET_CHAT.class)
                .get(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                        "customer"
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, "")
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0")
                        , Build.VERSION.SDK_INT + ""
                        , Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0")
                        , "61"
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0")
                        , CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
                )
                .enqueue(new Callback<ResponseChat>() {
                    // The request passes mobile, the literal "customer", app type, address id,
                    // user id, SDK level, device id, app id, a fixed string, city id and an
                    // encrypted elapsed time. That last value is now minus the APP_TIME preference
                    // in milliseconds: for example, 90,000 minus 60,000 gives "30000" before
                    // encryption. APP_TIME must hold a number, because the empty default makes
                    // Long.parseLong throw before the call is queued.
                    @Override
                    public void onResponse(Call<ResponseChat> call, Response<ResponseChat> response) {
                        // Skips the reply if the fragment is detached, since the views and dialogs
                        // need a context.
                        if (getContext() == null) return;
                        // The HTTP status and the body's own code are checked separately; a body
                        // code other than 200 shows the server's message instead of updating the
                        // list.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Clearing and refilling the shared list also drops any locally
                                // appended sent message, leaving only the server's copy.
                                chatList.clear();
                                chatList.addAll(response.body().getResponse());
                                adapterChat.setChatList(chatList);
                                // setChatList passes the same list the adapter already holds;
                                // notifyDataSetChanged is what redraws it.
                                adapterChat.notifyDataSetChanged();
                                //check empty state
                                if (recyclerView.getAdapter().getItemCount() == 0) {
                                    textViewEmptyState.setVisibility(View.VISIBLE);
                                } else {
                                    textViewEmptyState.setVisibility(View.GONE);
                                }
                                // Hidden only after a successful load; the other outcomes leave it
                                // as it is.
                                getRelativeLayoutProgress.setVisibility(View.GONE);
                                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                            } else {
                                customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), response.body().getMessage(), R.drawable.ic_data_error, true);
                            }
                            // A pop-up in the body is shown whatever the body code was.
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog dialog = new CustomProgressDialog();
                                dialog.showDialogWebService(getContext(), response.body().getPopUp().getText()
                                        , response.body().getPopUp().getImageLink()
                                        , response.body().getPopUp().getLink()
                                        , response.body().getPopUp().getButtonText()
                                );
                            }

                        } else {
                            customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseChat> call, Throwable t) {
                        t.printStackTrace();
                        // The failure is logged even when the fragment is gone; the dialog is
                        // shown only while it is still attached.
                        if (getContext() == null) return;
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error, true);
                    }
                });
    }

    /**
     * Builds a local Chat from the outgoing parameters, copying text, mobile and sender type, so
     * the message shows before the server answers; the next history load replaces it.
     */
    private void setSentChat(ParamsSendChat paramsSendChat) {
        Chat chat = new Chat();
        chat.setText(paramsSendChat.getText());
        chat.setUserMobile(paramsSendChat.getUserMobile());
        chat.setSenderType(paramsSendChat.getSenderType());
        chatList.add(chat);
        adapterChat.notifyDataSetChanged();
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);


    }

    private void sendChat() {

        //Create the call
        ParamsSendChat paramsSendChat = new ParamsSendChat();
        // The text is read here, before the field is cleared below.
        paramsSendChat.setText(editText.getText().toString());
        paramsSendChat.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsSendChat.setUserMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsSendChat.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsSendChat.setAppVersion("61");
        paramsSendChat.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsSendChat.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsSendChat.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsSendChat.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        // The message is shown and the input cleared before the request is queued, so the UI does
        // not wait on the network.
        setSentChat(paramsSendChat);
        editText.setText("");
        //Create the Call and Enqueue
        WebService.getClientAPI().create(WebServicesInterface.SEND_CHAT.class)
                .get(paramsSendChat, CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
                )
                .enqueue(new Callback<ResponseSendChat>() {
                    // The request carries the filled parameters plus the same encrypted
                    // elapsed-time value that showChat computes.
                    @Override
                    public void onResponse(Call<ResponseSendChat> call, Response<ResponseSendChat> response) {
                        if (getContext() == null) return;
                        if (response.code() == 200) {
                            // Only an error body code changes the UI here; on success nothing is
                            // shown, because showChat below reloads the list.
                            if (response.body().getCode() != 200) {
                                customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), response.body().getMessage(), R.drawable.ic_data_error, false);
                                getRelativeLayoutProgress.setVisibility(View.GONE);
                            }
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog dialog = new CustomProgressDialog();
                                dialog.showDialogWebService(getContext(), response.body().getPopUp().getText()
                                        , response.body().getPopUp().getImageLink()
                                        , response.body().getPopUp().getLink()
                                        , response.body().getPopUp().getButtonText()
                                );
                            }
                        } else {
                            customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, false);
                            getRelativeLayoutProgress.setVisibility(View.GONE);
                        }
                        // Every reply path reloads the history, so the list ends up matching the
                        // server whether or not the send was accepted.
                        showChat();
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call<ResponseSendChat> call, Throwable t) {
                        t.printStackTrace();
                        if (getContext() == null) return;
                        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error, false);
                        getRelativeLayoutProgress.setVisibility(View.GONE);
                        // A failed send also reloads, replacing the local list with whatever the
                        // server returns.
                        showChat();
                        hideLoading();
                    }
                });
    }

    private void getSupport() {
        // Reset before each request, so the WhatsApp handler reads this empty object until a
        // code-200 reply replaces it.
        responseSupport = new ResponseSupport();
        //Create Call and Queue
        WebService.getClientAPI().create(WebServicesInterface.GET_CHAT_SUPPORT.class)
                .get(
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, "")
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0")
                        , Build.VERSION.SDK_INT + ""
                        , Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0")
                        , "61"
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0")
                        , CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
                )
                .enqueue(new Callback<ResponseSupport>() {
                    @Override
                    public void onResponse(Call<ResponseSupport> call, Response<ResponseSupport> response) {
                        // The support card stays visible only on full success; an HTTP error, a
                        // body error or a network failure hides it.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                responseSupport = response.body();
                            } else {
                                cardViewSupport.setVisibility(View.GONE);
                            }
                            // A pop-up is shown for any HTTP-200 body, even when the body code was
                            // an error.
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog dialog = new CustomProgressDialog();
                                dialog.showDialogWebService(getContext(), response.body().getPopUp().getText()
                                        , response.body().getPopUp().getImageLink()
                                        , response.body().getPopUp().getLink()
                                        , response.body().getPopUp().getButtonText()
                                );
                            }

                        } else {
                            cardViewSupport.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseSupport> call, Throwable t) {
                        t.printStackTrace();
                        cardViewSupport.setVisibility(View.GONE);
                    }
                });
    }
}

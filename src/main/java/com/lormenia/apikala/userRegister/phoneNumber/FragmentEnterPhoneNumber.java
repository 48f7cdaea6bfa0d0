/*
 * Collects a mobile number, enables submit only while the text looks like an 11-character number
 * starting with 09, and on submit asks PPhoneNumber whether it belongs to a user. Results return
 * through the IVPhoneNumber callbacks: a user with a password goes to the password screen, and
 * anyone else gets a verification SMS and then the code screen. A progress dialog shown on submit
 * stays up until the callback that ends the flow.
 */
package com.lormenia.apikala.userRegister.phoneNumber;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;
import com.lormenia.apikala.myApiKala.userTearm.ActivityUserTearm;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.SoftKeyboardLsnedRelativeLayout;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.userRegister.ActivityUserPhoneNumber;

public class FragmentEnterPhoneNumber extends Fragment implements IVPhoneNumber {

    private View view;
    private EditText editTextPhoneNumber;
    private SoftKeyboardLsnedRelativeLayout relativeLayoutParent;
    private Button button;
    private CustomProgressDialog customProgressDialog;
    private RelativeLayout relativeLayoutTopCover;
    private PPhoneNumber phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_user_register, container, false);
        initView();
        return view;
    }

    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        // The presenter reads getContext() in its constructor, which works here because
        // onCreateView runs after the fragment is attached.
        phoneNumber = new PPhoneNumber(this);
        relativeLayoutTopCover = view.findViewById(R.id.rel_top_cover);
        editTextPhoneNumber = view.findViewById(R.id.edittext_number);
        // The watcher uses the button field assigned further down; it only fires on later edits,
        // after initView has returned.
        editTextPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "09" plus nine more characters (11 in all) enables the button, while
                // "0912" or an 11-character text starting "08" disables it; only prefix and length
                // are checked.
                if (editTextPhoneNumber.getText().toString().startsWith("09") && editTextPhoneNumber.getText().toString().length() == 11) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
        relativeLayoutTopCover.scheduleLayoutAnimation();

        view.findViewById(R.id.txt_tearm).setOnClickListener(view -> getContext().startActivity(new Intent(getContext(), ActivityUserTearm.class)));

        button = view.findViewById(R.id.btn_add_number);
        // The dialog opened here is closed only by userExist with a password, userCheckError, or
        // either SMS callback.
        button.setOnClickListener(view -> {
            customProgressDialog.showDialog(getContext());
            // The number is saved to settings before the check, so it is stored even if the
            // request fails.
            Utils.setStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, editTextPhoneNumber.getText().toString());
            Utils.hideSoftKeyboard(getActivity());
            phoneNumber.checkUserMobile(editTextPhoneNumber.getText().toString());
        });

        relativeLayoutParent = view.findViewById(R.id.layout_parent);
        // The cover is set to GONE, taking no space, while the keyboard is shown, and made visible
        // again when it hides.
        relativeLayoutParent.addSoftKeyboardLsner(new SoftKeyboardLsnedRelativeLayout.SoftKeyboardLsner() {
            @Override
            public void onSoftKeyboardShow() {
                hideCoverView();
            }

            @Override
            public void onSoftKeyboardHide() {
                showCoverView();
            }
        });
    }

    private void showCoverView() {
        relativeLayoutTopCover.setVisibility(View.VISIBLE);
    }

    private void hideCoverView() {
        relativeLayoutTopCover.setVisibility(View.GONE);
    }

    @Override
    public void userExist(UserInfo userInfo) {
        // Without a password the dialog stays open, and the SMS request's callbacks close it.
        if (userInfo.getHasPassword()) {
            customProgressDialog.dismissDialog();
            ((ActivityUserPhoneNumber) getActivity()).changeToPasswordFragment();
        } else {
            phoneNumber.sendVerificationSMS(editTextPhoneNumber.getText().toString());
        }
    }

    @Override
    public void userNotExist() {
        phoneNumber.sendVerificationSMS(editTextPhoneNumber.getText().toString());
    }

    @Override
    public void userCheckError(String error, int imageID) {
        customProgressDialog.dismissDialog();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), error, imageID, false);
    }

    @Override
    public void sendVerificationSMSSuccess() {
        // The screen switches cast the host to ActivityUserPhoneNumber, so the fragment must be
        // hosted by that activity.
        customProgressDialog.dismissDialog();
        ((ActivityUserPhoneNumber) getActivity()).changeToCodeFragment();
    }

    @Override
    public void sendVerificationSMSFailed() {
        customProgressDialog.dismissDialog();
        Utils.createToast(getActivity(), getString(R.string.sms_web_service_error));
        // A failed SMS request closes the host activity itself after the toast.
        getActivity().finish();
    }
}

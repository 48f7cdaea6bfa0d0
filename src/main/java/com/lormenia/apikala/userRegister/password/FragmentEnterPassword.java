/*
 * Drives the password step of sign-in: the user types a password for the phone number kept in
 * preferences, and the fragment passes each request to a PPassword built with itself as the
 * IVPassword callback target. A correct password leads to a user lookup. A known user without
 * addresses is sent to add a first address; one with addresses has the guest basket merged and
 * addresses loaded, after which login flags are stored and the host finishes. An unknown user is
 * sent to the profile form. Side paths request a verification SMS, which switches the host to the
 * code fragment, or a password reset after a confirmation dialog, and one bottom progress dialog
 * stays up across each chain until the callback that ends it.
 */
package com.lormenia.apikala.userRegister.password;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.manageAddresses.ActivityManageAddress;
import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;
import com.lormenia.apikala.myApiKala.userTearm.ActivityUserTearm;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.SoftKeyboardLsnedRelativeLayout;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.userRegister.ActivityUserPhoneNumber;
import com.lormenia.apikala.userRegister.addUserInfo.ActivityAddUserInfo;

public class FragmentEnterPassword extends Fragment implements IVPassword {
    private View view;
    private EditText editTextPassword;
    private Button button;
    private RelativeLayout relativeLayoutTopCover;
    private SoftKeyboardLsnedRelativeLayout relativeLayoutParent;
    private TextView textViewResetPass;
    private PPassword pPassword;
    /**
     * Created anew on each tap of the reset link; both reset callbacks dismiss it, so they rely on
     * the dialog having been opened first.
     */
    AlertDialog dialogForgetPassword;
    /**
     * Shared by every request path: shown before a call and dismissed by the callback that ends
     * the chain, so intermediate success callbacks leave it showing.
     */
    private CustomProgressDialog customProgressDialog;
    private TextView textViewCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_user_password, container, false);
        initView();
        return view;
    }

    private void initView() {
        pPassword = new PPassword(this);
        customProgressDialog = new CustomProgressDialog();
        relativeLayoutTopCover = view.findViewById(R.id.rel_top_cover);
        textViewCode = view.findViewById(R.id.txt_code);
        // Requests a verification SMS for the stored number, or for an empty string if none was
        // saved; the outcome arrives in sendVerificationSMSSuccess or sendVerificationSMSFailed.
        textViewCode.setOnClickListener(v -> {
            customProgressDialog.showBottomProgressDialog(getContext());
            pPassword.sendVerificationSMS(Utils.replacePersian(Utils.getStringPreference(getContext(),
                    APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, "")));
        });
        editTextPassword = view.findViewById(R.id.edittext_number);

        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables submit only for passwords longer than three characters: "abc" (3) leaves
                // it disabled, "abcd" (4) enables it. The watcher reads button, which is assigned
                // further down in initView; text changes arrive only after initView has returned.
                if (editTextPassword.getText().toString().length() > 3) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });

        // Starts the cover's layout animation on its next layout pass.
        relativeLayoutTopCover.scheduleLayoutAnimation();


        view.findViewById(R.id.txt_tearm).setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), ActivityUserTearm.class));
        });
        button = view.findViewById(R.id.btn_add_number);
        // Hides the keyboard and shows the progress dialog, then checks the typed password against
        // the stored phone number; the answer comes back through checkPasswordSuccess or
        // checkPasswordFailed.
        button.setOnClickListener(v -> {
            Utils.hideSoftKeyboard(getActivity());
            customProgressDialog.showBottomProgressDialog(getContext());
            pPassword.checkPassword(Utils.replacePersian(Utils.getStringPreference(getContext(),
                    APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, "")), editTextPassword.getText().toString());
        });
        textViewResetPass = view.findViewById(R.id.txt_reset);
        textViewResetPass.setOnClickListener(v -> {
            showDialogForgetPassword();
        });

        relativeLayoutParent = view.findViewById(R.id.layout_parent);
        // Hides the top cover while the soft keyboard is open and restores it when the keyboard
        // closes.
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

    /**
     * Second step after a correct password: looks the mobile up, leaving the progress dialog open
     * until userExist, userNotExist or userCheckError ends the chain.
     */
    @Override
    public void checkPasswordSuccess() {

        pPassword.checkUserMobile(Utils.getStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, ""));
    }

    @Override
    public void checkPasswordFailed(String error, int errorCode) {
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), error, errorCode, false);

    }

    /**
     * Pads one-digit values to two characters: 7 gives "07", while 12 gives "12".
     */
    public String checkDigit(int digit) {
        return digit <= 9 ? "0" + digit : String.valueOf(digit);
    }

    /**
     * Closes the progress dialog and asks the host to show the code-entry fragment; the cast
     * requires the fragment to live in ActivityUserPhoneNumber.
     */
    @Override
    public void sendVerificationSMSSuccess() {
        customProgressDialog.dissmisBottomProgress();
        ((ActivityUserPhoneNumber) getActivity()).changeToCodeFragment();
    }

    /**
     * After the toast the whole host activity is finished, so the user leaves the sign-in screen
     * instead of staying on this step.
     */
    @Override
    public void sendVerificationSMSFailed() {
        customProgressDialog.dissmisBottomProgress();
        Utils.createToast(getActivity(), getString(R.string.sms_web_service_error));
        getActivity().finish();
    }

    @Override
    public void userNotExist() {
        customProgressDialog.dissmisBottomProgress();
        // Marks the number as verified before the profile form opens, then the host is told to
        // finish.
        Utils.setBooleanPreference(getContext(), APP_DATA_KEY.USER_KEY, APP_DATA_KEY.USER_VERIFICATION_STATUS, true);
        Utils.hideSoftKeyboard(getActivity());
        getContext().startActivity(new Intent(getContext(), ActivityAddUserInfo.class));
        ((ActivityUserPhoneNumber) getActivity()).onFinish();
    }

    /**
     * Third step for a user who has addresses: once the guest basket is merged, the addresses are
     * loaded while the progress dialog stays open.
     */
    @Override
    public void addGuestBasketTOUserBasketSuccess() {
        pPassword.getAddresses();
    }

    @Override
    public void getAddressesSuccess() {
        customProgressDialog.dissmisBottomProgress();
        // Login is recorded in three places, the in-memory BASE_PARAMS flag and two boolean
        // preferences, all before the host is told to finish.
        BASE_PARAMS.USER_LOGIN = true;
        Utils.setBooleanPreference(getContext(), APP_DATA_KEY.USER_KEY, APP_DATA_KEY.USER_LOGIN_STATUS, true);
        Utils.setBooleanPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_LOGIN, true);

        ((ActivityUserPhoneNumber) getActivity()).onFinish();
    }

    @Override
    public void getAddressesFailed(String error) {
        customProgressDialog.dissmisBottomProgress();
        Utils.createToast(getActivity(), error);
    }

    @Override
    public void userCheckError(String error, int errorCode) {
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), error, errorCode, false);
    }

    /**
     * Copies the profile into BASE_PARAMS and persists name, mobile, credit flag and id under
     * USER_DATA; email, national code and image are kept in memory only.
     */
    @Override
    public void userExist(UserInfo userInfo) {
        BASE_PARAMS.user_first_name = userInfo.getCustomerFirstName();
        BASE_PARAMS.user_last_name = userInfo.getCustomerLastName();
        BASE_PARAMS.user_phone_number = userInfo.getMobile();
        BASE_PARAMS.user_id = userInfo.getUserId();
        Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_FIRST_NAME, BASE_PARAMS.user_first_name);
        Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_LAST_NAME, BASE_PARAMS.user_last_name);
        Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, BASE_PARAMS.user_phone_number);
        Utils.setBooleanPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CREDIT, userInfo.isCreditDefault());
        // Concatenating with "" turns user_id into the String the preference setter takes.
        Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, BASE_PARAMS.user_id + "");

        BASE_PARAMS.user_email = userInfo.getEmail();
        BASE_PARAMS.user_national_code = userInfo.getNationalCode();
        BASE_PARAMS.user_img = userInfo.getImgUrl();

        // A user with no saved address ends the chain here: the mobile in BASE_PARAMS is replaced
        // by the stored SMS number, registration is marked, and ActivityManageAddress opens with
        // firstAddAddress set. Otherwise the guest basket is merged using the app type preference
        // and the device ANDROID_ID.
        if (userInfo.getAddressCount() == 0) {
            BASE_PARAMS.user_phone_number = Utils.getStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, "");
            customProgressDialog.dissmisBottomProgress();
            Utils.setBooleanPreference(getContext(), APP_DATA_KEY.USER_KEY, APP_DATA_KEY.USER_REGISTER_STATUS, true);
            getContext().startActivity(new Intent(getContext(), ActivityManageAddress.class).putExtra("firstAddAddress", true));
        } else
            pPassword.addGuestBasketTOUserBasket(userInfo.getMobile(), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                    Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    private void showDialogForgetPassword() {
        // Inflated without a parent since the AlertDialog receives it later through setView.
        View forgotPass = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tow_btn, null);
        dialogForgetPassword = new AlertDialog.Builder(getContext()).create();
        dialogForgetPassword.setCancelable(true);
        dialogForgetPassword.setCanceledOnTouchOutside(true);
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialogForgetPassword.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txtDialog = forgotPass.findViewById(R.id.txt_dialog);
        txtDialog.setText("\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f");

        Button btnno = forgotPass.findViewById(R.id.btn_no);
        btnno.setOnClickListener(view -> dialogForgetPassword.dismiss());
        Button btnyes = forgotPass.findViewById(R.id.btn_yes);
        // Yes closes the confirmation and requests a reset for the stored number; this uses the
        // centre progress dialog (showDialog), which the reset callbacks close with dismissDialog.
        btnyes.setOnClickListener(view -> {
            dialogForgetPassword.dismiss();
            pPassword.forgetPassword(Utils.replacePersian(Utils.getStringPreference(getContext(),
                    APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, "")));
            customProgressDialog.showDialog(getContext());
        });
        dialogForgetPassword.setView(forgotPass);
        dialogForgetPassword.show();

    }

    /**
     * Closes both dialogs and shows the server's message as a toast.
     */
    @Override
    public void setForgetPasswordSuccess(String success) {
        dialogForgetPassword.dismiss();
        customProgressDialog.dismissDialog();
        Utils.createToast(getActivity(), success);
    }

    /**
     * A failed reset shows the error and response code in a bottom message dialog instead of a
     * toast.
     */
    @Override
    public void setForgetPasswordFailed(String error, int responseCode) {
        dialogForgetPassword.dismiss();
        customProgressDialog.dismissDialog();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), error, responseCode, false);
    }
}

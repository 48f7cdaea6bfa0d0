/*
 * Drives the screen where the user types the four-digit SMS code sent to the phone number saved in
 * the settings preferences. A 60-second countdown locks the send-again label, and a code is
 * submitted either by the button or by setCodeForEditText. PCode receives the requests, and the
 * IVCode methods below carry the results back. Each success starts the next step: code check,
 * mobile lookup, an optional password dialog, storing the user in BASE_PARAMS and preferences,
 * then either opening address management or merging the guest basket and loading addresses before
 * login is marked. The countdown timer, its second counter and the progress dialog are shared by
 * all of these steps.
 */
package com.lormenia.apikala.userRegister.code;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.manageAddresses.ActivityManageAddress;
import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.SoftKeyboardLsnedRelativeLayout;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.userRegister.ActivityUserPhoneNumber;
import com.lormenia.apikala.userRegister.addUserInfo.ActivityAddUserInfo;

public class FragmentEnterCode extends Fragment implements IVCode {

    private View view;
    private TextView textViewPhoneNumber, textViewSendAgain, textViewBack;
    private ImageView imageViewBack;
    private EditText editTextCode;
    private Button button;
    /**
     * Seconds shown in the label. Each tick displays it and then decrements it, so the first label
     * reads 60. The resend click sets it back to 60.
     */
    private int time=60;
    private SoftKeyboardLsnedRelativeLayout relativeLayoutParent;
    private RelativeLayout relativeLayoutTopCover;
    private PCode pCode;
    private CustomProgressDialog customProgressDialog;
    /**
     * Every exit path (back, user found, user not found, SMS failure, cancelTimer) cancels
     * whichever timer this field holds.
     */
    private CountDownTimer countDownTimer;
    /**
     * Stays null until userExist shows the password dialog, which is why setUserPasswordSuccess
     * checks it before dismissing.
     */
    private AlertDialog alertDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view must be assigned before initView, because every findViewById there goes through
        // it.
        view= inflater.inflate(R.layout.fragment_user_enter_code,container,false);
        initView();
        return view;
    }

    /**
     * The USE_SMS flag is cleared even when the view is missing. If editTextCode is still null or
     * the fragment is detached, nothing else happens. Setting the text fires the TextWatcher, and
     * the code is then submitted straight away without a button press.
     */
    public void setCodeForEditText(String code){
        BASE_PARAMS.USE_SMS=false;
        if(editTextCode!=null && getContext()!=null){
            editTextCode.setText(code);
            customProgressDialog.showBottomProgressDialog(getContext());
            pCode.checkCode(Utils.getStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER,""), Utils.replacePersian(editTextCode.getText().toString()));
        }
    }

    private void initView() {
        // The dialog and presenter are created first because the click listeners and the IVCode
        // callbacks use both of them.
        customProgressDialog=new CustomProgressDialog();
        pCode=new PCode(this);
        imageViewBack=view.findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(v->{
            // Cancelling before leaving stops ticks that call getContext(), which returns null
            // once the fragment is detached.
            countDownTimer.cancel();
            ((ActivityUserPhoneNumber)getActivity()).backPage();
        });

        textViewPhoneNumber=view.findViewById(R.id.txt_phone_number);
        textViewPhoneNumber.setText(Utils.getStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER,""));


        textViewBack=view.findViewById(R.id.txt_back);
        textViewBack.setOnClickListener(v->{
            countDownTimer.cancel();
            ((ActivityUserPhoneNumber)getActivity()).backPage();
        });

        textViewSendAgain=view.findViewById(R.id.txt_send_code);
        textViewSendAgain.setOnClickListener(v->{
            // A resend only happens while the label shows exactly send_code_again, after onFinish
            // or sendVerificationSMSFailed has set it. During a countdown, clicks do nothing.
            if(getContext().getString(R.string.send_code_again).equals(textViewSendAgain.getText().toString())){
                customProgressDialog.showBottomProgressDialog(getContext());
                time=60;
                // This replaces the field. The previous timer has already finished or been cancelled by now, so
                // later cancel() calls reach only this one.
                countDownTimer=new CountDownTimer(60*1000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The resend countdown uses the please_wait_secend text with no unit after
                        // the number, unlike the first countdown.
                        textViewSendAgain.setText(getContext().getString(R.string.please_wait_secend)+" : "+checkDigit(time));
                        time--;
                    }

                    @Override
                    public void onFinish() {
                        textViewSendAgain.setText(getContext().getString(R.string.send_code_again));
                    }
                }.start();
                pCode.sendVerificationSMS(Utils.getStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER,""));
            }

        });

        // Starts as soon as the view is built, so resending is locked for the first 60 seconds on
        // this screen.
        countDownTimer=new CountDownTimer(60*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, with time = 7 the label reads the send_again_after text, then " :
                // 07 ", then the secend text.
                textViewSendAgain.setText(getContext().getString(R.string.send_again_after)+" : "+checkDigit(time)+" "+getString(R.string.secend));
                time--;
            }

            @Override
            public void onFinish() {
                textViewSendAgain.setText(getContext().getString(R.string.send_code_again));
            }
        }.start();

        editTextCode=view.findViewById(R.id.edittext_code);
        editTextCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only at exactly four raw characters, before replacePersian
                // runs. Three or five characters disable it.
                if(editTextCode.getText().toString().length()==4){
                    button.setEnabled(true);
                }else {
                    button.setEnabled(false);
                }
            }
        });

        // The watcher above uses button only after the text changes, and by then this assignment
        // has already run.
        button=view.findViewById(R.id.btn_code);
        button.setOnClickListener(v->{
            customProgressDialog.showBottomProgressDialog(getContext());
            // The phone number comes from the settings preferences, or an empty string when none
            // is stored.
            pCode.checkCode(Utils.getStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER,""),Utils.replacePersian(editTextCode.getText().toString()));
        });





        relativeLayoutParent=view.findViewById(R.id.layout_parent);
        // While the soft keyboard is open the top cover is removed (GONE), and it comes back when
        // the keyboard closes.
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

        relativeLayoutTopCover=view.findViewById(R.id.rel_top_cover);
        relativeLayoutTopCover.scheduleLayoutAnimation();

    }

    private void showCoverView() {
        relativeLayoutTopCover.setVisibility(View.VISIBLE);
    }

    private void hideCoverView() {
        relativeLayoutTopCover.setVisibility(View.GONE);
    }


    @Override
    public void sendVerificationSMSSuccess(){
        // Only the spinner is hidden. The new countdown keeps running.
        customProgressDialog.dissmisBottomProgress();
    }

    @Override
    public void sendVerificationSMSFailed() {
        // cancel() does not call onFinish, so the send-again label is restored here.
        countDownTimer.cancel();
        customProgressDialog.dissmisBottomProgress();
        // Because the label now matches send_code_again, the next click retries at once.
        textViewSendAgain.setText(getContext().getString(R.string.send_code_again));
        Utils.createToast(getActivity(), getString(R.string.sms_web_service_error));
    }

    /**
     * Public so code outside this fragment can stop the countdown.
     */
    public void cancelTimer(){
        countDownTimer.cancel();
    }

    @Override
    public void userCheckError(String message, int id) {
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(),getContext(),message,id,false);
    }

    @Override
    public void userExist(UserInfo userInfoModel) {
        // Once the user is found, the countdown is no longer needed.
        countDownTimer.cancel();
        customProgressDialog.dissmisBottomProgress();
        // Users without a password must set one in a dialog first. The others are logged in from
        // the returned profile straight away.
        if(!userInfoModel.getHasPassword()){

            // This local view shadows the fragment's view field and is inflated without a parent.
            View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_password,null);
            alertDialog=new AlertDialog.Builder(getContext()).create();
            // The dialog cannot be closed by back or by touching outside. In this code it is
            // dismissed only in setUserPasswordSuccess.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            EditText editTextOld=view.findViewById(R.id.edi_password_old);
            // The old-password field is hidden because the user has no password, but its empty
            // text is still sent as oldPassword.
            editTextOld.setVisibility(View.GONE);
            EditText editTextNew=view.findViewById(R.id.edi_password_new);
            EditText editTextNewRepeat=view.findViewById(R.id.edi_password_new_repeat);
            LinearLayout linearLayoutProgress=view.findViewById(R.id.layout_progress);
            Button buttonChangePassword=view.findViewById(R.id.btn_change);
            buttonChangePassword.setOnClickListener(v->{
                // Passwords that are empty or shorter than 4 are rejected. For example, "abc" gets
                // an error, while "abcd" goes on to the repeat check.
                if(editTextNew.getText().toString().equals("") || editTextNew.getText().toString().length()<4){
                    editTextNew.setError("کلمه عبور معتبر وارد نمایید");
                }else if(!editTextNewRepeat.getText().toString().equals(editTextNew.getText().toString())){
                    editTextNewRepeat.setError("کلمه عبور را تکرار نمایید");
                }else {
                    pCode.setUserPassword(userInfoModel, userInfoModel.getMobile(), editTextNew.getText().toString(), editTextOld.getText().toString());
                    // The in-dialog progress is shown once the request has been handed to PCode.
                    linearLayoutProgress.setVisibility(View.VISIBLE);
                }
            });

            alertDialog.setView(view);
            alertDialog.show();


        }else {


            // The profile is kept in static BASE_PARAMS fields for other screens. Only some of
            // these fields are also written to the USER_DATA preferences below.
            BASE_PARAMS.user_first_name = userInfoModel.getCustomerFirstName();
            BASE_PARAMS.user_last_name = userInfoModel.getCustomerLastName();
            BASE_PARAMS.user_phone_number = userInfoModel.getMobile();
            BASE_PARAMS.user_email = userInfoModel.getEmail();
            BASE_PARAMS.user_national_code = userInfoModel.getNationalCode();
            BASE_PARAMS.user_img = userInfoModel.getImgUrl();
            BASE_PARAMS.user_id = userInfoModel.getUserId();




            Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_FIRST_NAME, BASE_PARAMS.user_first_name);
            Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_LAST_NAME, BASE_PARAMS.user_last_name);
            Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, BASE_PARAMS.user_phone_number);
            Utils.setBooleanPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CREDIT, userInfoModel.isCreditDefault());
            Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "" + BASE_PARAMS.user_id);


            // With zero addresses, registration is marked done and address management opens with
            // firstAddAddress. Otherwise the guest basket merge starts, which chains to
            // getAddresses and then getAddressesSuccess.
            if (userInfoModel.getAddressCount() == 0) {
                // This replaces the mobile set from the profile with the number stored when the
                // SMS was requested.
                BASE_PARAMS.user_phone_number = Utils.getStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, "");
                customProgressDialog.dissmisBottomProgress();
                Utils.setBooleanPreference(getContext(), APP_DATA_KEY.USER_KEY, APP_DATA_KEY.USER_REGISTER_STATUS, true);
                getContext().startActivity(new Intent(getContext(), ActivityManageAddress.class).putExtra("firstAddAddress", true));
            } else {
                // Sends the mobile number, the app type string from APP_SETTING, and the device's
                // ANDROID_ID.
                pCode.addGuestBasketTOUserBasket(userInfoModel.getMobile(), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            }
        }
    }


    @Override
    public void setUserPasswordSuccess(UserInfo userInfoModel) {
        if(alertDialog!=null){
            alertDialog.dismiss();
        }
        // Stores the same data as the password-holding branch of userExist, for a user who has
        // just set a password.
        BASE_PARAMS.user_first_name=userInfoModel.getCustomerFirstName();
        BASE_PARAMS.user_last_name=userInfoModel.getCustomerLastName();
        BASE_PARAMS.user_phone_number=userInfoModel.getMobile();
        BASE_PARAMS.user_id=userInfoModel.getUserId();





        Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_FIRST_NAME, BASE_PARAMS.user_first_name);
        Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_LAST_NAME, BASE_PARAMS.user_last_name);
        Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_MOBILE, BASE_PARAMS.user_phone_number);
        Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_ID, ""+BASE_PARAMS.user_id);
        Utils.setBooleanPreference(getContext(), BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_CREDIT, userInfoModel.isCreditDefault());
        BASE_PARAMS.user_email=userInfoModel.getEmail();
        BASE_PARAMS.user_national_code=userInfoModel.getNationalCode();
        BASE_PARAMS.user_img=userInfoModel.getImgUrl();

        // Same branching as in userExist: either open the first-address screen or merge the basket
        // and load addresses.
        if(userInfoModel.getAddressCount()==0){
            BASE_PARAMS.user_phone_number=Utils.getStringPreference(getContext(),APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, "");
            customProgressDialog.dissmisBottomProgress();
            Utils.setBooleanPreference(getContext(),APP_DATA_KEY.USER_KEY, APP_DATA_KEY.USER_REGISTER_STATUS,true);
            getContext().startActivity(new Intent(getContext(), ActivityManageAddress.class).putExtra("firstAddAddress",true));
        }else{
            pCode.addGuestBasketTOUserBasket(userInfoModel.getMobile(), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    @Override
    public void setUserPasswordFailed(String message, int id) {
        // The password dialog stays open, so the user can correct the input and try again.
        customProgressDialog.showBottomMsgDialog(getActivity(),getContext(),message,id,false);
    }

    @Override
    public void userNotExist() {
        customProgressDialog.dissmisBottomProgress();
        // The verification status is saved and the keyboard hidden before the profile-entry
        // activity opens.
        Utils.setBooleanPreference(getContext(), APP_DATA_KEY.USER_KEY, APP_DATA_KEY.USER_VERIFICATION_STATUS, true);
        Utils.hideSoftKeyboard(getActivity());
        getContext().startActivity(new Intent(getContext(), ActivityAddUserInfo.class));
        // The timer is cancelled before the host activity is told to finish.
        countDownTimer.cancel();
        ((ActivityUserPhoneNumber)getActivity()).onFinish();

    }

    @Override
    public void checkCodeSuccess() {
        // The progress dialog shown on submit stays up while the mobile lookup runs.
        pCode.checkUserMobile(Utils.getStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER,""));
    }

    @Override
    public void checkCodeFailed(String message) {
        Utils.createToast(getActivity(), message);
        // Hiding the spinner lets the user edit the code and submit it again.
        customProgressDialog.dissmisBottomProgress();
    }

    @Override
    public void addGuestBasketTOUserBasketSuccess() {
        // After the basket merge, the addresses are loaded. Only a successful load marks the user
        // as logged in.
        pCode.getAddresses();
    }

    @Override
    public void getAddressesSuccess() {
        // Login is recorded in three places: the in-memory flag and two preference keys.
        BASE_PARAMS.USER_LOGIN = true;
        Utils.setBooleanPreference(getContext(), APP_DATA_KEY.USER_KEY, APP_DATA_KEY.USER_LOGIN_STATUS, true);
        Utils.setBooleanPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_LOGIN, true);
        ((ActivityUserPhoneNumber)getActivity()).onFinish();
    }

    @Override
    public void getAddressesFailed(String message) {
        // Only a toast is shown here, and the host activity stays open.
        Utils.createToast(getActivity(), message);
    }

    /**
     * Pads single digits to two characters: 5 gives "05" and 12 gives "12".
     */
    public String   checkDigit(int number){
        return number<=9? "0"+number :  String.valueOf(number);
    }
}

/*
 * Registration form screen that validates a new user's details, builds a ParamsRegisterUser and
 * hands it to PAddUserInfo, which is built with this activity and answers through the
 * IVAddUserInfo callbacks. On success the path depends on shared state: if a cropped photo was
 * picked, it is uploaded as Base64; otherwise the guest basket is merged into the user's basket.
 * Both the upload outcomes and the basket-merge success mark the user registered, open the address
 * manager with firstAddAddress set, and close this screen. The gender choice and the photo bitmap
 * are kept in fields between taps and the later confirm or callback.
 */
package com.lormenia.apikala.userRegister.addUserInfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.manageAddresses.ActivityManageAddress;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.ActivityCropImage;
import com.lormenia.apikala.others.utils.ImageTools;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.userRegister.addUserInfo.models.ParamsRegisterUser;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActivityAddUserInfo extends AppCompatActivity implements IVAddUserInfo {

    private ImageView imageView;
    private EditText editTextName , editTextLastName , editTextEmail , editTextNationalCode , editTextMoaref ;
    private TextView editTextSex;
    private EditText editTextPass , editTextPassRepeat;
    private ImageView imageViewBack;
    /**
     * Starts empty and becomes the localized male or female string only after an icon tap, so a
     * user who taps neither sends an empty gender.
     */
    private String sex="";
    private ImageView imageViewFemale , imageViewMale;
    private TextView textViewBirthday;
    private RelativeLayout relativeLayoutPrg;
    private CustomProgressDialog customProgressDialog;
    /**
     * Request code that onActivityResult passes on, so setUserImageData can recognise results from
     * the crop screen.
     */
    private static final int REQUEST_SELECT_IMAGE = 20;
    private Button buttonUpLoud;
    private Uri uriUserImage;
    /**
     * Stays null until a crop result arrives; sendUserInfoSuccess uses this null check to choose
     * between uploading the photo and merging the basket.
     */
    private  Bitmap bitmapUserImage = null;
    private Button buttonConfirm;
    private PAddUserInfo pAddUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        // The check uses ==, so the black status bar is applied on API 21 alone, not on later
        // releases.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.black));
        }
        initView();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration newConfiguration = new Configuration(newBase.getResources().getConfiguration());
        newConfiguration.fontScale = 1.0f;
        applyOverrideConfiguration(newConfiguration);    }

    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        pAddUserInfo = new PAddUserInfo(this);
        imageViewBack = findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(view -> finish());
        relativeLayoutPrg = findViewById(R.id.rel_progress);
        editTextName = findViewById(R.id.edi_text_first_name);
        editTextPass = findViewById(R.id.edi_text_pass);
        editTextPassRepeat = findViewById(R.id.edi_text_pass_repeat);
        editTextLastName = findViewById(R.id.edi_text_last_name);
        editTextEmail = findViewById(R.id.edi_text_email);
        editTextNationalCode = findViewById(R.id.edi_text_national_code);
        editTextSex = findViewById(R.id.edi_text_sex);
        editTextMoaref = findViewById(R.id.edi_text_code_moaref);
        imageViewFemale = findViewById(R.id.img_female);
        // Each gender tap sets the chosen string and swaps both icons, so only the selected one is
        // orange.
        imageViewFemale.setOnClickListener(view -> {
            sex = getString(R.string.female);
            imageViewMale.setImageResource(R.drawable.ic_male);
            imageViewFemale.setImageResource(R.drawable.ic_female_orange);
        });
        imageViewMale = findViewById(R.id.img_male);
        imageViewMale.setOnClickListener(view -> {
            sex = getString(R.string.male);
            imageViewMale.setImageResource(R.drawable.ic_male_orange);
            imageViewFemale.setImageResource(R.drawable.ic_female);
        });
        textViewBirthday = findViewById(R.id.txt_birthday);
        textViewBirthday.setOnClickListener(view -> showDate(textViewBirthday));
        editTextNationalCode =findViewById(R.id.edi_text_national_code);
        imageView = findViewById(R.id.img_user);
        // Opens the crop screen for a result; the returned image bytes are handled in
        // setUserImageData.
        imageView.setOnClickListener(view -> startActivityForResult(new Intent(this,ActivityCropImage.class),REQUEST_SELECT_IMAGE));
        buttonConfirm = findViewById(R.id.btn_user_info_confirm);
        buttonConfirm.setOnClickListener(view -> {
            // Checks run in order and stop at the first failure with a toast: name, last name, a
            // password of at least 4 characters, then a matching repeat. For example, "abc" fails
            // the length check, and "abcd" with repeat "abce" fails the match. Email, national
            // code and referral code are never checked.
            if (editTextName.getText().toString().equals("")){
                Utils.createToast(this,getString(R.string.please_enter_user_name));
            }else if (editTextLastName.getText().toString().equals("")){
                Utils.createToast(this,getString(R.string.please_enter_user_last_name));
            }else if (editTextPass.getText().toString().equals("") || editTextPass.getText().toString().length() < 4 ){
                Utils.createToast(this,getString(R.string.please_set_pass));
            }else if (!editTextPass.getText().toString().equals(editTextPassRepeat.getText().toString())){
                Utils.createToast(this,getString(R.string.pass_not_match));
            }else {
                ParamsRegisterUser paramsRegisterUser = new ParamsRegisterUser();
                paramsRegisterUser.setCustomerFirstName(editTextName.getText().toString());
                paramsRegisterUser.setCustomerLastName(editTextLastName.getText().toString());
                paramsRegisterUser.setEmail(editTextEmail.getText().toString());
                paramsRegisterUser.setGender(sex);
                paramsRegisterUser.setPassword(editTextPass.getText().toString());
                // The mobile number is read from preferences saved by an earlier step, and
                // defaults to an empty string if it was never stored.
                paramsRegisterUser.setMobile(Utils.getStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER , ""));
                paramsRegisterUser.setNationalCode(editTextNationalCode.getText().toString());
                paramsRegisterUser.setMoaref(editTextMoaref.getText().toString());
                // A fixed label prefix is stripped from the birthday text before sending; a date
                // chosen in showDate has no such prefix, so it passes through unchanged.
                paramsRegisterUser.setDateOfBorn(textViewBirthday.getText().toString().replace("\u062a\u0627\u0631\u06cc\u062e \u062a\u0648\u0644\u062f : ",""));
                paramsRegisterUser.setAndroidVersion(""+Build.VERSION.SDK_INT);
                paramsRegisterUser.setAppVersion("61");
                // ANDROID_ID identifies the device here and is read again for the basket merge in
                // sendUserInfoSuccess.
                paramsRegisterUser.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID));
                // The static names are set before the server answers, so they hold the entered
                // values even if registration later fails.
                BASE_PARAMS.user_first_name = editTextName.getText().toString();
                BASE_PARAMS.user_last_name = editTextLastName.getText().toString();
                pAddUserInfo.sendUserInfo(paramsRegisterUser);
                // The progress sheet stays open until sendUserInfoFailed, the no-photo branch of
                // sendUserInfoSuccess, or an upload callback dismisses it.
                customProgressDialog.showBottomProgressDialog(this);
            }
        });
    }

    /**
     * Acts only on a successful crop result; a cancelled result or another request code leaves the
     * current photo unchanged. When the result is OK, the Intent must carry a byte array under
     * "image", which is decoded into the bitmap shown and later uploaded.
     */
    public void setUserImageData(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_IMAGE) {
            if (resultCode == RESULT_OK) {
                byte[] byteArray = data.getByteArrayExtra("image");
                Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                imageView.setImageBitmap(bmp);
                uriUserImage = getUri(bmp , "userimage");
                bitmapUserImage = bmp;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setUserImageData(requestCode, resultCode, data);
    }

    /**
     * Writes the bitmap as a full-quality JPEG into the app's private files directory and returns
     * a file Uri to it. The name is the current time from yyyyMMdd_HHmmss plus "_userimage.jpg",
     * so two saves within the same second write to the same file. Write errors are only logged,
     * and the Uri is returned even when the file was not written.
     */
    private Uri getUri(Bitmap bitmapUserImage , String imageName) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File URI = getFilesDir();
        File image = new File(URI, timeStamp + "_"+imageName+".jpg");
        OutputStream fOut = null;
        try {
            fOut = new FileOutputStream(image);
            bitmapUserImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Uri.fromFile(image);
    }

    /**
     * Shows a Persian-calendar picker as a bottom sheet, limited to years 1300 to 1400, using a
     * typeface loaded from the app assets. The selected date is written into the given TextView.
     */
    private void showDate(final TextView textView) {
        PersianDatePickerDialog picker = new PersianDatePickerDialog(this)
                .setPositiveButtonString("\u062a\u0627\u06cc\u06cc\u062f")
                .setNegativeButton("\u0628\u0633\u062a\u0646")
                .setTodayButton("\u062a\u0627\u0631\u06cc\u062e \u0627\u0645\u0631\u0648\u0632")
                .setTodayButtonVisible(false)
                .setMinYear(1300)
                .setMaxYear(1400)
                .setActionTextColor(Color.GRAY)
                .setTypeFace(Typeface.createFromAsset(getAssets(),
                        "fonts/IRANSansMobile(FaNum)_Medium.ttf"))
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(new PersianPickerListener() {
                    @Override
                    public void onDateSelected(PersianPickerDate picker) {
                        // Day and month are zero-padded to two digits, so year 1375, month 3, day
                        // 7 becomes "1375/03/07".
                        String days  = ""+picker.getPersianDay();
                        if (days.length() == 1){
                            days = "0"+days;
                        }
                        String months = ""+picker.getPersianMonth();
                        if (months.length() == 1){
                            months = "0"+months;
                        }
                        // Choosing a date also changes the confirm button's label to the
                        // edit_user_info string.
                        buttonConfirm.setText(R.string.edit_user_info);
                        textView.setText(picker.getPersianYear() + "/" +
                                months + "/" +
                                days );

                    }

                    @Override
                    public void onDismissed() {

                    }
                });
        picker.show();
    }

    @Override
    public void sendUserInfoSuccess() {
        BASE_PARAMS.user_phone_number = Utils.getStringPreference(getContext(),APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, "");
        if (bitmapUserImage == null)
        {
            customProgressDialog.dissmisBottomProgress();
            pAddUserInfo.addGuestBasketTOUserBasket(Utils.getStringPreference(getContext(),APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, ""),
                    Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                    Settings.Secure.getString(getContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID));
        }else {
            pAddUserInfo.uploadImg(Utils.getStringPreference(getContext(),APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, ""),  ImageTools.convertToBase64(bitmapUserImage));
        }
    }

    @Override
    public void sendUserInfoFailed(String message, int type) {
        // The user stays on the form with the server message in a dialog, so they can correct the
        // fields and press confirm again.
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(this,getContext(),message,type,false);

    }

    @Override
    public void uploadSuccess(String message) {
        customProgressDialog.dissmisBottomProgress();
        Utils.setBooleanPreference(this,APP_DATA_KEY.USER_KEY,APP_DATA_KEY.USER_REGISTER_STATUS,true);
        getContext().startActivity(new Intent(getContext(), ActivityManageAddress.class).putExtra("firstAddAddress",true));
        finish();
    }

    @Override
    public void uploadFailed(String message, int type) {
        customProgressDialog.dissmisBottomProgress();
        Utils.createToast(this,message);
        // The account already exists, so the flow continues without the photo.
        Utils.setBooleanPreference(this,APP_DATA_KEY.USER_KEY,APP_DATA_KEY.USER_REGISTER_STATUS,true);
        getContext().startActivity(new Intent(getContext(), ActivityManageAddress.class).putExtra("firstAddAddress",true));
        finish();
    }

    @Override
    public void addGuestBasketTOUserBasketSuccess() {
        Utils.setBooleanPreference(this,APP_DATA_KEY.USER_KEY,APP_DATA_KEY.USER_REGISTER_STATUS,true);
        getContext().startActivity(new Intent(getContext(), ActivityManageAddress.class).putExtra("firstAddAddress",true));
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Shows and edits the user's profile as the view side of a presenter. initView wires the widgets,
 * creates PUserInfo and immediately asks it to load the user. Each user action (confirm edits,
 * upload a photo, change or reset the password) calls the presenter and shows a progress
 * indicator. The presenter answers through the IVUserInfo callbacks, which fill the form, copy the
 * profile into BASE_PARAMS and close the progress views or dialogs. The userInfo field is set only
 * by getUserInfoSuccess, so the confirm, password and reset handlers rely on that callback having
 * run first.
 */
package com.lormenia.apikala.myApiKala.userInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.userInfo.models.ParamsEditUserInfo;
import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.ActivityCropImage;
import com.lormenia.apikala.others.utils.ImageTools;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FragmentUserInfo extends Fragment implements IVUserInfo {

    private View view;
    private EditText editTextName, editTextLastName, editTextPhoneNumber, editTextEmail, editTextNationalCode;
    private Button buttonChangePass, buttonForgetPass, buttonUpLoud, buttonConfirm;
    /**
     * Presenter created in initView with this fragment as its view, so it stays null until the
     * layout has been inflated.
     */
    private PUserInfo pUserInfo;
    /**
     * Last profile delivered by getUserInfoSuccess; it is null before then and is dereferenced by
     * the confirm, password and reset handlers.
     */
    private UserInfo userInfo;
    /**
     * Loading overlay that getUserInfoSuccess hides; the failure path only shows a toast and
     * leaves it in place.
     */
    private RelativeLayout relativeLayoutPrg;
    /**
     * Request code passed to the host activity's startActivityForResult; setUserImageData accepts
     * only results carrying it.
     */
    private static final int REQUEST_SELECT_IMAGE = 20;
    private ImageView imageView, imageViewMale, imageViewFemale, imageViewBack;
    /**
     * Cropped photo waiting for upload; it stays null until setUserImageData stores one, and only
     * that method reveals the upload button.
     */
    private Bitmap bitmapUserImage = null;
    /**
     * File URI of the JPEG copy written by getUri when an image arrives.
     */
    private Uri uriUserImage;
    /**
     * Gender string sent with edits; it is empty until the user taps an icon or a loaded profile
     * supplies a non-null value.
     */
    private String sex = "";
    /**
     * One progress helper serves the bottom progress and message sheets as well as the blocking
     * dialog of the reset flow.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Kept as fields so the presenter callbacks can close the dialog that started the request.
     */
    AlertDialog dialogPassword;
    AlertDialog dialogForgetPassword;
    private TextView textViewBirthday;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_user_info, container, false);
        initView();
        return view;
    }

    private void initView() {
        pUserInfo = new PUserInfo(this);
        customProgressDialog = new CustomProgressDialog();
        imageViewBack = view.findViewById(R.id.img_back);
        // Back just finishes the host activity without saving.
        imageViewBack.setOnClickListener(view -> getActivity().finish());
        relativeLayoutPrg = view.findViewById(R.id.rel_progress);
        editTextName = view.findViewById(R.id.edi_text_first_name);
        editTextLastName = view.findViewById(R.id.edi_text_last_name);
        editTextPhoneNumber = view.findViewById(R.id.edi_text_number);
        // The phone field is display-only; the edit request takes the mobile from userInfo rather
        // than from this field.
        editTextPhoneNumber.setEnabled(false);
        editTextEmail = view.findViewById(R.id.edi_text_email);
        editTextNationalCode = view.findViewById(R.id.edi_text_national_code);
        buttonChangePass = view.findViewById(R.id.btn_user_pass);
        buttonChangePass.setOnClickListener(view -> showDialogPassword());

        buttonForgetPass = view.findViewById(R.id.btn_forget_pass);
        buttonForgetPass.setOnClickListener(view -> showDialogForgetPassword());


        imageViewFemale = view.findViewById(R.id.img_female);
        imageViewFemale.setOnClickListener(view -> {
            // Choosing a gender relabels the confirm button with the edit text, as a date pick
            // does.
            buttonConfirm.setText(R.string.edit_user_info);
            sex = getString(R.string.female);
            imageViewMale.setImageResource(R.drawable.ic_male);
            imageViewFemale.setImageResource(R.drawable.ic_female_orange);
        });

        imageViewMale = view.findViewById(R.id.img_male);
        imageViewMale.setOnClickListener(view -> {
            buttonConfirm.setText(R.string.edit_user_info);

            sex = getString(R.string.male);
            imageViewMale.setImageResource(R.drawable.ic_male_orange);
            imageViewFemale.setImageResource(R.drawable.ic_female);
        });

        textViewBirthday = view.findViewById(R.id.txt_birthday);
        textViewBirthday.setOnClickListener(view -> showDate(textViewBirthday));

        editTextNationalCode = view.findViewById(R.id.edi_text_national_code);


        imageView = view.findViewById(R.id.img_user);
        imageView.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ActivityCropImage.class);
            // Launched from the activity, not the fragment, so the result lands in
            // ActivityUsersInfo.onActivityResult, which hands it back through setUserImageData.
            getActivity().startActivityForResult(intent, REQUEST_SELECT_IMAGE);
        });

        buttonUpLoud = view.findViewById(R.id.btn_upload);
        buttonUpLoud.setOnClickListener(view -> {
            customProgressDialog.showBottomProgressDialog(getContext());
            // Sends the displayed phone number and the stored bitmap as Base64. The button is
            // revealed only after setUserImageData has set bitmapUserImage.
            pUserInfo.uploadImg(editTextPhoneNumber.getText().toString(), ImageTools.convertToBase64(bitmapUserImage));
        });

        buttonConfirm = view.findViewById(R.id.btn_user_info_confirm);
        buttonConfirm.setOnClickListener(view -> {
            // Builds the edit request from the form fields plus the loaded userInfo, so the
            // profile must have loaded before this runs.
            ParamsEditUserInfo paramsEditUserInfo = new ParamsEditUserInfo();
            paramsEditUserInfo.setUserId(userInfo.getUserId());
            paramsEditUserInfo.setCustomerFirstName(editTextName.getText().toString());
            paramsEditUserInfo.setCustomerLastName(editTextLastName.getText().toString());
            paramsEditUserInfo.setEmail(editTextEmail.getText().toString());
            paramsEditUserInfo.setGender(sex);
            paramsEditUserInfo.setMobile(userInfo.getMobile());
            paramsEditUserInfo.setNationalCode(editTextNationalCode.getText().toString());
            // Strip the "birthday : " label prefix shown in the text view
            paramsEditUserInfo.setDateOfBorn(textViewBirthday.getText().toString().replace("تاریخ تولد : ", ""));
            // App and customer ids come from stored preferences, falling back to "0" when nothing
            // is saved.
            paramsEditUserInfo.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsEditUserInfo.setAndroidVersion(String.valueOf(Build.VERSION.SDK_INT) + "");
            paramsEditUserInfo.setAppVersion("61");
            paramsEditUserInfo.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            // The device id is the platform ANDROID_ID read from secure settings.
            paramsEditUserInfo.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            pUserInfo.editUserInfo(paramsEditUserInfo);
            // The progress sheet is closed again by editUserInfoSuccess or editUserInfoFailed.
            customProgressDialog.showBottomProgressDialog(getContext());


        });

        // Initial load; the presenter answers with getUserInfoSuccess or getUserInfoFailed.
        pUserInfo.getUserInfo();


    }

    /**
     * Receives results forwarded by the host activity and ignores anything but
     * REQUEST_SELECT_IMAGE with RESULT_OK. The crop screen's image arrives as bytes under the
     * "image" extra; they are decoded, previewed, saved to a file and kept for upload.
     */
    public void setUserImageData(int request, int ress, Intent data) {
        if (request == REQUEST_SELECT_IMAGE && ress == Activity.RESULT_OK) {
            byte[] byteArray = data.getByteArrayExtra("image");
            Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

            imageView.setImageBitmap(bitmap);
            uriUserImage = getUri(bitmap, "userimage");

            bitmapUserImage = bitmap;
            // Makes upload possible now that a bitmap exists.
            viewVisibleAnimator(buttonUpLoud);

        }
    }

    /**
     * Animates alpha to 1 over 300 ms and sets VISIBLE only when the animation ends.
     */
    private void viewVisibleAnimator(View view) {
        view.animate().alpha(1).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Writes the bitmap as a quality-100 JPEG into the app's private files directory, named like
     * yyyyMMdd_HHmmss_userimage.jpg. Any write error is swallowed, and the URI is returned either
     * way.
     */
    private Uri getUri(Bitmap bitmap, String name) {
        // Locale.US keeps the timestamp digits ASCII whatever the device locale is.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File externalDirectory = getContext().getFilesDir();
        File image = new File(externalDirectory, timeStamp + "_" + name + ".jpg");
        try (OutputStream outputStream = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (Exception e) {
        }

        return Uri.fromFile(image);
    }


    /**
     * Stores the profile and mirrors its fields into the static BASE_PARAMS fields. It then fills
     * the form from those copies.
     */
    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        this.userInfo = userInfo;
        BASE_PARAMS.user_first_name = userInfo.getCustomerFirstName();
        BASE_PARAMS.user_last_name = userInfo.getCustomerLastName();
        BASE_PARAMS.user_phone_number = userInfo.getMobile();
        BASE_PARAMS.user_email = userInfo.getEmail();
        BASE_PARAMS.user_img = userInfo.getImgUrl();
        BASE_PARAMS.user_id = userInfo.getUserId();
        BASE_PARAMS.user_national_code = userInfo.getNationalCode();

        editTextName.setText(BASE_PARAMS.user_first_name);
        editTextLastName.setText(BASE_PARAMS.user_last_name);
        editTextPhoneNumber.setText(BASE_PARAMS.user_phone_number);
        editTextEmail.setText(BASE_PARAMS.user_email);
        editTextNationalCode.setText(BASE_PARAMS.user_national_code);

        if (userInfo.getNationalCode() != null) {
            editTextNationalCode.setText(userInfo.getNationalCode());
        }

        if (userInfo.getDateOfBorn() != null) {
            // The label is the birthday string, " : " and the date; the confirm handler strips a
            // fixed prefix off this text before sending.
            textViewBirthday.setText(getText(R.string.birthday)+" : " + userInfo.getDateOfBorn());

        }

        if (!TextUtils.isEmpty(userInfo.getImgUrl())) {
            // The remote photo loads only when the URL is non-empty, with the placeholder shown
            // meanwhile.
            PicassoTrustAll.getInstance(getContext()).load(userInfo.getImgUrl()).placeholder(R.drawable.placeholder_profile).into(imageView);
        }

        // Saves the credit flag into the USER_DATA preferences.
        Utils.setBooleanPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CREDIT, userInfo.isCreditDefault());

        if (userInfo.getGender() != null) {
            sex = userInfo.getGender();
            // Only this exact literal highlights the male icon; any other non-null gender
            // highlights the female one.
            if (userInfo.getGender().equals("آقا")) {
                imageViewMale.setImageResource(R.drawable.ic_male_orange);
                imageViewFemale.setImageResource(R.drawable.ic_female);

            } else {
                imageViewFemale.setImageResource(R.drawable.ic_female_orange);
                imageViewMale.setImageResource(R.drawable.ic_male);

            }
        }


        // The loading overlay is hidden only on this success path.
        relativeLayoutPrg.setVisibility(View.GONE);
    }

    @Override
    public void getUserInfoFailed(String error) {
        Utils.createToast(getActivity(), error);
    }

    @Override
    public void uploadSuccess(String error) {
        // Reloads the profile after the upload, then hides the upload button until another image
        // is picked.
        pUserInfo.getUserInfo();
        customProgressDialog.dissmisBottomProgress();
        buttonUpLoud.setVisibility(View.GONE);
        // Passes 0 where the failure callbacks pass their error code.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), error, 0, false);

    }

    @Override
    public void uploadFailed(String error, int code) {
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), error, code, false);

    }

    @Override
    public void editUserInfoSuccess(String error) {
        customProgressDialog.dissmisBottomProgress();
        // Unlike the failures, success passes a drawable resource and true to the message sheet.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), error, R.drawable.ic_profile, true);

    }

    @Override
    public void editUserInfoFailed(String error, int code) {
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), error, code, false);
    }

    /**
     * Opens a Persian calendar picker limited to years 1300–1400 that starts at 1365/1/1. It
     * writes the chosen date into the given view as year/MM/DD. For example, year 1370, month 3,
     * day 7 becomes "1370/03/07".
     */
    private void showDate(TextView textView) {
        new PersianDatePickerDialog(getContext())
                .setPositiveButtonString(getContext().getResources().getString(R.string.confirm))
                .setNegativeButton(getContext().getResources().getString(R.string.close))
                .setTodayButton(getContext().getResources().getString(R.string.today_go))
                .setTodayButtonVisible(false)
                .setMinYear(1300)
                .setMaxYear(1400)
                .setInitDate(1365, 1, 1)
                .setActionTextColor(Color.GRAY)
                .setTypeFace(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile(FaNum)_Medium.ttf"))
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(new PersianPickerListener() {
                    @Override
                    public void onDateSelected(PersianPickerDate persianPickerDate) {
                        String day = persianPickerDate.getPersianDay() + "";
                        // Single-digit days and months get a leading zero so the result always has
                        // two digits.
                        if (day.length() == 1) {
                            day = "0" + day;
                        }

                        String mont = persianPickerDate.getPersianMonth() + "";
                        if (mont.length() == 1) {
                            mont = "0" + mont;
                        }
                        buttonConfirm.setText(R.string.edit_user_info);
                        textView.setText(persianPickerDate.getPersianYear() + "/" + mont + "/" + day);
                    }

                    @Override
                    public void onDismissed() {

                    }
                })
                .show();
    }


    /**
     * Builds a new dialog on every tap. The old-password card is shown only when the loaded
     * profile already has a password, so userInfo must be non-null here.
     */
    private void showDialogPassword() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View layout = inflater.inflate(R.layout.dialog_password, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        dialogPassword = builder.create();
        dialogPassword.setCancelable(true);
        dialogPassword.setCanceledOnTouchOutside(true);
        dialogPassword.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CardView cardView = layout.findViewById(R.id.card_old_pass);
        EditText editTextOldPass = layout.findViewById(R.id.edi_password_old);
        if (userInfo.getHasPassword()) {
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.GONE);
        }
        EditText editTextNewPass = layout.findViewById(R.id.edi_password_new);
        EditText editTextRepPass = layout.findViewById(R.id.edi_password_new_repeat);

        LinearLayout relativeLayout = layout.findViewById(R.id.layout_progress);

        Button buttonChange = layout.findViewById(R.id.btn_change);
        // A new password must be non-empty, at least 4 characters long and equal to its repeat;
        // users with a password must also fill in the old one. For example, "abc" puts an error on
        // the new field, while "abcd" typed twice is sent and shows the inline progress.
        buttonChange.setOnClickListener(view -> {
            if (userInfo.getHasPassword()) {
                if (editTextOldPass.getText().toString().equals("")) {
                    editTextOldPass.setError("کلمه عبور قبلی وارد نمایید");
                } else if (!editTextNewPass.getText().toString().equals("") && editTextNewPass.getText().toString().length() >= 4) {
                    if (!editTextRepPass.getText().toString().equals(editTextNewPass.getText().toString())) {
                        editTextRepPass.setError("کلمه عبور را تکرار نمایید");
                    } else {
                        pUserInfo.setUserPassword(userInfo, userInfo.getMobile(), editTextNewPass.getText().toString(), editTextOldPass.getText().toString());
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    editTextNewPass.setError("کلمه عبور معتبر وارد نمایید");
                }
            } else {
                if (!editTextNewPass.getText().toString().equals("") && editTextNewPass.getText().toString().length() >= 4) {
                    if (!editTextRepPass.getText().toString().equals(editTextNewPass.getText().toString())) {
                        editTextRepPass.setError("کلمه عبور را تکرار نمایید");
                    } else {
                        // Without an existing password, the hidden old-password field's text is
                        // still passed as oldPass.
                        pUserInfo.setUserPassword(userInfo, userInfo.getMobile(), editTextNewPass.getText().toString(), editTextOldPass.getText().toString());
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    editTextNewPass.setError("کلمه عبور معتبر وارد نمایید");
                }
            }
        });

        dialogPassword.setView(layout);

        dialogPassword.show();
    }



    /**
     * Confirmation dialog for a password reset. "Yes" closes it, requests a reset for the loaded
     * mobile and shows a blocking progress dialog, which both reset callbacks close.
     */
    private void showDialogForgetPassword() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View layout = inflater.inflate(R.layout.dialog_tow_btn, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        dialogForgetPassword = builder.create();
        dialogForgetPassword.setCancelable(true);
        dialogForgetPassword.setCanceledOnTouchOutside(true);
        dialogForgetPassword.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textViewTitle = layout.findViewById(R.id.txt_dialog);
        textViewTitle.setText("کلمه عبور جدید برای شما ارسال خواهد شد.\nمطمئن هستید؟");

        Button btnNo = layout.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(view -> {
            dialogForgetPassword.dismiss();
        });

        Button btnYes = layout.findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(view -> {
            dialogForgetPassword.dismiss();
            pUserInfo.forgetPassword(userInfo.getMobile());
            customProgressDialog.showDialog(getContext());
        });

        dialogForgetPassword.setView(layout);

        dialogForgetPassword.show();
    }


    @Override
    public void setUserPasswordSuccess(UserInfo userInfo) {
        // Closing the password dialog also removes its inline progress layout.
        dialogPassword.dismiss();
        Utils.createToast(getActivity(), getString(R.string.pass_change_success));
    }

    @Override
    public void setUserPasswordFailed(String error, int code) {
        // Failure also closes the dialog, so the user reopens it to try again.
        dialogPassword.dismiss();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), error, code, false);
    }

    @Override
    public void setForgetPasswordSuccess(String error) {
        dialogForgetPassword.dismiss();
        // Both reset callbacks close the blocking progress before reporting the message.
        customProgressDialog.dismissDialog();
        Utils.createToast(getActivity(), error);
    }

    @Override
    public void setForgetPasswordFailed(String error, int code) {
        dialogForgetPassword.dismiss();
        customProgressDialog.dismissDialog();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), error, code, false);
    }
}

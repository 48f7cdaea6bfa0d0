/*
 * Completes a comment's parameters with device, app and user fields and posts them through the
 * Retrofit INSERT_COMMENT service. The HTTP code, and then the body's own code, decide which
 * presenter callback runs. Any popup in the body is shown afterwards, whichever callback ran. The
 * context comes from the presenter at construction and is used for preferences, the device id,
 * string resources and the popup dialog.
 */
package com.lormenia.apikala.productDetails.comment.insert;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.productDetails.comment.insert.models.ParamsInsertComment;
import com.lormenia.apikala.productDetails.comment.insert.models.ResponseInsertComment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MInsertComment implements IMInsertComment {

    //data
    private IPInsertComment ipInsertComment;
    private Context context;

    @Override
    public Context getContext() {
        return context;
    }

    public MInsertComment(IPInsertComment ipInsertComment) {
        // The presenter must already return a usable context when this constructor runs;
        // PInsertComment stores its context before it creates this model.
        this.context = ipInsertComment.getContext();
        this.ipInsertComment = ipInsertComment;
    }

    @Override
    public void insertComments(ParamsInsertComment paramsInsertComment) {
        //prepare params
        paramsInsertComment.setAndroidVersion(String.valueOf(Build.VERSION.SDK_INT));
        paramsInsertComment.setAppVersion("61");
        paramsInsertComment.setAppId(
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsInsertComment.setCustomerId(
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsInsertComment.setCityId(
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID,
                        "0"));
        // ANDROID_ID from Settings.Secure is sent as the device id.
        paramsInsertComment.setDeviceId(
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        // The second argument is the current time minus the stored APP_TIME preference, in
        // milliseconds, turned into a string and passed through CryptoManager.encrypt.
        WebService.getClientAPI().create(WebServicesInterface.INSERT_COMMENT.class)
                .get(
                        paramsInsertComment,
                        CryptoManager.getShared().encrypt(
                                String.valueOf(System.currentTimeMillis() - Long.parseLong(
                                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))))
                .enqueue(new Callback<ResponseInsertComment>() {
                    @Override
                    public void onResponse(Call<ResponseInsertComment> call, Response<ResponseInsertComment> response) {
                        // Success needs two checks: the HTTP code must be 200, and then the body's
                        // own code must also be 200. A 200 HTTP reply with any other body code
                        // reports the body's message as a failure.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                ipInsertComment.insertCommentsSuccess(response.body().getMessage());
                            } else {
                                ipInsertComment.insertCommentsFailed(response.body().getMessage(), R.drawable.ic_basket_out_of_stock);
                            }

                            // This check runs after either outcome, so the server can show a
                            // dialog alongside a success or a rejection.
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog dialog = new CustomProgressDialog();
                                dialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }

                        } else {
                            // Non-200 HTTP replies and transport failures map to the same generic
                            // string and data-error icon.
                            ipInsertComment.insertCommentsFailed(getContext().getString(R.string.server_data_error_msg),
                                    R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseInsertComment> call, Throwable t) {
                        t.printStackTrace();
                        ipInsertComment.insertCommentsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }
                });

    }
}

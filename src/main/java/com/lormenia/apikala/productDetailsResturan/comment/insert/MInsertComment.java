/*
 * Completes a ParamsInsertComment with device values and stored app and user values, then posts it
 * with Retrofit's asynchronous enqueue. The outcome goes back to the presenter given at
 * construction. It calls insertCommentsSuccess with the server message when both the HTTP status
 * and the body's own code are 200, and insertCommentsFailed otherwise. The context is read once
 * from that presenter in the constructor and reused for preferences, resources and the content
 * resolver.
 */
package com.lormenia.apikala.productDetailsResturan.comment.insert;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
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

    private Context context;
    private IPInsertComment ipInsertComment;

    public MInsertComment(IPInsertComment ipInsertComment) {
        this.context = ipInsertComment.getContext();
        this.ipInsertComment = ipInsertComment;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void insertComments(ParamsInsertComment paramsInsertComment) {
        // These fields are filled here rather than by the activity. Stored ids fall back to "0"
        // when the preference is missing, and the app version is sent as a fixed literal.
        paramsInsertComment.setAndroidVersion("" + Build.VERSION.SDK_INT);
        paramsInsertComment.setAppVersion("61");
        paramsInsertComment.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsInsertComment.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsInsertComment.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsInsertComment.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
        // The second argument is the encrypted time since the stored APP_TIME; for example, a
        // stored 1000 and a current time of 6000 give "5000". APP_TIME must hold a decimal long,
        // or parseLong throws before anything is sent.
        WebService.getClientAPI().create(WebServicesInterface.INSERT_COMMENT.class)
                .get(paramsInsertComment, CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))
                )).enqueue(new Callback<ResponseInsertComment>() {
            @Override
            public void onResponse(Call<ResponseInsertComment> call, Response<ResponseInsertComment> response) {
                // HTTP 200 with a body code other than 200 reports the server's own message. Any
                // other HTTP status reports the local generic error string.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ipInsertComment.insertCommentsSuccess(response.body().getMessage());
                    } else {
                        ipInsertComment.insertCommentsFailed(response.body().getMessage(), R.drawable.ic_basket_out_of_stock);

                    }
                } else {
                    ipInsertComment.insertCommentsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);

                }
            }

            @Override
            public void onFailure(Call<ResponseInsertComment> call, Throwable t) {
                // Network or conversion failures end in the same generic error as a non-200
                // status.
                t.printStackTrace();
                ipInsertComment.insertCommentsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);

            }
        });
    }
}

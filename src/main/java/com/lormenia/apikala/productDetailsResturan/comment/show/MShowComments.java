/*
 * Fetches the comment list for an item with an asynchronous Retrofit call and keeps the result in
 * commentsList. The presenter reads that list for counts and row binding. A successful reply
 * replaces the list's contents before the presenter is told, so readers see the new rows as soon
 * as getCommentsSuccess runs. Failures leave the list as it was and report a message and drawable
 * id instead. The context comes from the presenter at construction.
 */
package com.lormenia.apikala.productDetailsResturan.comment.show;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.productDetails.comment.show.model.Comments;
import com.lormenia.apikala.productDetails.comment.show.model.ResponseComments;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MShowComments implements IMShowComments {
    private Context context;
    private IPShowComments ipShowComments;
    /**
     * The same list instance lives as long as the model; it is cleared and refilled in place and
     * never reassigned.
     */
    private List<Comments> commentsList = new ArrayList<>();


    public MShowComments(IPShowComments ipShowComments) {
        this.context = ipShowComments.getContext();
        this.ipShowComments = ipShowComments;
    }

    public int getListSize() {
        return commentsList.size();
    }

    /**
     * pos must be between 0 and getListSize() - 1, or List.get throws.
     */
    public Comments getCommentAtPos(int pos) {
        return commentsList.get(pos);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getComments(String productId) {
        // Arguments go in this order: item id, stored user id, API level, ANDROID_ID, stored app
        // id, a fixed app version literal, stored city id, and the encrypted time since APP_TIME.
        // Stored ids default to "0". APP_TIME must hold a decimal long, or parseLong throws before
        // the call is made.
        WebService.getClientAPI().create(WebServicesInterface.COMMENT_LIST.class)
                .get(productId,
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        "" + Build.VERSION.SDK_INT,
                        Settings.Secure.getString(getContext().getContentResolver(),
                                Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))
                        )).enqueue(new Callback<ResponseComments>() {
            @Override
            public void onResponse(Call<ResponseComments> call, Response<ResponseComments> response) {
                // Success needs HTTP 200 and a body code of 200. A body with another code reports
                // its own message; any other HTTP status reports the generic error string.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Clearing first makes a reload replace the rows rather than append them;
                        // for example, a second load of 4 comments leaves 4 rows, not 8.
                        commentsList.clear();
                        commentsList.addAll(response.body().getResponse());
                        ipShowComments.getCommentsSuccess();
                    } else {
                        ipShowComments.getCommentsFailed(response.body().getMessage(), R.drawable.ic_basket_out_of_stock);

                    }
                } else {
                    ipShowComments.getCommentsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);

                }
            }

            @Override
            public void onFailure(Call<ResponseComments> call, Throwable t) {
                // Transport failures report the same generic message as a non-200 status.
                t.printStackTrace();
                ipShowComments.getCommentsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);

            }
        });

    }
}

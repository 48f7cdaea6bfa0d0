/*
 * Fetches the category tree from the server into a cached list and reports the outcome to the
 * presenter through IPFilter. The request carries stored address, app type, user, app and city
 * values, device details and an encrypted elapsed-time value, and Retrofit delivers exactly one
 * callback for each enqueued call.
 */
package com.lormenia.apikala.search.filter;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.search.filter.models.Sub;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MFilter implements IMFilter {
    private Context context;
    private IPFilter ipFilter;
    /**
     * The same list object goes to the presenter on success, so a later getCategory clears what
     * the adapter holds.
     */
    private List<Sub> subs = new ArrayList<>();

    public MFilter(IPFilter ipFilter) {
        // Reads the context during construction, so the presenter must already hold its own.
        this.context = ipFilter.getContext();
        this.ipFilter = ipFilter;
    }

    /**
     * Index-based helpers over the cached list; before a response arrives the list is empty and
     * any index throws.
     */
    public void expandedPos(int pos, boolean b) {
        subs.get(pos).setExpanded(b);
    }

    @Override
    public Context getContext() {
        return context;
    }

    public int getListSize() {
        return subs.size();
    }
    public Sub getCategoryAtPos(int pos) {
        return subs.get(pos);
    }

    @Override
    public void getCategory() {
        // Cleared first so a repeated call does not append to the previous result.
        subs.clear();
        // Long.parseLong needs APP_TIME to hold a number, or it throws before the request is
        // built; the elapsed milliseconds since that time are encrypted as the last argument.
        Call<List<Sub>> call = WebService.getClientAPI().create(WebServicesInterface.GET_ALL_CATEGORY.class).get(
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "", Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "" + 61, Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
               CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong((Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))))
        );

        call.enqueue(new Callback<List<Sub>>() {
            @Override
            public void onResponse(Call<List<Sub>> call, Response<List<Sub>> response) {
                // Only status 200 counts as success; any other code gets the generic server error
                // message.
                if (response.code() == 200) {
                    subs.addAll(response.body());
                    ipFilter.getCategorySuccess(subs);
                } else {
                    ipFilter.getCategoryFailed(getContext().getString(R.string.server_error_msg));
                }
            }

            @Override
            public void onFailure(Call<List<Sub>> call, Throwable t) {
                t.printStackTrace();
                ipFilter.getCategoryFailed(getContext().getString(R.string.server_error_msg));

            }
        });

    }
}

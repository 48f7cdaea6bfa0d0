/*
 * Shows the user's bought products. On view creation it builds the presenter and adapter, fills a
 * request parameter object from stored preferences and device data, and starts the request. The
 * model's result comes back through getBoughtProductsSuccess, which refreshes the list and toggles
 * the empty and progress views, or through getBoughtProductsFailed, which shows a bottom message
 * dialog.
 */
package com.lormenia.apikala.boughtProductLists;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.BuildConfig;
import com.lormenia.apikala.R;
import com.lormenia.apikala.boughtProductLists.models.ParamsBoughtProducts;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.Utils;

public class FragmentBoughtProducts extends Fragment implements IVBoughtProducts {
    private View view;
    private TextView textViewTitle;
    private ImageView imageViewBack;
    private RecyclerView recyclerView;
    private LinearLayout linearLayoutEmpty;
    private RelativeLayout relativeLayoutPrg;
    private AdapterRecBoughtProducts adapterRecBoughtProducts;
    private PBoughtProducts pBoughtProducts;
    private CustomProgressDialog customProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bought_products, container, false);
        initView();
        return view;
    }

    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        // The presenter must exist before the adapter, because the adapter's constructor reads the
        // presenter's context.
        pBoughtProducts = new PBoughtProducts(this);

        textViewTitle = view.findViewById(R.id.txt_title);
        // The title comes from the hosting activity's intent extra "title".
        textViewTitle.setText(getActivity().getIntent().getStringExtra("title"));
        recyclerView = view.findViewById(R.id.rec);
        linearLayoutEmpty = view.findViewById(R.id.rel_empty_state);
        relativeLayoutPrg = view.findViewById(R.id.rel_progress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterRecBoughtProducts = new AdapterRecBoughtProducts(pBoughtProducts);
        recyclerView.setAdapter(adapterRecBoughtProducts);

        ParamsBoughtProducts paramsBoughtProducts = new ParamsBoughtProducts();
        /* PARAMS */
        paramsBoughtProducts.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        // A selected address id must be stored already, because parseInt throws
        // NumberFormatException on the empty default.
        paramsBoughtProducts.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
        paramsBoughtProducts.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        // The app id, city id and customer id fall back to "0" when not stored.
        paramsBoughtProducts.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsBoughtProducts.setAndroidVersion("" + Build.VERSION.SDK_INT);
        paramsBoughtProducts.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        // Sends the numeric version code (61 in BuildConfig), not the version name.
        paramsBoughtProducts.setAppVersion(String.valueOf(BuildConfig.VERSION_CODE));
        paramsBoughtProducts.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        // The device is identified by the platform's ANDROID_ID value.
        paramsBoughtProducts.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        /* PARAMS */
        pBoughtProducts.getBoughtProducts(paramsBoughtProducts);

        imageViewBack = view.findViewById(R.id.img_back);
        // Back closes the whole hosting activity, not just this fragment.
        imageViewBack.setOnClickListener(view -> getActivity().finish());
    }

    /**
     * Called after the model has appended the items. It notifies the adapter first, so
     * getItemCount reflects the new size when choosing between the empty view (count 0) and the
     * list.
     */
    @Override
    public void getBoughtProductsSuccess() {
        adapterRecBoughtProducts.notifyDataSetChanged();
        if (adapterRecBoughtProducts.getItemCount() == 0) {
            linearLayoutEmpty.setVisibility(View.VISIBLE);
            linearLayoutEmpty.startLayoutAnimation();
        } else {
            linearLayoutEmpty.setVisibility(View.GONE);
        }
        // Hides the progress view in both the empty and the non-empty case.
        relativeLayoutPrg.setVisibility(View.GONE);
        recyclerView.startLayoutAnimation();
    }

    @Override
    public void getBoughtProductsFailed(String message, int imgID) {
        // Shows the message with its drawable in a bottom dialog. The progress view's visibility
        // is not changed here.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, imgID, true);
    }
}

/*
 * Shows the user's favourite products and lets them remove one after confirmation. initView builds
 * PFav with this fragment as its view, connects the adapter to it and requests the list. Results
 * come back through IVFav as getFavPrdSuccess or getFavPrdFailed. A removal goes through the
 * deleteFav confirmation sheet to pFav.deleteFav, then deleteFavSuccess reloads the whole list or
 * deleteFavFailed reports the error. Request parameters are rebuilt from stored preferences each
 * time they are sent.
 */
package com.lormenia.apikala.fav;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.fav.model.ParamsFavoriteProducts;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;
import com.lormenia.apikala.fav.model.ResponseProducts;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;

public class FragmentFav extends Fragment implements IVFav {
    private View view;
    private TextView textViewTitle;
    private ImageView imageViewBack;
    private PFav pFav;
    private RecyclerView recyclerView;
    private RelativeLayout relativeLayoutPrg;
    private AdapterRecFav adapterRecFav;
    private LinearLayout linearLayoutEmpty;
    private CustomProgressDialog customProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fav, container, false);
        initView();
        return view;
    }

    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        // PFav must exist before the adapter, which reads counts and binds rows through it.
        pFav = new PFav(this);
        textViewTitle = view.findViewById(R.id.txt_title);
        // Title text comes from the hosting activity's intent extra "title".
        textViewTitle.setText(getActivity().getIntent().getStringExtra("title"));
        recyclerView = view.findViewById(R.id.rec_fav);
        linearLayoutEmpty = view.findViewById(R.id.rel_empty_state);
        relativeLayoutPrg = view.findViewById(R.id.rel_progress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterRecFav = new AdapterRecFav(pFav);
        recyclerView.setAdapter(adapterRecFav);
        // Zero change duration removes the cross-fade played when a row is rebound as changed.
        recyclerView.getItemAnimator().setChangeDuration(0);

        // Each field is read from shared preferences; the city, customer and app ids fall back to
        // "0" when not stored.
        ParamsFavoriteProducts paramsFavoriteProducts = new ParamsFavoriteProducts();
        paramsFavoriteProducts.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        // The stored selected address id must be a decimal integer string, since it is parsed
        // before the request is built.
        paramsFavoriteProducts.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
        paramsFavoriteProducts.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsFavoriteProducts.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsFavoriteProducts.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsFavoriteProducts.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        // The app version is sent as a fixed string, not read from the package.
        paramsFavoriteProducts.setAppVersion("61");
        paramsFavoriteProducts.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        // ANDROID_ID identifies the device in every request this fragment builds.
        paramsFavoriteProducts.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // Returns at once; the list arrives later through getFavPrdSuccess or getFavPrdFailed.
        pFav.getFavPrd(paramsFavoriteProducts);

        imageViewBack = view.findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    public void getFavPrdSuccess() {
        adapterRecFav.notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
        relativeLayoutPrg.setVisibility(View.GONE);
        if (adapterRecFav.getItemCount() == 0) {
            linearLayoutEmpty.setVisibility(View.VISIBLE);
            linearLayoutEmpty.scheduleLayoutAnimation();
        } else {
            linearLayoutEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFavPrdFailed(String message, int image) {
        // Shows the model's failure text and icon in a bottom message dialog.
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, image, true);
    }

    @Override
    public void deleteFav(ParamsMakeFavorite paramsMakeFavorite, ResponseProducts responseProduct) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        // Clears the window background so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textViewBody = dialogView.findViewById(R.id.txt_dialog);
        // Message is the two string resources with the product's list name placed between them.
        textViewBody.setText(getContext().getString(R.string.producty) + " " + responseProduct.getListName() + " " + getString(R.string.delete_from_fav_msg));
        ImageView imageViewBody = dialogView.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext()).load(responseProduct.getImgUrl())
                .resize(600, 600)
                .placeholder(R.drawable.placeholder)
                .into(imageViewBody);
        Button buttonYes = dialogView.findViewById(R.id.btn_yes);
        // Only the shared app and device fields are filled here; the rest of paramsMakeFavorite is
        // used as passed in.
        paramsMakeFavorite.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsMakeFavorite.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsMakeFavorite.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsMakeFavorite.setAppVersion("61");
        paramsMakeFavorite.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsMakeFavorite.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        buttonYes.setOnClickListener(v -> {
            // Sends the delete and opens a bottom progress dialog, which deleteFavSuccess or
            // deleteFavFailed later dismisses.
            pFav.deleteFav(paramsMakeFavorite);
            customProgressDialog.showBottomProgressDialog(getContext());
            dialog.dismiss();
        });

        Button buttonNo = dialogView.findViewById(R.id.btn_no);
        buttonNo.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dialogView);
        dialog.show();
    }

    @Override
    public void deleteFavSuccess() {
        // MFav empties its list just before this success arrives, so the reload below fills the
        // list from scratch.
        customProgressDialog.dissmisBottomProgress();
        // Same parameters as in initView, rebuilt so any preference changed since then is picked
        // up.
        ParamsFavoriteProducts paramsFavoriteProducts = new ParamsFavoriteProducts();
        paramsFavoriteProducts.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsFavoriteProducts.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
        paramsFavoriteProducts.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsFavoriteProducts.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsFavoriteProducts.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsFavoriteProducts.setAppVersion("61");
        paramsFavoriteProducts.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsFavoriteProducts.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsFavoriteProducts.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        pFav.getFavPrd(paramsFavoriteProducts);
    }

    @Override
    public void deleteFavFailed(String message, int image) {
        // Hides both the inline progress layout and the bottom progress dialog before showing the
        // error.
        relativeLayoutPrg.setVisibility(View.GONE);
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, image, false);
    }
}

/*
 * Hosts the home screen: it builds the section list, shows the selected delivery address in the
 * header, and implements IVHome so the PHome presenter can push results back. Startup runs as a
 * fixed chain. initViews creates the presenter and adapter, shows a shimmer placeholder and asks
 * for addresses. getAddressesSuccess then shows the address at the stored USER_CITY_POS and
 * requests the home sections for that address's id. Finally getHomeSuccess refreshes the adapter
 * and hides both the placeholder and the progress overlay. The received address list is kept so
 * that selectAddress can later redraw the header from it.
 */
package com.lormenia.apikala.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.lormenia.apikala.R;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.chat.ActivityChat;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.lormenia.apikala.userRegister.ActivityUserPhoneNumber;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends Fragment implements IVHome{

    private PHome pHome;
    private View view;

    private RelativeLayout relativeLayoutProgress;
    private TextView textViewAddressTitle,textViewAddressDes,textViewAppPersian;

    private Toolbar toolbar;

    /**
     * Starts empty and is replaced by the list passed to getAddressesSuccess. selectAddress
     * indexes into it, so it must be filled before an address is chosen.
     */
    private List<Addresses> addressList = new ArrayList<>();

    //Recyclerview
    private ShimmerRecyclerView recyclerView;
    private AdapterHome adapterHome;
    private LinearLayoutManager linearLayoutManager;
    private static final int SCROLL_DIRECTION_UP  = -1;

    private LinearLayout linearLayoutAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        initViews();
        return view;
    }

    /**
     * Called from onCreateView after inflation, so every findViewById here reads the freshly
     * inflated layout. pHome is created before the adapter because the adapter reads every count
     * and row type from it.
     */
    public void initViews(){

        RelativeLayout rel_logo = view.findViewById(R.id.rel_logo);

        textViewAppPersian = view.findViewById(R.id.txt_home);
        // The header title comes from a stored app setting and is empty when that setting is
        // absent.
        textViewAppPersian.setText(Utils.getStringPreference(getContext(),
                BASE_PARAMS.APP_SETTING,
                BASE_PARAMS.APP_TYPE_PERSIAN,""));
        toolbar = view.findViewById(R.id.toolbar);
        relativeLayoutProgress = view.findViewById(R.id.rel_progress);

        pHome = new PHome(this);

        recyclerView = view.findViewById(R.id.rec_home);
        // A zero change duration makes changed rows redraw at once instead of cross-fading.
        recyclerView.getItemAnimator().setChangeDuration(0);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setAutoMeasureEnabled(false);
        adapterHome = new AdapterHome(pHome);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterHome);
        recyclerView.getItemAnimator().setChangeDuration(0);
        // The shimmer placeholder stays visible until getHomeSuccess or getHomeFailed hides it.
        recyclerView.showShimmerAdapter();

        textViewAddressTitle = view.findViewById(R.id.txt_address);
        textViewAddressDes = view.findViewById(R.id.txt_address_des);

        linearLayoutAddress = view.findViewById(R.id.layout_address);

        // A stored mobile value of "0" sends the user to phone-number registration. Any other
        // value, including an absent one, opens the address picker in ActivityHome with this
        // presenter; the cast requires the fragment to be hosted by ActivityHome.
        linearLayoutAddress.setOnClickListener(view -> {
            if (!Utils.getStringPreference(getContext(),
                    BASE_PARAMS.USER_DATA,
                    BASE_PARAMS.USER_MOBILE,"")
                    .equals("0")) {
                ((ActivityHome) getActivity()).showAddressView(pHome);
            }else {
                startActivity(new Intent(getContext(), ActivityUserPhoneNumber.class));

            }
        });

        // Starts the load chain. The home sections are requested only after the addresses arrive,
        // in getAddressesSuccess.
        pHome.getAddresses();

        ImageView imageViewChat = view.findViewById(R.id.img_chat);
        imageViewChat.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ActivityChat.class));
        });
        // The chat icon is tinted with the stored app colour, falling back to #ff7f00. The stored
        // value must be a colour string that Color.parseColor accepts.
        imageViewChat.setColorFilter(Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING,
                BASE_PARAMS.APP_COLOR,"#ff7f00")));


        // A pending product id from a deep link opens a detail screen chosen by the stored view
        // type: "1" opens the standard product page and "2" the restaurant page. The static id is
        // cleared only when one of these is started, so for any other view type it stays pending
        // for the next initViews.
        if (!BASE_PARAMS.DEEP_LINK_PRD_ID.equals("")){
            if (Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TYPE_VIEW_TYPE,"")
                    .equals("1")){
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class)
                        .putExtra("id",BASE_PARAMS.DEEP_LINK_PRD_ID));
                BASE_PARAMS.DEEP_LINK_PRD_ID = "";

            } else if (Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TYPE_VIEW_TYPE,"")
                    .equals("2")){
                getContext().startActivity(new Intent(getContext(), ActivityProductDetailsResturan.class)
                        .putExtra("id",BASE_PARAMS.DEEP_LINK_PRD_ID));
                BASE_PARAMS.DEEP_LINK_PRD_ID = "";
            }
        }

    }

    @Override
    public void getHomeSuccess() {
        // Called once the presenter holds the new sections; notifyDataSetChanged makes the adapter
        // reread the count and row types from it.
        adapterHome.notifyDataSetChanged();
        relativeLayoutProgress.setVisibility(View.GONE);
        recyclerView.hideShimmerAdapter();
    }

    @Override
    public void getHomeFailed(String error) {
        // A failure still hides both loaders, leaving whatever rows the adapter already shows.
        Utils.createToast(getActivity(),error);
        relativeLayoutProgress.setVisibility(View.GONE);
        recyclerView.hideShimmerAdapter();
    }

    @Override
    public void getAddressesSuccess(List<Addresses> addresses) {

        // A null context means the fragment is no longer attached, so the result is dropped.
        if (getContext() != null) {
            addressList = addresses;

            // The stored USER_CITY_POS must parse as an index within the received list. It is read
            // three times: for the title, the description and the address id. Example: with
            // USER_CITY_POS "1" and three addresses, the second address is shown and its id is
            // sent to getHome. An empty list leaves the header unchanged and requests no home
            // sections.
            if (addressList.size() > 0) {
                textViewAddressTitle.setText(addressList.get(Integer.parseInt(Utils.getStringPreference(getContext(),
                        BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_CITY_POS,"")))
                        .getAddressName());
                textViewAddressDes.setText(addressList.get(Integer.parseInt(Utils.getStringPreference(getContext(),
                        BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_CITY_POS,"")))
                        .getAddressText());

                pHome.getHome(addressList.get(Integer.parseInt(Utils.getStringPreference(getContext(),
                        BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_CITY_POS,"")))
                        .getAddressId()+"");
            }
        }
    }

    @Override
    public void getAddressesFailed(String error) {
        // Only a toast is shown. No home request follows, so the shimmer placeholder set in
        // initViews is not hidden here.
        Utils.createToast(getActivity(),error);

    }

    /**
     * The shown address is read from the stored USER_CITY_POS, so that value must already point at
     * the new choice. The progress overlay turned on here is hidden again by getHomeSuccess or
     * getHomeFailed.
     */
    @Override
    public void selectAddress(int pos,boolean showProgress) {
        if (showProgress) {
            relativeLayoutProgress.setVisibility(View.VISIBLE);
        }
        textViewAddressTitle.setText(addressList.get(Integer.parseInt(Utils.getStringPreference(getContext(),
                BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_CITY_POS,"")))
                .getAddressName());
        textViewAddressDes.setText(addressList.get(Integer.parseInt(Utils.getStringPreference(getContext(),
                BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_CITY_POS,"")))
                .getAddressText());
        ((ActivityHome)getActivity()).hideAddressView();

    }

}

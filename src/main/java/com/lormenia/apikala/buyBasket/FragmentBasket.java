/*
 * Hosts the basket screen: it inflates a layout holding a tab bar and a frame, then swaps child
 * fragments into R.id.framelayout through the child fragment manager. initView builds fresh guest,
 * current and next basket fragments, wires tab 0 to current and tab 1 to next, tints the tabs with
 * the stored app color, and picks the first fragment and tab visibility from the stored user
 * mobile value. refreshBasket reruns that setup, and since initView reads view, onCreateView must
 * have run first.
 */
package com.lormenia.apikala.buyBasket;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.currentBasket.FragmentCurrentBasket;
import com.lormenia.apikala.buyBasket.guestBasket.FragmentGuestBasket;
import com.lormenia.apikala.buyBasket.nextBasket.FragmentNextBasket;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;

public class FragmentBasket extends Fragment {


    private View view;
    private TabLayout tabLayout;
    private FragmentCurrentBasket fragmentCurrentBasket;
    private FragmentNextBasket fragmentNextBasket;
    private FragmentGuestBasket fragmentGuestBasket;

    public FragmentBasket() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_basket, container, false);
        initView();
        return view;
    }

    private void initView() {


        // New instances are made on every call, so a refresh shows freshly created child fragments
        // rather than the earlier ones.
        fragmentGuestBasket = new FragmentGuestBasket();
        fragmentCurrentBasket = new FragmentCurrentBasket();
        fragmentNextBasket = new FragmentNextBasket();


        tabLayout = view.findViewById(R.id.tablayout_baskets);
        // Removes listeners left by earlier initView runs, so a refresh does not stack a second
        // handler on the same tab bar.
        tabLayout.clearOnTabSelectedListeners();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // Position 0 shows the current basket and 1 the next basket; any other position is
                // ignored.
                switch (index) {
                    case 0:
                        getChildFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentCurrentBasket).commit();
                        break;
                    case 1:
                        getChildFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentNextBasket).commit();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The color comes from the app settings preference and falls back to "#ff7f00";
        // Color.parseColor throws if the stored string is not a valid color.
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00")));
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.black), Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00")));

        // A stored mobile of "0" shows the guest basket; a missing value defaults to "", which is
        // not "0", so it gets the current basket.
        if (Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {
            getChildFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentGuestBasket).commit();
         } else {
            getChildFragmentManager().beginTransaction().replace(R.id.framelayout, fragmentCurrentBasket).commit();
        }

        // Tabs are shown only when the mobile is not "0", so that case stays on the single guest
        // fragment.
        if (!Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

    }


    public void refreshBasket() {
        initView();
    }

}

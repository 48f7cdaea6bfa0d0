/*
 * Supplies the three order-status tabs to the pager: the constructor builds one
 * FragmentOrdersStatus per list, getItem returns them by position and getPageTitle labels them,
 * with the count fixed at 3.
 */
package com.lormenia.apikala.myApiKala.orders;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.models.order.newModel.OrderNew;
import com.lormenia.apikala.myApiKala.orders.orderStatus.FragmentOrdersStatus;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    public FragmentOrdersStatus fragmentOrdersStatus0;
    public FragmentOrdersStatus fragmentOrdersStatus1;
    public FragmentOrdersStatus fragmentOrdersStatus2;

    /**
     * Parameter order differs from page order: page 0 gets the in-progress list, page 1
     * responseOrdersListTamam and page 2 responseOrdersListLaghv.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the others
     * stop at STARTED.
     */
    public ViewPagerAdapter(Context context, FragmentManager fm, List<OrderNew> responseOrdersListTamam, List<OrderNew> responseOrdersListInProgress, List<OrderNew> responseOrdersListLaghv) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        fragmentOrdersStatus0 = new FragmentOrdersStatus(responseOrdersListInProgress);
        fragmentOrdersStatus1 = new FragmentOrdersStatus(responseOrdersListTamam);
        fragmentOrdersStatus2 = new FragmentOrdersStatus(responseOrdersListLaghv);
    }

    /**
     * Returns the instances built in the constructor rather than new ones; FragmentPagerAdapter
     * asks for an item only when its manager holds no fragment for that position yet.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return fragmentOrdersStatus0;
            case 1:
                return fragmentOrdersStatus1;
            case 2:
                return fragmentOrdersStatus2;
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getString(R.string.current_order);
        } else if (position == 1) {
            return context.getString(R.string.completed);
        } else if (position == 2) {
            return context.getString(R.string.order_canceled);
        }
        // Positions outside 0 to 2 get an empty title.
        return "";
    }

    @Override
    public int getCount() {
        return 3;
    }
}

/*
 * Renders the home screen as a RecyclerView of mixed sections, with all data coming from the PHome
 * presenter. For each position, getItemViewType asks pHome.getListParams for a section code.
 * onCreateViewHolder turns that code into an inflated row layout and its matching view holder.
 * onBindViewHolder then hands the holder and position back to the PHome bind method for that code.
 * getItemCount is pHome.getListSize, so the adapter keeps no data of its own, and the presenter
 * must already hold the sections when notifyDataSetChanged is called.
 */
package com.lormenia.apikala.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.home.viewHolders.ViewHolderActions;
import com.lormenia.apikala.home.viewHolders.ViewHolderBrandsParent;
import com.lormenia.apikala.home.viewHolders.ViewHolderCategoryParent;
import com.lormenia.apikala.home.viewHolders.ViewHolderOfferBanners;
import com.lormenia.apikala.home.viewHolders.ViewHolderProductsParent;
import com.lormenia.apikala.home.viewHolders.ViewHolderScrollableBanner;
import com.lormenia.apikala.home.viewHolders.ViewHolderSingleBanner;
import com.lormenia.apikala.home.viewHolders.ViewHolderThreeActions;
import com.lormenia.apikala.home.viewHolders.ViewHolderTwoBanner;

public class AdapterHome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Section type codes. They equal the values MHome.getListParams returns, from 0 for the offer
     * banner up to 9 for brands. getItemViewType passes the presenter's value through only when it
     * is one of these.
     */
    private static final int LAYOUT_OFFER_BANNER = 0;
    private static final int LAYOUT_SINGLE_BANNER = 1;
    private static final int LAYOUT_TWO_BANNER = 2;
    private static final int LAYOUT_SCROLL_BANNER = 3;
    private static final int LAYOUT_TWO_ACTION = 4;
    private static final int LAYOUT_THREE_ACTION = 5;
    private static final int LAYOUT_FOUR_ACTION = 6;
    private static final int LAYOUT_PRODUCTS = 7;
    private static final int LAYOUT_CATEGORYS = 8;
    private static final int LAYOUT_BRANDS = 9;

    /**
     * Sole data source: every count, row type and bind call is delegated to it.
     */
    private PHome pHome;

    public AdapterHome(PHome pHome) {
        this.pHome = pHome;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v;
        // Each code picks one layout and one holder. The two-line and four-line action rows share
        // row_actions and ViewHolderActions and differ only in which presenter bind method fills
        // them.
        if (viewType == LAYOUT_OFFER_BANNER){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_offer_banner,parent,false);
            return new ViewHolderOfferBanners(v);
        }else if (viewType == LAYOUT_SINGLE_BANNER){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_single_banner,parent,false);
            return new ViewHolderSingleBanner(v);
        }else if (viewType == LAYOUT_TWO_BANNER){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_two_banner,parent,false);
            return new ViewHolderTwoBanner(v);
        }else if (viewType == LAYOUT_SCROLL_BANNER){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_scroll_banner,parent,false);
            return new ViewHolderScrollableBanner(v);
        }else if (viewType == LAYOUT_TWO_ACTION){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_actions,parent,false);
            return new ViewHolderActions(v);
        }else if (viewType == LAYOUT_THREE_ACTION){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_three_actions,parent,false);
            return new ViewHolderThreeActions(v);
        }else if (viewType == LAYOUT_FOUR_ACTION){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_actions,parent,false);
            return new ViewHolderActions(v);
        }else if (viewType == LAYOUT_PRODUCTS){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_products_home,parent,false);
            return new ViewHolderProductsParent(v);
        }else if (viewType == LAYOUT_CATEGORYS){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_home,parent,false);
            return new ViewHolderCategoryParent(v);
        }else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_brands_home,parent,false);
            return new ViewHolderBrandsParent(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's stored view type picks the bind method, so it always matches the layout
        // that was inflated for that holder. A holder whose type is outside 0–9 gets no bind call
        // at all.
        if (holder.getItemViewType() == LAYOUT_OFFER_BANNER){
            pHome.onBindViewHolderOfferBanner(holder,position);
        }else if (holder.getItemViewType() == LAYOUT_SINGLE_BANNER){
            pHome.onBindViewHolderSingleBanner(holder,position);
        }else if (holder.getItemViewType() == LAYOUT_TWO_BANNER){
            pHome.onBindViewHolderTwoBanner(holder,position);
        }else if (holder.getItemViewType() == LAYOUT_SCROLL_BANNER){
            pHome.onBindViewHolderScrollBanner(holder,position);
        }else if (holder.getItemViewType() == LAYOUT_TWO_ACTION){
            pHome.onBindViewHolderTwoAction(holder,position);
        }else if (holder.getItemViewType() == LAYOUT_THREE_ACTION){
            pHome.onBindViewHolderThreeAction(holder,position);
        }else if (holder.getItemViewType() == LAYOUT_FOUR_ACTION){
            pHome.onBindViewHolderFourAction(holder,position);
        }else if (holder.getItemViewType() == LAYOUT_PRODUCTS){
            pHome.onBindViewHolderProducts(holder,position);
        }else if (holder.getItemViewType() == LAYOUT_CATEGORYS){
            pHome.onBindViewHolderCategory(holder,position);
        }else if (holder.getItemViewType() == LAYOUT_BRANDS){
            pHome.onBindViewHolderBrands(holder,position);
        }

    }

    @Override
    public int getItemCount() {
        // This is zero until the presenter's list is filled, so no rows show before the home
        // request succeeds.
        return pHome.getListSize();
    }

    @Override
    public int getItemViewType(int position) {
        // getListParams is called again in each branch, so for an unmatched code all ten checks
        // run before 100 is returned. Example: a section with only a product list yields 7, which
        // is the products row.
        if (pHome.getListParams(position) == LAYOUT_OFFER_BANNER){
            return LAYOUT_OFFER_BANNER;
        }else if (pHome.getListParams(position) == LAYOUT_SINGLE_BANNER){
            return LAYOUT_SINGLE_BANNER;
        }else if (pHome.getListParams(position) == LAYOUT_TWO_BANNER){
            return LAYOUT_TWO_BANNER;
        }else if (pHome.getListParams(position) == LAYOUT_SCROLL_BANNER){
            return LAYOUT_SCROLL_BANNER;
        }else if (pHome.getListParams(position) == LAYOUT_TWO_ACTION){
            return LAYOUT_TWO_ACTION;
        }else if (pHome.getListParams(position) == LAYOUT_THREE_ACTION){
            return LAYOUT_THREE_ACTION;
        }else if (pHome.getListParams(position) == LAYOUT_FOUR_ACTION){
            return LAYOUT_FOUR_ACTION;
        }else if (pHome.getListParams(position) == LAYOUT_PRODUCTS){
            return LAYOUT_PRODUCTS;
        }else if (pHome.getListParams(position) == LAYOUT_CATEGORYS){
            return LAYOUT_CATEGORYS;
        }else if (pHome.getListParams(position) == LAYOUT_BRANDS){
            return LAYOUT_BRANDS;
        }else {
            return 100;
        }

    }
}

/*
 * Presents the home screen. It forwards load requests for the home sections and the saved
 * addresses to MHome, and passes their success or failure back to the IVHome view unchanged. When
 * the view's adapters bind a row, each onBindViewHolder* method looks up that section through
 * mHome.getHomePos, casts the holder to the layout class for the section, and sets images, nested
 * horizontal lists and click targets. Clicks open other screens through context.startActivity: a
 * web link, a banner search built from the section's search body, or an account screen chosen by
 * an action code. The address list also reads and writes the chosen city and address in shared
 * preferences and in static BASE_PARAMS fields, so both places hold the same selection.
 */
package com.lormenia.apikala.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.SnapHelper;

import com.lormenia.apikala.R;
import com.lormenia.apikala.boughtProductLists.ActivityBoughtProductLists;
import com.lormenia.apikala.discountedProducts.ActivityDiscountedProducts;
import com.lormenia.apikala.fav.ActivityFav;
import com.lormenia.apikala.home.adapters.AdapterBrandsList;
import com.lormenia.apikala.home.adapters.AdapterCategorysList;
import com.lormenia.apikala.home.adapters.AdapterProductList;
import com.lormenia.apikala.home.adapters.AdapterScrollableBannersInside;
import com.lormenia.apikala.home.adapters.AdapterScrollableOfferBannersInside;
import com.lormenia.apikala.home.models.Actions;
import com.lormenia.apikala.home.models.Banners;
import com.lormenia.apikala.home.models.ProductList;
import com.lormenia.apikala.home.models.ResponseParamsHome;
import com.lormenia.apikala.home.viewHolders.ViewHolderActions;
import com.lormenia.apikala.home.viewHolders.ViewHolderBrandsParent;
import com.lormenia.apikala.home.viewHolders.ViewHolderCategoryParent;
import com.lormenia.apikala.home.viewHolders.ViewHolderOfferBanners;
import com.lormenia.apikala.home.viewHolders.ViewHolderProductsParent;
import com.lormenia.apikala.home.viewHolders.ViewHolderScrollableBanner;
import com.lormenia.apikala.home.viewHolders.ViewHolderSingleBanner;
import com.lormenia.apikala.home.viewHolders.ViewHolderThreeActions;
import com.lormenia.apikala.home.viewHolders.ViewHolderTwoBanner;
import com.lormenia.apikala.main.ViewHolderAddressesHome;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.mostRegister.ActivityMostUserRegister;
import com.lormenia.apikala.myApiKala.orders.ActivityOrders;
import com.lormenia.apikala.myApiKala.orders.models.order.ParamsCustomerOrders;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.ScrollingLinearLayoutManager;
import com.lormenia.apikala.others.customViews.SwipeTask;
import com.lormenia.apikala.others.customViews.androidcountdown.Counter;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.search.bannerSearch.ActivityBannerSearch;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Every bind method casts the RecyclerView.ViewHolder it receives to one concrete holder class, so
 * the caller must pass the holder built for that section's layout or a ClassCastException is
 * thrown.
 */
public class PHome implements IPHome {

    /**
     * Taken from the view once in the constructor and used for every resource lookup, preference
     * read and startActivity call below.
     */
    private Context context;
    /**
     * Receives results and address selection changes, and supplies the Activity handed to
     * AdapterProductList.
     */
    private IVHome ivHome;
    /**
     * Holds the home sections and addresses; every size, position and item lookup in this class
     * goes to it.
     */
    private MHome mHome;


    public PHome(IVHome ivHome) {
        // context is assigned before MHome is built, so getContext already returns it if the model
        // asks for it while being constructed.
        context = ivHome.getContext();
        this.ivHome = ivHome;
        mHome = new MHome(this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getHome(String addressID) {
        // This entry passes false as the second argument, while a click on an address card makes
        // the same call with true.
        mHome.getHome(addressID, false);
    }

    /**
     * Success and failure are passed to the view as they arrive; the presenter keeps no state
     * about the load.
     */
    @Override
    public void getHomeSuccess() {
        ivHome.getHomeSuccess();
    }

    @Override
    public void getHomeFailed(String message) {
        ivHome.getHomeFailed(message);
    }

    /**
     * Nothing is returned here; the view learns the outcome only when getAddressesSuccess or
     * getAddressesFailed is called.
     */
    @Override
    public void getAddresses() {
        mHome.getAddresses();
    }

    /**
     * Item count for the address list adapter, read straight from the model.
     */
    public int getAddressListSize() {
        return mHome.getAddressListSize();
    }

    @Override
    public void getAddressesSuccess(List<Addresses> addressList) {
        ivHome.getAddressesSuccess(addressList);
    }

    /**
     * Binds one address card at adapter position i. Both the click handler and the styling compare
     * the address with the USER_CITY_ID and USER_SELECTED_ADDRESS_ID preferences through
     * Integer.parseInt, so both preferences must hold integer text or NumberFormatException is
     * thrown.
     */
    public void onBindViewHolderAddressesHome(ViewHolderAddressesHome viewHolderAddressesHome, int i) {
        Addresses addresses = mHome.getAddressAtPos(i);

        viewHolderAddressesHome.textViewAddressesDec.setText(addresses.getAddressText());
        viewHolderAddressesHome.textViewTitle.setText(addresses.getAddressName());
        // The preferences are read again inside the listener, so a tap is judged against the
        // selection at tap time, not the one seen when the card was bound.
        viewHolderAddressesHome.cardView.setOnClickListener(v -> {
        // Three cases, with stored city 5 and stored address 12: an address in city 5 with id 13
        // becomes the new selection; city 5 with id 12 is already selected; any address outside
        // city 5, such as city 7, is refused.
        if (addresses.getCityId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, ""))) && !addresses.getAddressId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")))) {
            // The static fields are set first and then written to the preferences as strings. This
            // way the in-memory and stored selection agree before the view is told and the home
            // reload starts.
            BASE_PARAMS.user_city_id = addresses.getCityId();
            BASE_PARAMS.user_city_pos = i;
            BASE_PARAMS.user_selected_address = addresses.getAddressId();
            Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, BASE_PARAMS.user_selected_address + "");
            Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, BASE_PARAMS.user_city_pos + "");
            Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, BASE_PARAMS.user_city_id + "");
            // true marks a fresh selection, against false in the re-tap branch below; the home
            // sections are then reloaded for the new address id.
            ivHome.selectAddress(i, true);
            mHome.getHome(addresses.getAddressId() + "", true);
            Utils.createVibrate(getContext());
            } else if (addresses.getCityId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, ""))) && addresses.getAddressId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")))) {
                // Tapping the address that is already selected only re-selects it in the view with
                // false and starts no reload.
                ivHome.selectAddress(i, false);
        } else {
            // Addresses outside the stored city cannot be chosen from here; the card vibrates and
            // plays the shake animation instead.
            Utils.createVibrate(getContext());
                        viewHolderAddressesHome.cardView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
        }
    });
        // The first pass styles by city: same-city cards get black text and no icon, others get
        // grey text and a red-tinted icon. Each branch sets visibility and colour itself because a
        // recycled holder keeps whatever the previous binding left.
        if (addresses.getCityId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "")))) {
            viewHolderAddressesHome.imageView.setVisibility(View.GONE);

            viewHolderAddressesHome.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.black));
            viewHolderAddressesHome.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.black));
        } else {
            viewHolderAddressesHome.imageView.setVisibility(View.VISIBLE);

            viewHolderAddressesHome.imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.red_800));
            viewHolderAddressesHome.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.grey_400));
            viewHolderAddressesHome.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.grey_400));
        }

        // The second pass styles by selection and runs after the city pass, so its icon visibility
        // wins. The selected card gets a teal background and teal icon and keeps the first pass's
        // text colour. Traced: city 5, id 12 gives a teal card with black text; city 5, id 13 a
        // white card, no icon, black text; city 7 a white card, red icon, grey text.
        if (addresses.getAddressId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")))) {
            viewHolderAddressesHome.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.teal_500));
            viewHolderAddressesHome.imageView.setVisibility(View.VISIBLE);

            viewHolderAddressesHome.imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.teal_500));
        } else {
            // Unselected cards go back to white, so a recycled holder that showed the selected
            // address loses its teal background.
            viewHolderAddressesHome.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
            viewHolderAddressesHome.imageView.setVisibility(View.GONE);

            if (addresses.getCityId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "")))) {
                viewHolderAddressesHome.imageView.setVisibility(View.GONE);
                viewHolderAddressesHome.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.black));
                viewHolderAddressesHome.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.black));
            } else {
                viewHolderAddressesHome.imageView.setVisibility(View.VISIBLE);

                viewHolderAddressesHome.imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.red_800));
                viewHolderAddressesHome.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.grey_400));
                viewHolderAddressesHome.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.grey_400));
            }
        }
    }

    @Override
    public void getAddressesFailed(String message) {
        ivHome.getAddressesFailed(message);
    }


    /**
     * Number of home sections for the outer list.
     */
    public int getListSize() {
        return mHome.getListSize();
    }

    /**
     * Returns the int the model holds for section pos, unchanged.
     */
    public int getListParams(int pos){
       return mHome.getListParams(pos);
    }

    /**
     * Fills an auto-scrolling, snapping carousel of offer banners. An empty list skips all
     * binding, so a recycled holder keeps its earlier content.
     */
    public void onBindViewHolderOfferBanner(final RecyclerView.ViewHolder viewHolder, final int pos) {
        List<Banners> offerBannerList = mHome.getHomePos(pos).getOfferBanner();
        ViewHolderOfferBanners holder = (ViewHolderOfferBanners) viewHolder;
        if (offerBannerList.size() > 0) {
            AdapterScrollableOfferBannersInside AdapterMedicine;
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            AdapterMedicine = new AdapterScrollableOfferBannersInside(getContext(), offerBannerList);
            // This manager replaces the one set two lines above. It is also the instance given to
            // SwipeTask, so the carousel drives the same manager the RecyclerView lays out with.
            ScrollingLinearLayoutManager layoutManager = new ScrollingLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false, 150);

            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setAdapter(AdapterMedicine);
            holder.scrollingPagerIndicator.attachToRecyclerView(holder.recyclerView);
            // SnapHelper.attachToRecyclerView throws IllegalStateException when an OnFlingListener
            // is already set, which is the case when a recycled holder is bound again. The check
            // attaches a snap helper only once per RecyclerView.
            if (holder.recyclerView.getOnFlingListener() == null) {
                SnapHelper snapHelper = new LinearSnapHelper();
                snapHelper.attachToRecyclerView(holder.recyclerView);
            }

            // A new SwipeTask is built on every bind over this adapter and layout manager, and
            // playCarousel starts it.
            SwipeTask swipeTask = new SwipeTask(holder.recyclerView, AdapterMedicine, layoutManager);
            swipeTask.playCarousel();
        }
    }

    /**
     * Uses only the first item of the list; with an empty list neither the image nor the listener
     * is set.
     */
    public void onBindViewHolderSingleBanner(final RecyclerView.ViewHolder viewHolder, final int pos) {
        List<Banners> singleBannerList = mHome.getHomePos(pos).getSingleBanner();
        ViewHolderSingleBanner holder = (ViewHolderSingleBanner) viewHolder;
        if (singleBannerList.size() >= 1) {
        // The link takes priority: a non-null link opens through ACTION_VIEW for that Uri.
        // Otherwise a non-null search body opens ActivityBannerSearch with the banner title, and
        // with neither the tap does nothing. The two-banner binder below applies the same rule to
        // each image.
        holder.imageView.setOnClickListener(v -> {
            if (singleBannerList.get(0).getLink() != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(singleBannerList.get(0).getLink()));
                context.startActivity(intent);
            } else if (singleBannerList.get(0).getSearchBody() != null) {
                context.startActivity(new Intent(context, ActivityBannerSearch.class).putExtra("title", singleBannerList.get(0).getTitle()).putExtra("SearchBody", singleBannerList.get(0).getSearchBody()));
            }
        });
        PicassoTrustAll.getInstance(getContext()).load(singleBannerList.get(0).getImage()).into(holder.imageView);
    }
    }

    /**
     * Needs at least two banners: item 0 goes to the left image and item 1 to the right, and any
     * further items are ignored. With fewer than two nothing is bound.
     */
    public void onBindViewHolderTwoBanner(final RecyclerView.ViewHolder viewHolder, final int pos) {
        List<Banners> twoBannerList = mHome.getHomePos(pos).getTwoBanner();
        ViewHolderTwoBanner holder = (ViewHolderTwoBanner) viewHolder;
        if (twoBannerList.size() >= 2) {
        holder.imageViewLeft.setOnClickListener(v -> {
            if (twoBannerList.get(0).getLink() != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twoBannerList.get(0).getLink()));
                context.startActivity(intent);
            } else if (twoBannerList.get(0).getSearchBody() != null) {
                context.startActivity(new Intent(context, ActivityBannerSearch.class).putExtra("title", twoBannerList.get(0).getTitle()).putExtra("SearchBody", twoBannerList.get(0).getSearchBody()));
            }
        });
        PicassoTrustAll.getInstance(getContext()).load(twoBannerList.get(0).getImage()).into(holder.imageViewLeft);
        holder.imageViewRight.setOnClickListener(v -> {
            if (twoBannerList.get(1).getLink() != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twoBannerList.get(1).getLink()));
                context.startActivity(intent);
            } else if (twoBannerList.get(1).getSearchBody() != null) {
                context.startActivity(new Intent(context, ActivityBannerSearch.class).putExtra("title", twoBannerList.get(1).getTitle()).putExtra("SearchBody", twoBannerList.get(1).getSearchBody()));
            }
        });
        PicassoTrustAll.getInstance(getContext()).load(twoBannerList.get(1).getImage()).into(holder.imageViewRight);
    }

    }

    /**
     * There is no size check: the list goes as it is to a new AdapterScrollableBannersInside on
     * every bind.
     */
    public void onBindViewHolderScrollBanner(final RecyclerView.ViewHolder viewHolder, final int pos) {
        List<Banners> scrollableBannersList = mHome.getHomePos(pos).getScrollBanner();
        ViewHolderScrollableBanner adapter = (ViewHolderScrollableBanner) viewHolder;
        adapter.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.recyclerView.setAdapter(new AdapterScrollableBannersInside(getContext(), scrollableBannersList));
    }

    /**
     * Shows two actions in the middle slots of the four-slot action layout: items 0 and 1 go to
     * slots 2 and 3.
     */
    public void onBindViewHolderTwoAction(final RecyclerView.ViewHolder viewHolder, final int pos) {
        List<Actions> twoLineActionList = mHome.getHomePos(pos).getTwoLineAction();
        ViewHolderActions holder = (ViewHolderActions) viewHolder;
        // Slots 1 and 4 become INVISIBLE rather than GONE, so they keep their space and slots 2
        // and 3 stay where they sit in a four-item row. This runs before the size check, so they
        // are hidden even when fewer than two actions arrive.
        holder.layoutAction1.setVisibility(View.INVISIBLE);
        holder.layoutAction4.setVisibility(View.INVISIBLE);
        if (twoLineActionList.size() >= 2) {
        holder.textViewAction2.setText(twoLineActionList.get(0).getName());
        holder.textViewAction3.setText(twoLineActionList.get(1).getName());

        PicassoTrustAll.getInstance(getContext()).load(twoLineActionList.get(0).getImage()).into(holder.imageViewAction2);
        PicassoTrustAll.getInstance(getContext()).load(twoLineActionList.get(1).getImage()).into(holder.imageViewAction3);
        holder.layoutAction2.setOnClickListener(v -> startActionActivity(twoLineActionList.get(0).getAction(), twoLineActionList.get(0).getName()));
        holder.layoutAction3.setOnClickListener(v -> startActionActivity(twoLineActionList.get(1).getAction(), twoLineActionList.get(1).getName()));
    }

    }

    /**
     * Item k of the list fills slot k+1 of the three-slot holder; with fewer than three actions
     * nothing is bound.
     */
    public void onBindViewHolderThreeAction(final RecyclerView.ViewHolder viewHolder, final int pos) {
        List<Actions> threeLineActionList = mHome.getHomePos(pos).getThreeLineAction();
        ViewHolderThreeActions holder = (ViewHolderThreeActions) viewHolder;
        if (threeLineActionList.size() >= 3) {
        holder.textViewAction1.setText(threeLineActionList.get(0).getName());
        holder.textViewAction2.setText(threeLineActionList.get(1).getName());
        holder.textViewAction3.setText(threeLineActionList.get(2).getName());

        PicassoTrustAll.getInstance(getContext()).load(threeLineActionList.get(0).getImage()).into(holder.imageViewAction1);
        PicassoTrustAll.getInstance(getContext()).load(threeLineActionList.get(1).getImage()).into(holder.imageViewAction2);
        PicassoTrustAll.getInstance(getContext()).load(threeLineActionList.get(2).getImage()).into(holder.imageViewAction3);
        holder.layoutAction1.setOnClickListener(v -> startActionActivity(threeLineActionList.get(0).getAction(), threeLineActionList.get(0).getName()));
        holder.layoutAction2.setOnClickListener(v -> startActionActivity(threeLineActionList.get(1).getAction(), threeLineActionList.get(1).getName()));
        holder.layoutAction3.setOnClickListener(v -> startActionActivity(threeLineActionList.get(2).getAction(), threeLineActionList.get(2).getName()));
    }

    }

    /**
     * Uses the same ViewHolderActions layout as the two-action row and fills all four slots in
     * list order; with fewer than four actions nothing is bound.
     */
    public void onBindViewHolderFourAction(final RecyclerView.ViewHolder viewHolder, final int pos) {
        List<Actions> fourLineActionList = mHome.getHomePos(pos).getFourLineAction();
        ViewHolderActions holder = (ViewHolderActions) viewHolder;
        if (fourLineActionList.size() >= 4) {
        holder.textViewAction1.setText(fourLineActionList.get(0).getName());
        holder.textViewAction2.setText(fourLineActionList.get(1).getName());
        holder.textViewAction3.setText(fourLineActionList.get(2).getName());
        holder.textViewAction4.setText(fourLineActionList.get(3).getName());

        PicassoTrustAll.getInstance(getContext()).load(fourLineActionList.get(0).getImage()).into(holder.imageViewAction1);
        PicassoTrustAll.getInstance(getContext()).load(fourLineActionList.get(1).getImage()).into(holder.imageViewAction2);
        PicassoTrustAll.getInstance(getContext()).load(fourLineActionList.get(2).getImage()).into(holder.imageViewAction3);
        PicassoTrustAll.getInstance(getContext()).load(fourLineActionList.get(3).getImage()).into(holder.imageViewAction4);
        holder.layoutAction1.setOnClickListener(v -> startActionActivity(fourLineActionList.get(0).getAction(), fourLineActionList.get(0).getName()));
        holder.layoutAction2.setOnClickListener(v -> startActionActivity(fourLineActionList.get(1).getAction(), fourLineActionList.get(1).getName()));
        holder.layoutAction3.setOnClickListener(v -> startActionActivity(fourLineActionList.get(2).getAction(), fourLineActionList.get(2).getName()));
        holder.layoutAction4.setOnClickListener(v -> startActionActivity(fourLineActionList.get(3).getAction(), fourLineActionList.get(3).getName()));
    }

    }

    // Action codes: 1 orders, 2 favorites, 3 bought products, 4 discounted products
    private void startActionActivity(Integer action, String title) {
        Integer discountedProduct = 4;
        // Code 4 is checked before the sign-in test, so discounted products open for any user.
        // Every other code needs the stored USER_MOBILE to differ from "0"; when it is "0" the
        // registration screen opens, whatever the code. Example: code 2 with mobile "0" opens
        // ActivityMostUserRegister, code 4 with mobile "0" opens ActivityDiscountedProducts. A
        // null action throws NullPointerException on equals, and an unknown code such as 5 with a
        // stored mobile opens nothing.
        if (action.equals(discountedProduct)) {
            context.startActivity(new Intent(context, ActivityDiscountedProducts.class).putExtra("title", title));
        } else if (!Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {
            if (action.equals(1)) {
                // The orders screen gets its query in one ParamsCustomerOrders extra: the app type
                // from the APP_SETTING preferences and the mobile from USER_DATA.
                ParamsCustomerOrders paramsCustomerOrders = new ParamsCustomerOrders();
                paramsCustomerOrders.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                paramsCustomerOrders.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                getContext().startActivity(new Intent(getContext(), ActivityOrders.class).putExtra("paramsCustomerOrders", paramsCustomerOrders));
            } else if (action.equals(2)) {
                context.startActivity(new Intent(context, ActivityFav.class).putExtra("title", title));
            } else if (action.equals(3)) {
                context.startActivity(new Intent(context, ActivityBoughtProductLists.class).putExtra("title", title));
            } else if (action.equals(discountedProduct)) {
                context.startActivity(new Intent(context, ActivityDiscountedProducts.class).putExtra("title", title));
            }
        } else {
            getContext().startActivity(new Intent(getContext(), ActivityMostUserRegister.class));
        }
    }

    /**
     * Binds a product strip: header image, horizontal product list, an optional "see all" link,
     * background colour and an optional countdown. Colours arrive as text and are applied only
     * when they match the hex pattern below.
     */
    public void onBindViewHolderProducts(final RecyclerView.ViewHolder viewHolder, final int pos) {
        ProductList productList = mHome.getHomePos(pos).getProductList();
        ViewHolderProductsParent holder = (ViewHolderProductsParent) viewHolder;

        PicassoTrustAll.getInstance(getContext()).load(productList.getImage()).into(holder.imageView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(layoutManager);
        AdapterProductList adapterProductList = new AdapterProductList(ivHome.getActivity(), getContext(), productList.getProductList());
        holder.recyclerView.setAdapter(adapterProductList);
        // Change animations are turned off so that a changed product item is redrawn in place
        // without the default cross-fade. The cast needs the item animator to be a
        // SimpleItemAnimator, which the default DefaultItemAnimator is.
        holder.recyclerView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) holder.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With a search body, both layoutAll and layoutMain open ActivityBannerSearch with the
        // strip title; without one, only the "see all" layout is hidden.
        if (productList.getSearchBody() != null) {
            holder.layoutAll.setVisibility(View.VISIBLE);
        holder.layoutAll.setOnClickListener((View v) -> context.startActivity(new Intent(context, ActivityBannerSearch.class).putExtra("title", productList.getTitle()).putExtra("SearchBody", productList.getSearchBody())));
        holder.layoutMain.setOnClickListener((View v) -> context.startActivity(new Intent(context, ActivityBannerSearch.class).putExtra("title", productList.getTitle()).putExtra("SearchBody", productList.getSearchBody())));
    } else {
        holder.layoutAll.setVisibility(View.GONE);
    }

        // Accepts only "#" followed by six or three hex digits, such as "#1A2B3C" or "#abc";
        // "1A2B3C" without "#" and "#1A2B" fail. getBackground must not be null, since matcher
        // throws NullPointerException on null, whereas the timer colour is null-checked first.
        Pattern p = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$");
        // A background that does not match leaves both views with whatever colour they had before.
        if (p.matcher(productList.getBackground()).matches()) {
            int color = Utils.parseColor(productList.getBackground());
            holder.horizontalScrollView.setBackgroundColor(color);
            holder.relativeLayoutParent.setBackgroundColor(color);
        }

        // An end time of "0" marks a strip with no countdown.
        if (productList.getEndTime().equals("0")) {
            holder.cardViewTimer.setVisibility(View.GONE);
        } else {
            holder.cardViewTimer.setVisibility(View.VISIBLE);

            // Both times are parsed as longs, so non-numeric text throws NumberFormatException.
            // Only their difference is used: the time left is added to the device clock, so a gap
            // between device and server clocks does not move the deadline. Example: end 1,000,000
            // and current 400,000 leave 600,000 ms, so the counter aims ten minutes past the bind.
            long longLeft = Long.parseLong(productList.getEndTime()) - Long.parseLong(productList.getCurrentTime());
            long longDate = longLeft + System.currentTimeMillis();
            if (longLeft > 0) {
                // The target moment goes to Utils.convertDate as a millisecond string with the
                // pattern yyyy-MM-dd'T'HH:mm:ss, and the result is set on the counter.
                holder.mCounter.setDate(Utils.convertDate(longDate + "", "yyyy-MM-dd'T'HH:mm:ss"));
                // Both tick callbacks are empty, so nothing else here reacts to the countdown.
                holder.mCounter.setListener(new Counter.Listener() {
            @Override
            public void onTick(long milliseconds) {
            }

            @Override
            public void onTick(long days, long hours, long minutes, long seconds) {
            }
            });
        } else {
            // A remaining time of zero or less hides the timer card.
            holder.cardViewTimer.setVisibility(View.GONE);
        }

            // This colour step belongs to the outer else, so it runs for every end time other than
            // "0", expired ones included. A null or non-hex colour falls back to black.
            if (productList.getTimerTextColor() != null) {
                if (p.matcher(productList.getTimerTextColor()).matches()) {
                    int colorTimer = Utils.parseColor(productList.getTimerTextColor());
                    holder.mCounter.setTextColor(colorTimer);
                } else {
                    holder.mCounter.setTextColor(getContext().getResources().getColor(R.color.black));
                }
            } else {
                holder.mCounter.setTextColor(getContext().getResources().getColor(R.color.black));
            }
        }
        // The one-second delay lets the scroll view finish laying out its content before
        // fullScroll jumps to the right edge. A new delayed scroll is posted on every bind.
        holder.horizontalScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        }, 1000);

    }

    /**
     * Builds a new horizontal LinearLayoutManager and a new AdapterCategorysList over this
     * section's category list on every bind.
     */
    public void onBindViewHolderCategory(final RecyclerView.ViewHolder viewHolder, final int pos) {
        ResponseParamsHome responseParamsHome = mHome.getHomePos(pos);
        ViewHolderCategoryParent holder = (ViewHolderCategoryParent) viewHolder;
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        holder.recyclerView.setAdapter(new AdapterCategorysList(getContext(), responseParamsHome.getCategoryList()));
    }

    /**
     * Built the same way as the category row, fed with the section's brand list.
     */
    public void onBindViewHolderBrands(final RecyclerView.ViewHolder viewHolder, final int pos) {
        ResponseParamsHome responseParamsHome = mHome.getHomePos(pos);
        ViewHolderBrandsParent holder = (ViewHolderBrandsParent) viewHolder;
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        holder.recyclerView.setAdapter(new AdapterBrandsList(getContext(), responseParamsHome.getBrandList()));
    }

}

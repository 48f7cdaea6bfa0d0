/*
 * Shows the search filter screen, which has a category tree loaded from the server, a price range
 * slider and an in-stock switch, and keeps every choice in shared static fields of BASE_PARAMS.
 * The activity is the view in a view–presenter–model chain: it asks PFilter for categories,
 * MFilter fetches them asynchronously, and the result returns through getCategorySuccess or
 * getCategoryFailed. Category rows register broadcast receivers that collect in a static list, and
 * each of the four exit handlers unregisters that list before leaving. The apply and clear
 * handlers build a ParamsSearchProducts from the shared fields and pass it to
 * FragmentSearch.INTERFACE_SEARCH, which must already be set.
 */
package com.lormenia.apikala.search.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.innovattic.rangeseekbar.RangeSeekBar;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.search.filter.models.Sub;
import com.lormenia.apikala.search.homeSearch.FragmentSearch;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;

import java.util.ArrayList;
import java.util.List;

public class ActivityFilter extends AppCompatActivity implements IVFilter {
    /**
     * Receivers registered by AdapterFilterCategory rows at every nesting level; being static,
     * nested adapters can add to it without holding the activity. It is cleared in initView and
     * walked by each exit handler to unregister.
     */
    public static List<BroadcastReceiver> broadcastReceiverList=new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private PFilter pFilter;
    private AdapterFilterCategory adapterFilterCategory;
    private RelativeLayout relativeLayoutPrg;
    private ImageView imageViewBack;
    private RangeSeekBar rangeSeekBar;
    private SwitchCompat switchCompatAvailable;
    private TextView textViewMax, textViewMin;
    private Button buttonAddFilter, buttonDeleteFilter;

    /**
     * Unit label appended to slider prices, chosen in initView from the rial/toman preference.
     */
    private String PriceUnit = "";
    /**
     * Factor between stored prices and slider units: 1 for rial, 10 for toman, so a stored 250,000
     * shows as 25,000 on a toman slider.
     */
    private int divider = 1;
    private CustomProgressDialog customProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // Colours the status bar only on API 21 exactly; every other version keeps the theme
        // colour.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        initView();
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
        // Keep layouts independent of the system font size setting
        final Configuration override = new Configuration(baseContext.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    private void initView() {
        // Drops receivers left from an earlier instance before the new rows register theirs.
        broadcastReceiverList.clear();
        pFilter = new PFilter(this);
        switchCompatAvailable = findViewById(R.id.switch_available);
        // The listener is attached before setChecked, so restoring the saved value also writes
        // through it.
        switchCompatAvailable.setOnCheckedChangeListener((compoundButton, checked) -> {
            BASE_PARAMS.AVAILABLE = checked;
        });
        switchCompatAvailable.setChecked(BASE_PARAMS.AVAILABLE);
        // Rial is used when the preference has never been stored.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, true)) {
            PriceUnit = getContext().getString(R.string.rial);
            divider = 1;

        } else {
            PriceUnit = getContext().getString(R.string.toman);
            divider = 10;

        }
        relativeLayoutPrg = findViewById(R.id.rel_progress);
        recyclerView = findViewById(R.id.container);
        rangeSeekBar = findViewById(R.id.range_seek_bar);
        textViewMin = findViewById(R.id.txt_min_price);
        textViewMax = findViewById(R.id.txt_max_price);
        rangeSeekBar.setMinRange(0);
        // The slider works in display units: with MAX_PRICE_VALUE 1,000,005 in toman, the max
        // becomes 100,000 because integer division drops the remainder.
        rangeSeekBar.setMax(BASE_PARAMS.MAX_PRICE_VALUE/divider);
        rangeSeekBar.setSeekBarChangeListener(new com.innovattic.rangeseekbar.RangeSeekBar.SeekBarChangeListener() {
            @Override
            public void onStartedSeeking() {

            }

            @Override
            public void onStoppedSeeking() {

            }

            @Override
            public void onValueChanged(int minThumbValue, int maxThumbValue) {
                // Both labels are rewritten on every thumb move, with the value formatted by
                // Utils.intToStringNoDecimal; values stay in display units here and are not
                // multiplied back.
                textViewMin.setText(getString(R.string.from) + Utils.intToStringNoDecimal(minThumbValue) + PriceUnit);
                textViewMax.setText(getString(R.string.from) + Utils.intToStringNoDecimal(maxThumbValue) + PriceUnit);

            }
        });
        imageViewBack = findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(view -> {
            // Unregisters against this activity; the list itself is not emptied here.
            for (int i = 0; i < broadcastReceiverList.size(); i++) {
                unregisterReceiver(broadcastReceiverList.get(i));
            }
            finish();
        });
        buttonAddFilter = findViewById(R.id.btn_add_filter);
        buttonAddFilter.setOnClickListener(view -> {
            // Converts slider units back to stored units, e.g. a toman thumb at 25,000 × 10 =
            // 250,000; after the truncation in setMax, a toman top value can fall slightly below
            // MAX_PRICE_VALUE.
            BASE_PARAMS.MIN_PRICE=rangeSeekBar.getMinThumbValue() * divider;
            BASE_PARAMS.MAX_PRICE=rangeSeekBar.getMaxThumbValue() * divider;
            ParamsSearchProducts paramsSearchProducts = new ParamsSearchProducts();
            paramsSearchProducts.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            // Integer.parseInt needs the stored address id, and the city id below, to be numeric;
            // the empty default throws NumberFormatException.
            paramsSearchProducts.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
            paramsSearchProducts.setBrandId(new ArrayList<>());
            paramsSearchProducts.setSearchField("");
            paramsSearchProducts.setPriceAs(BASE_PARAMS.MIN_PRICE);
            paramsSearchProducts.setPriceTa(BASE_PARAMS.MAX_PRICE);
            paramsSearchProducts.setCategoryId(BASE_PARAMS.CATEGORY_ID);
            paramsSearchProducts.setStock(BASE_PARAMS.AVAILABLE);
            paramsSearchProducts.setCityId(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "")));
            paramsSearchProducts.setSortOrder(BASE_PARAMS.SORT_ORDER_ID);
            // Passes the request to the search fragment's static handler, then unregisters
            // receivers and closes.
            FragmentSearch.INTERFACE_SEARCH.doSearch(paramsSearchProducts);
            for (int i = 0; i < broadcastReceiverList.size(); i++) {
                unregisterReceiver(broadcastReceiverList.get(i));
            }
            finish();
        });
        buttonDeleteFilter = findViewById(R.id.btn_delete_filter);
        buttonDeleteFilter.setOnClickListener(view -> {
            // Resets the shared filter state to its cleared values: sort order 2, no price bounds,
            // no category, not stock-only.
            switchCompatAvailable.setChecked(false);
            BASE_PARAMS.SORT_ORDER_ID=2;
            BASE_PARAMS.MIN_PRICE=0;
            BASE_PARAMS.MAX_PRICE=0;
            BASE_PARAMS.CATEGORY_ID=0;
            BASE_PARAMS.AVAILABLE=false;
            rangeSeekBar.setMinThumbValue(0);
            // With MAX_PRICE_VALUE 0 the price section is hidden at the end of initView, so the
            // max thumb is left alone.
            if (BASE_PARAMS.MAX_PRICE_VALUE!=0){
                rangeSeekBar.setMaxThumbValue(BASE_PARAMS.MAX_PRICE_VALUE/divider);
            }
            // Shows placeholder strings rather than numeric price labels.
            textViewMin.setText(R.string.min_price);
            textViewMax.setText(R.string.max_price);

            // Same request as the apply button, but built from the values just cleared.
            ParamsSearchProducts paramsSearchProducts = new ParamsSearchProducts();
            paramsSearchProducts.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsSearchProducts.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
            paramsSearchProducts.setBrandId(new ArrayList<>());
            paramsSearchProducts.setSearchField("");
            paramsSearchProducts.setPriceAs(BASE_PARAMS.MIN_PRICE);
            paramsSearchProducts.setPriceTa(BASE_PARAMS.MAX_PRICE);
            paramsSearchProducts.setCategoryId(BASE_PARAMS.CATEGORY_ID);
            paramsSearchProducts.setStock(BASE_PARAMS.AVAILABLE);
            paramsSearchProducts.setCityId(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "")));
            paramsSearchProducts.setSortOrder(BASE_PARAMS.SORT_ORDER_ID);
            FragmentSearch.INTERFACE_SEARCH.doSearch(paramsSearchProducts);
            for (int i = 0; i < broadcastReceiverList.size(); i++) {
                unregisterReceiver(broadcastReceiverList.get(i));
            }
            finish();
        });

        // Created before the category request, so getCategoryFailed has a dialog to use.
        customProgressDialog = new CustomProgressDialog();
        pFilter.getCategory();

        // With MAX_PRICE_VALUE 0 the slider would span 0 to 0, so the whole price section is
        // hidden.
        if (BASE_PARAMS.MAX_PRICE_VALUE==0){
           findViewById(R.id.layout_price_linear).setVisibility(View.GONE);
        }else{
            findViewById(R.id.layout_price_linear).setVisibility(View.VISIBLE);
        }

    }


    /**
     * Attaches a vertical list with the top-level adapter, whose rows nest their own adapters for
     * subcategories, then hides the loading overlay.
     */
    @Override
    public void getCategorySuccess(List<Sub> subs) {

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(false);
        adapterFilterCategory = new AdapterFilterCategory(subs, this);
        recyclerView.setAdapter(adapterFilterCategory);
        relativeLayoutPrg.setVisibility(View.GONE);

    }

    /**
     * Shows the error in a bottom dialog; the loading overlay stays visible and no retry is made.
     */
    @Override
    public void getCategoryFailed(String msg) {
        customProgressDialog.showBottomMsgDialog(this, this, msg, 0, false);
    }

    /**
     * Lets the presenter and model read preferences and resources through this activity.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * System back resets only the category; price, stock and sort values stay in BASE_PARAMS, and
     * no search runs.
     */
    @Override
    public void onBackPressed() {
        BASE_PARAMS.CATEGORY_ID=0;
        for (int i = 0; i < broadcastReceiverList.size(); i++) {
            unregisterReceiver(broadcastReceiverList.get(i));
        }
        super.onBackPressed();
    }
}

/*
 * Shows the main categories as an image grid and reacts to the fetch result. onCreateView inflates
 * the layout and runs initView, which builds the PCategory presenter, wires the adapter to it and
 * starts the fetch. PCategory then calls back getCategorySuccess or getCategoryFailed. While the
 * grid is scrolled away from the top, the home toolbar is raised, and it goes flat again at the
 * top.
 */
package com.lormenia.apikala.category.mainCategory;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentCategory extends Fragment implements IVCategory {
    /**
     * Negative direction for canScrollVertically, meaning toward the top of the list.
     */
    private static final int SCROLL_DIRECTION_UP = -1;

    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private AdapterRecCategory adapterRecCategory;
    private RelativeLayout relativeLayoutPrg;
    private AVLoadingIndicatorView avLoadingIndicatorView;
    private LinearLayout linearLayoutEmptyState;

    private PCategory pCategory;
    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_category, container, false);
        initView();
        return view;
    }

    private void initView() {
        // Created first because the adapter built below reads its context and its list from this
        // presenter.
        pCategory = new PCategory(this);
        // The indicator tint comes from the stored app colour, falling back to #ff7f00 when none
        // is saved.
        int colorFromString = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        avLoadingIndicatorView = view.findViewById(R.id.AVLoadingIndicatorView);
        avLoadingIndicatorView.setIndicatorColor(colorFromString);

        relativeLayoutPrg = view.findViewById(R.id.rel_progress);
        recyclerView = view.findViewById(R.id.rec_category);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // True while content sits above the viewport, for example after scrolling down one
                // row, so the toolbar gets elevation 5; back at the top it gets 0. The current
                // elevation is compared first so it is set only on a change.
                if (recyclerView.canScrollVertically(SCROLL_DIRECTION_UP)) {
                    if (ActivityHome.toolbar.getElevation() != 5) ActivityHome.toolbar.setElevation(5);
                } else {
                    if (ActivityHome.toolbar.getElevation() != 0) ActivityHome.toolbar.setElevation(0);
                }
            }
        });
        linearLayoutEmptyState = view.findViewById(R.id.rel_empty_state);

        // View type "2" gives a two-column grid; "1" and any other or missing value give three
        // columns.
        if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
            gridLayoutManager = new GridLayoutManager(getContext(), 3);
        } else if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
            gridLayoutManager = new GridLayoutManager(getContext(), 2);
        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), 3);
        }

        adapterRecCategory = new AdapterRecCategory(pCategory);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapterRecCategory);
        // Called only after the adapter is attached, so the success callback's
        // notifyDataSetChanged reaches the grid.
        pCategory.getCategory();
    }

    @Override
    public void getCategorySuccess() {
        relativeLayoutPrg.setVisibility(View.GONE);
        adapterRecCategory.notifyDataSetChanged();
        // The empty-state layout shows only after a successful fetch that returned no categories,
        // and is hidden otherwise.
        if (adapterRecCategory.getItemCount() == 0) linearLayoutEmptyState.setVisibility(View.VISIBLE);
        else linearLayoutEmptyState.setVisibility(View.GONE);
    }

    @Override
    public void getCategoryFailed(String message) {
        // On failure the progress is hidden and a toast shown, but the empty-state layout keeps
        // whatever visibility it had.
        Utils.createToast(getActivity(), message);
        relativeLayoutPrg.setVisibility(View.GONE);
    }


}

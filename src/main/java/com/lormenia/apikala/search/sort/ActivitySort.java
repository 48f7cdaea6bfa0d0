/*
 * Screen that lists the sort options and lets the user pick one, acting as the view of a
 * view/presenter/model trio. It builds PSort, which builds MSort; MSort's network callbacks return
 * through PSort to the IVSort methods here, which refresh the list or show an error dialog. MSort
 * stores the chosen sort in BASE_PARAMS.SORT_ORDER_ID. Leaving by the back arrow or the back key
 * calls doSearch on FragmentSearch.INTERFACE_SEARCH before finishing.
 */
package com.lormenia.apikala.search.sort;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.search.homeSearch.FragmentSearch;

public class ActivitySort extends AppCompatActivity implements IVSort {

    private CustomProgressDialog customProgressDialog;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private ImageView imageViewBack;
    private AdapterSort adapterSort;
    private PSort pSort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort);

        // Applies only on API level 21 exactly, not on later versions.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(ActivitySort.this, R.color.black));
        }

        initView();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the incoming configuration and pins fontScale to 1, so the system font size
        // setting does not resize this screen's text; the override must be applied here, before
        // resources are first used.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = (float) 1;
        applyOverrideConfiguration(configuration);
    }

    private void initView() {
        // PSort is created first because AdapterSort reads its list size and binds rows through
        // it.
        pSort = new PSort(this);
        customProgressDialog = new CustomProgressDialog();
        recyclerView = findViewById(R.id.rec_sort);
        linearLayoutManager = new LinearLayoutManager(this);
        adapterSort = new AdapterSort(pSort);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterSort);
        imageViewBack = findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(v -> {
            FragmentSearch.INTERFACE_SEARCH.doSearch();
            finish();
        });

        // Loading starts only after the adapter is attached, so the success callback's
        // notifyDataSetChanged reaches a wired RecyclerView.
        pSort.getSortList();

    }


    @Override
    public void getSortListSuccess() {
        adapterSort.notifyDataSetChanged();
    }

    @Override
    public void getSortListFailed(String msg, int status) {
        customProgressDialog.showBottomMsgDialog(ActivitySort.this, this, msg, status, false);
    }

    @Override
    public void selectSort() {
        adapterSort.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        FragmentSearch.INTERFACE_SEARCH.doSearch();
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

}

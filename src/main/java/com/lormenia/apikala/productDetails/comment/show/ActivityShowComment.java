/*
 * Shows a product's comments in a RecyclerView and lets the user go on to write one. initView
 * builds PShowComments, which owns the model and its list, and hands that presenter to
 * AdapterShowComments. It ends by requesting the comments for the "id" intent extra. The model
 * fills its list and calls back through the presenter, either to getCommentsSuccess, which hides
 * the progress layout, refreshes the adapter and toggles the empty state, or to getCommentsFailed,
 * which shows an error dialog. A scroll listener raises the toolbar's elevation while the list is
 * scrolled away from its top.
 */
package com.lormenia.apikala.productDetails.comment.show;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.mostRegister.ActivityMostUserRegister;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.comment.insert.ActivityInsertComment;

public class ActivityShowComment extends AppCompatActivity implements IVShowComments {

    //data
    private PShowComments pShowComments;
    /**
     * A negative direction for canScrollVertically means upward; true there means the list is not
     * at its top.
     */
    private static final int SCROLL_DIRECTION_UP = -1;
    private AdapterShowComments adapterShowComments;
    private CustomProgressDialog customProgressDialog;

    //view
    private RecyclerView recyclerView;
    private ImageView imageViewBack;
    private RelativeLayout relativeLayoutPrg;
    private Toolbar toolbar;
    private FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_show_comments);
        // As on the insert screen, the status bar is forced to black only on API level 21 exactly.
        if(Build.VERSION.SDK_INT==Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(ActivityShowComment.this,R.color.black));
        }

        initView();
    }

    @Override
    protected void attachBaseContext(Context newBase) {//close app font scale
        super.attachBaseContext(newBase);

        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        overrideConfiguration.fontScale = 1.0f;
        applyOverrideConfiguration(overrideConfiguration);
    }

    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        // The presenter is created before the adapter, because the adapter reads its item count
        // and binds its rows through it.
        pShowComments = new PShowComments(this);
        relativeLayoutPrg = findViewById(R.id.rel_progress);
        imageViewBack = findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(v -> {
            finish();
        });
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.rec_comments);
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityShowComment.this));
        adapterShowComments = new AdapterShowComments(pShowComments);
        recyclerView.setAdapter(adapterShowComments);
        fab = findViewById(R.id.fab_add);
        // The FAB is tinted with the stored app colour, which defaults to #ff7f00.
        int appColor = Color.parseColor(Utils.getStringPreference(getContext(),
                BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        fab.setBackgroundTintList(ColorStateList.valueOf(appColor));

        fab.setOnClickListener(v -> {
            //check if user not registered, show activity register
                if (!Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")){
                // A stored mobile of "0" counts as unregistered and opens the register screen. Any
                // other value, including an absent preference read as "", opens the insert screen
                // and passes this screen's "id" extra on.
                startActivity(
                        new Intent(ActivityShowComment.this, ActivityInsertComment.class)
                                .putExtra("id", getIntent().getStringExtra("id")));
            }else{
                getContext().startActivity(new Intent(getContext(), ActivityMostUserRegister.class));
            }
        });

        //change toolbar elevation when scroll start
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Elevation is 5 pixels while content lies above the visible area and 0 at the
                // top; the inner checks skip setElevation when the value already matches.
                if (recyclerView.canScrollVertically(SCROLL_DIRECTION_UP)) {
                    if (toolbar.getElevation() != 5) {
                        toolbar.setElevation(5);
                    }
                } else {
                    if (toolbar.getElevation() != 0) {
                        toolbar.setElevation(0);
                    }
                }
            }
        });

        //get comments
        pShowComments.getComments(getIntent().getStringExtra("id"));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void getCommentsSuccess() {
        // The progress layout is hidden on either outcome. After the refresh, the adapter's count
        // comes from the model's list, so a count of zero shows the empty-state view.
        relativeLayoutPrg.setVisibility(View.GONE);
        adapterShowComments.notifyDataSetChanged();

        //check for empty state
        if(adapterShowComments.getItemCount()==0){
            findViewById(R.id.rel_empty_state).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.rel_empty_state).setVisibility(View.GONE);
        }
    }

    @Override
    public void getCommentsFailed(String errorStr, int resId) {
        // On failure the list and the empty state stay as they were; only the progress layout is
        // hidden, and the dialog shows the message with the given icon.
        customProgressDialog.showBottomMsgDialog(ActivityShowComment.this,
                getContext(),
                errorStr
                , resId, true);
        relativeLayoutPrg.setVisibility(View.GONE);
    }
}

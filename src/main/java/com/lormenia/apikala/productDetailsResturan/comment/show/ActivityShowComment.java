/*
 * Lists the comments for the item whose id arrives in the intent's "id" extra, and lets the user
 * start adding one. The adapter reads rows through PShowComments, whose model holds the list.
 * initView wires the views and then asks the presenter to load, and the model later calls back
 * getCommentsSuccess or getCommentsFailed. Both callbacks hide the loading layout; success also
 * refreshes the adapter and shows or hides an empty-state layout. A scroll listener raises the
 * toolbar's elevation once the list is scrolled away from the top.
 */
package com.lormenia.apikala.productDetailsResturan.comment.show;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
import com.lormenia.apikala.productDetailsResturan.comment.insert.ActivityInsertComment;

public class ActivityShowComment extends AppCompatActivity implements IVShowComments {

    /**
     * canScrollVertically with a negative direction asks whether content remains above, that is,
     * whether the list is away from its top.
     */
    private static final int SCROLL_DIRECTION_UP = -1;
    private FloatingActionButton fab;
    private RecyclerView recyclerView;
    private PShowComments pShowComments;
    private AdapterShowComments adapterShowComments;
    private ImageView imageViewBack;
    private Toolbar toolbar;
    private RelativeLayout relativeLayoutPrg;
    private CustomProgressDialog customProgressDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_comments);
        // Only API level 21 gets a black status bar here.
        if (Build.VERSION.SDK_INT == 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        initView();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        // The presenter must exist before the adapter, because the adapter hands counting and
        // binding to it.
        pShowComments = new PShowComments(this);
        relativeLayoutPrg = (RelativeLayout) findViewById(R.id.rel_progress);
        imageViewBack = (ImageView) findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(v -> finish());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rec_comments);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterShowComments = new AdapterShowComments(pShowComments);
        recyclerView.setAdapter(adapterShowComments);
        fab = (FloatingActionButton) findViewById(R.id.fab_add);

        int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        fab.setBackgroundTintList(ColorStateList.valueOf(color));
        fab.setOnClickListener(view -> {
            // A stored mobile of "0" sends the user to ActivityMostUserRegister instead of the
            // insert screen. Otherwise the same "id" extra is passed on.
            if (!Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {
                startActivity(new Intent(ActivityShowComment.this, ActivityInsertComment.class).putExtra("id", getIntent().getStringExtra("id")));
            } else {
                getContext().startActivity(new Intent(getContext(), ActivityMostUserRegister.class));
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Elevation is 5 while content sits above the viewport and 0 at the top. The
                // inequality checks skip setElevation calls that would change nothing on each
                // scroll event.
                if (recyclerView.canScrollVertically(SCROLL_DIRECTION_UP)) {
                    if (toolbar.getElevation() != 5) {
                        toolbar.setElevation(5);
                    }
                } else if (toolbar.getElevation() != 0) {
                    toolbar.setElevation(0);
                }

            }
        });
        // Loading starts only after the adapter is attached, so the success callback can refresh
        // it.
        pShowComments.getComments(getIntent().getStringExtra("id"));
    }


    @Override
    public void getCommentsSuccess() {
        relativeLayoutPrg.setVisibility(View.GONE);
        // notifyDataSetChanged makes the adapter re-read the model's list, which was refilled just
        // before this callback. A count of zero reveals the empty-state layout.
        adapterShowComments.notifyDataSetChanged();
        if (adapterShowComments.getItemCount() == 0) {
            findViewById(R.id.rel_empty_state).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rel_empty_state).setVisibility(View.GONE);
        }
    }

    @Override
    public void getCommentsFailed(String message, int image) {
        // On failure the list and the empty-state layout are left unchanged; only the progress
        // layout is hidden.
        customProgressDialog.showBottomMsgDialog(ActivityShowComment.this, getContext(), message, image, true);
        relativeLayoutPrg.setVisibility(View.GONE);
    }


    @Override
    public Context getContext() {
        return ActivityShowComment.this;
    }
}

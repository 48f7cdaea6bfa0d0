/*
 * Shows a horizontally scrolling gallery of the image URLs passed in the launching intent,
 * starting at the "pos" index, with two arrow buttons for stepping through it. initView attaches
 * AdapterProductImagesViewer and a snap helper to the list. Scrolling and both arrows write the
 * shared position field and then call checkVisibility, which hides whichever arrow has nothing
 * further to move to.
 */
package com.lormenia.apikala.productDetails.productImageViewer;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ActivityProductImageViewer extends AppCompatActivity {

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private ImageView buttonLeft, buttonRight;
    /**
     * The index the arrows are judged from; it is boxed, so it must be assigned before
     * checkVisibility first unboxes it.
     */
    private Integer position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_images);
        // Runs only when the API level equals Lollipop exactly, not on later versions.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        initView();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the system configuration but pins fontScale to 1.0, so the user's font size
        // setting does not scale this screen's text; applyOverrideConfiguration must run before
        // resources are first used, hence attachBaseContext.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    private void initView() {
        recyclerView = findViewById(R.id.rec_images);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new AdapterProductImagesViewer(getIntent().getStringArrayListExtra("imgList"), this));
        recyclerView.scrollToPosition(getIntent().getIntExtra("pos", 0));
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                position = linearLayoutManager.findLastVisibleItemPosition();
                checkVisibility();
            }
        });
        LinearSnapHelper snap = new LinearSnapHelper();
        snap.attachToRecyclerView(recyclerView);
        buttonLeft = findViewById(R.id.arrow_left);
        buttonLeft.setOnClickListener(view -> {
            // Targets one past the first visible item, moving toward higher indexes.
            position = linearLayoutManager.findFirstVisibleItemPosition() + 1;
            recyclerView.smoothScrollToPosition(position);
            checkVisibility();
        });
        buttonRight = findViewById(R.id.arrow_right);
        buttonRight.setOnClickListener(view -> {
            // Targets one before the last visible item, moving toward lower indexes.
            position = linearLayoutManager.findLastVisibleItemPosition() - 1;
            recyclerView.smoothScrollToPosition(position);
            checkVisibility();
        });
        // Seeds position from the same intent index the list was scrolled to, so the arrows are
        // right before any scroll happens.
        position = getIntent().getIntExtra("pos", 0);
        checkVisibility();
        Log.d("fjpoafo", "initView: " + getIntent().getIntExtra("pos", 0));

    }

    public void checkVisibility() {

        // With 5 images, position 0 hides the right arrow, position 4 (itemCount - 1) hides the
        // left arrow, and positions 1 to 3 show both.
        if (position < 1) {
            buttonRight.setVisibility(View.GONE);
            buttonLeft.setVisibility(View.VISIBLE);
        } else if (position >= recyclerView.getAdapter().getItemCount() - 1) {
            buttonRight.setVisibility(View.VISIBLE);
            buttonLeft.setVisibility(View.GONE);
        } else {
            buttonRight.setVisibility(View.VISIBLE);
            buttonLeft.setVisibility(View.VISIBLE);
        }
        // A single image hides both arrows, overriding whichever branch ran above.
        if (recyclerView.getAdapter().getItemCount() == 1) {
            buttonRight.setVisibility(View.GONE);
            buttonLeft.setVisibility(View.GONE);


        }
    }
}

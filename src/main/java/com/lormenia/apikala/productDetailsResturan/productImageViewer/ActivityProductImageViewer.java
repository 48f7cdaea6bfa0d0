/*
 * Shows a horizontal pager of product images, passed in the launching intent as the string list
 * "imgList" and starting at index "pos". initView wires the RecyclerView, adapter, snap helper and
 * the two arrow buttons. The shared field position is updated by scrolling and by each arrow
 * click, and checkVisibility then hides the arrow that would move past either end. checkVisibility
 * reads both buttons and the adapter, so it may run only after initView has assigned them.
 */
package com.lormenia.apikala.productDetailsResturan.productImageViewer;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ActivityProductImageViewer extends AppCompatActivity {
    private RecyclerView recyclerView;
    private Integer position;
    private LinearLayoutManager linearLayoutManager;
    private ImageView buttonLeft, buttonRight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_images);
        // Only on API 21 exactly is the status bar painted black; other versions keep the theme's
        // color.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        initView();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Copies the incoming configuration and pins fontScale to 1.0, so the system font size
        // setting does not enlarge text on this screen.
        Configuration newConfig = new Configuration(context.getResources().getConfiguration());
        newConfig.fontScale = 1.0f;
        applyOverrideConfiguration(newConfig);
    }

    private void initView() {
        recyclerView = findViewById(R.id.rec_images);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        AdapterProductImagesViewer adapter = new AdapterProductImagesViewer(getIntent().getStringArrayListExtra("imgList"), this);
        recyclerView.setAdapter(adapter);
        // Jumps without animation to the image the caller chose; defaults to index 0 when "pos" is
        // absent.
        recyclerView.scrollToPosition(getIntent().getIntExtra("pos", 0));
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The last visible index is taken as current, so while two images are partly
                // visible the later one counts.
                position = linearLayoutManager.findLastVisibleItemPosition();
                checkVisibility();
            }
        });
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView);
        buttonLeft = findViewById(R.id.arrow_left);
        buttonLeft.setOnClickListener(view -> {
            // The left arrow moves to the next index: first visible 2 gives position 3.
            position = linearLayoutManager.findFirstVisibleItemPosition() + 1;
            recyclerView.smoothScrollToPosition(position);
            checkVisibility();
        });
        buttonRight = findViewById(R.id.arrow_right);
        buttonRight.setOnClickListener(view -> {
            // The right arrow moves back one: last visible 3 gives position 2.
            position = linearLayoutManager.findLastVisibleItemPosition() - 1;
            recyclerView.smoothScrollToPosition(position);
            checkVisibility();
        });
        // Set from the intent here because the scroll listener has not fired yet, and
        // checkVisibility needs a non-null position.
        position = getIntent().getIntExtra("pos", 0);
        checkVisibility();
    }

    public void checkVisibility() {
        // With 5 images: position 0 hides the right arrow, position 4 hides the left, positions 1
        // to 3 show both. A single image hides both through the check below, overriding these
        // branches.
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
        if (recyclerView.getAdapter().getItemCount() == 1) {
            buttonRight.setVisibility(View.GONE);
            buttonLeft.setVisibility(View.GONE);
        }
    }
}

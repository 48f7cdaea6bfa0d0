package com.lormenia.apikala.others.customViews;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontal RecyclerView into a carousel: every few seconds it scrolls to the next item,
 * and from the last one back to the first. It pauses while the list is off screen and ends once
 * the list has been given another adapter.
 */
public class SwipeTask implements Runnable, View.OnAttachStateChangeListener {
    private static final long INTERVAL_MS = 4000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> adapter;
    private final LinearLayoutManager layoutManager;

    public SwipeTask(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, LinearLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    public void playCarousel() {
        recyclerView.addOnAttachStateChangeListener(this);
        if (recyclerView.isAttachedToWindow()) {
            handler.postDelayed(this, INTERVAL_MS);
        }
    }

    @Override
    public void run() {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.removeOnAttachStateChangeListener(this);
            return;
        }
        int count = adapter.getItemCount();
        if (count > 1) {
            int current = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (current == RecyclerView.NO_POSITION) {
                current = layoutManager.findFirstVisibleItemPosition();
            }
            recyclerView.smoothScrollToPosition(current + 1 < count ? current + 1 : 0);
        }
        handler.postDelayed(this, INTERVAL_MS);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, INTERVAL_MS);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        handler.removeCallbacks(this);
    }
}

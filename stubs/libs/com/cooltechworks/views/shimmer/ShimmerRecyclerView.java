// Stand-in for the ShimmerRecyclerView library, which no registry serves here: shows rows of grey placeholders while loading, then the real adapter again.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_COUNT = 10;
    private static final int PLACEHOLDER_HEIGHT_DP = 100;
    private static final int PLACEHOLDER_MARGIN_DP = 8;
    private Adapter<?> actualAdapter;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        // The placeholders here are fixed grey rows with no animation. The library draws a moving
        // shimmer over a demo layout, and XML attributes can set that layout and its row count.
        // This stub reads none of those attributes.
        super.setAdapter(new PlaceholderAdapter());
    }

    public void hideShimmerAdapter() {
        super.setAdapter(actualAdapter);
    }

    private static class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            int margin = (int) (PLACEHOLDER_MARGIN_DP * density);
            View row = new View(parent.getContext());
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
            background.setCornerRadius(margin);
            row.setBackground(background);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (PLACEHOLDER_HEIGHT_DP * density));
            params.setMargins(margin, margin, margin, margin);
            row.setLayoutParams(params);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }
    }
}

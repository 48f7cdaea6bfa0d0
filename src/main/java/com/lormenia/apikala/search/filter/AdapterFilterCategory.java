/*
 * Binds one level of the category tree, and each row holds a child RecyclerView with a new adapter
 * for that category's subcategories, so the tree builds recursively as rows bind. The selection is
 * the shared BASE_PARAMS.CATEGORY_ID: tapping a title stores its id and broadcasts a "msg" intent,
 * and each row with a registered receiver recomputes whether it is the selected one. Receivers are
 * tracked per holder here and in ActivityFilter's static list, and are released when a holder
 * rebinds or is recycled.
 */
package com.lormenia.apikala.search.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.SpeedyLinearLayoutManager;
import com.lormenia.apikala.search.filter.models.Sub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterFilterCategory extends RecyclerView.Adapter<ViewHolderFilter> {

    private List<Sub> subs;
    private Context context;
    /**
     * The current receiver for each bound holder in this adapter, looked up to release it on
     * rebind or recycle.
     */
    private final Map<ViewHolderFilter, BroadcastReceiver> receivers = new HashMap<>();

    public AdapterFilterCategory(List<Sub> subs, Context context) {
        this.context = context;
        this.subs = subs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderFilter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_cat_filter, parent, false);
        return new ViewHolderFilter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderFilter holder, int position) {
        holder.textViewTitle.setText(subs.get(holder.getAdapterPosition()).getName());
        SpeedyLinearLayoutManager speedyLinearLayoutManager = new SpeedyLinearLayoutManager(context);
        speedyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(speedyLinearLayoutManager);
        // A fresh child adapter is created on every bind, and its own rows register receivers as
        // they bind.
        holder.recyclerView.setAdapter(new AdapterFilterCategory(subs.get(holder.getAdapterPosition()).getSubs(), context));
        // Leaf categories hide the expand icon but keep its space; only rows with subcategories
        // get the toggle listener.
        if (subs.get(holder.getAdapterPosition()).getSubs().size() == 0) {
            holder.imageViewPlus.setVisibility(View.INVISIBLE);
        } else {
            holder.imageViewPlus.setVisibility(View.VISIBLE);
            holder.imageViewPlus.setOnClickListener(view -> {
                // Plus icon while collapsed, minus icon while expanded.
                if (holder.expandableLayout.isExpanded()) {
                    holder.expandableLayout.collapse();
                    holder.imageViewPlus.setImageResource(R.drawable.ic_icons_plus);

                } else {
                    holder.expandableLayout.expand();
                    holder.imageViewPlus.setImageResource(R.drawable.ic_minus);
                }
            });
        }

        // The selected category shows in orange with a check mark; the others show as plain black
        // text.
        if (subs.get(holder.getAdapterPosition()).getId() == BASE_PARAMS.CATEGORY_ID) {
            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.orange_800));
            holder.textViewTitle.setText("\u2714 " + subs.get(holder.getAdapterPosition()).getName());
        } else {
            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.black));
            holder.textViewTitle.setText(subs.get(holder.getAdapterPosition()).getName());
        }


        // Refreshes the selection mark whenever any category is picked
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // An unbound holder has no position; returning here avoids indexing subs with -1.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                switch (action) {
                    case "msg":
                        if (subs.get(holder.getAdapterPosition()).getId() == BASE_PARAMS.CATEGORY_ID) {
                            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.orange_800));
                            holder.textViewTitle.setText("\u2713 " + subs.get(holder.getAdapterPosition()).getName());
                        } else {
                            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.black));
                            holder.textViewTitle.setText(subs.get(holder.getAdapterPosition()).getName());
                        }
                        break;
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter("msg");
        // A new receiver is registered on every bind, replacing the one from this holder's previous
        // bind. Each is recorded in ActivityFilter's static list for later unregistering.
        releaseReceiver(holder);
        // The context is the activity passed down from ActivityFilter, so registration is tied to
        // that activity.
        context.registerReceiver(receiver, intentFilter);
        ActivityFilter.broadcastReceiverList.add(receiver);
        receivers.put(holder, receiver);

        holder.textViewTitle.setOnClickListener(view -> {
            // The shared selection is set before broadcasting, because each receiver compares its
            // row id against it.
            BASE_PARAMS.CATEGORY_ID = subs.get(holder.getAdapterPosition()).getId();
            Intent intent = new Intent("msg");
            // setPackage limits delivery to this app.
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", "");
            context.sendBroadcast(intent);
        });
    }


    @Override
    public void onViewRecycled(@NonNull ViewHolderFilter holder) {
        super.onViewRecycled(holder);
        // A recycled holder drops its receiver, so none stays registered for a row that is no
        // longer shown.
        releaseReceiver(holder);
    }

    /**
     * Unregisters only when the receiver was still in the static list, and removes it from there,
     * so the activity's exit loop does not unregister it again.
     */
    private void releaseReceiver(ViewHolderFilter holder) {
        BroadcastReceiver old = receivers.remove(holder);
        if (old != null && ActivityFilter.broadcastReceiverList.remove(old)) {
            context.unregisterReceiver(old);
        }
    }

    @Override
    public int getItemCount() {
        return subs.size();
    }
}

/*
 * Lists Option values as rows. The constructor sorts the options by their natural order and drops
 * those whose value Utils.IsValidUrl accepts. Binding then shows a hex color value as a filled
 * swatch and any other value as text.
 */
package com.lormenia.apikala.buyBasket.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.holders.ViewHolderOptions;
import com.lormenia.apikala.buyBasket.models.baskets.Option;
import com.lormenia.apikala.others.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdapterOptions extends RecyclerView.Adapter<ViewHolderOptions> {
    private List<Option> optionList;


    /**
     * The caller's list itself is sorted and trimmed, so the caller sees these changes too; Option
     * must be Comparable for Collections.sort.
     */
    public AdapterOptions(List<Option> optionList) {
        this.optionList = new ArrayList<>();
        this.optionList = optionList;
        Collections.sort(this.optionList);


        // Walking from the end means removing index i never shifts an index still to be checked;
        // removing index 3 of 5 leaves 0 to 2 in place.
        for (int i = this.optionList.size() - 1; i >= 0; i--) {
            if (Utils.IsValidUrl(this.optionList.get(i).getValue())) {
                this.optionList.remove(i);
            }
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderOptions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_option, parent, false);
        return new ViewHolderOptions(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderOptions holder, int position) {
        // Matches "#" plus six or three hex digits, so "#ff0000" and "#f00" become swatches while
        // "red" or "#ff00" stay as text.
        Pattern p = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$");
        Matcher m = p.matcher(optionList.get(position).getValue());

        if (m.matches()) {
            // Both branches set text and background because a recycled holder keeps whatever the
            // previous row set.
            holder.textView.setText("");
            int color = Utils.parseColor(optionList.get(position).getValue());
            holder.textView.setBackgroundColor(color);
        } else {
            holder.textView.setText(optionList.get(position).getValue());
            holder.textView.setBackgroundColor(Color.TRANSPARENT);
        }


    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }
}

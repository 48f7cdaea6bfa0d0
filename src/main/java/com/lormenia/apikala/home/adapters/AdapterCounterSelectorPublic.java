/*
 * Renders selectable option chips in which at most one is selected at a time. A tap vibrates,
 * toggles that chip while clearing every other one, redraws all rows, then passes that option's
 * getSelectOptions() value to the linked AdapterProductList through selectSelection. Selection
 * state lives in the Selection objects themselves, which belong to the list shared with the
 * caller.
 */
package com.lormenia.apikala.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.countValidator.Selection;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;

import java.util.ArrayList;
import java.util.List;

public class AdapterCounterSelectorPublic extends RecyclerView.Adapter<ViewHolderSelectorCounter> {

    /**
     * The empty list is replaced by the constructor argument, so the caller's list, and the flags
     * set on it, are what the adapter uses.
     */
    private List<Selection> selectOptions = new ArrayList<>();
    private Context context;

    /**
     * Receives the tapped option's values on every click, whether the tap selects or deselects the
     * chip.
     */
    private AdapterProductList adapterProductList;

    public AdapterCounterSelectorPublic(List<Selection> selectOptions, Context context, AdapterProductList adapterProductList) {
        this.selectOptions = selectOptions;
        this.context = context;
        this.adapterProductList = adapterProductList;
    }


    @NonNull
    @Override
    public ViewHolderSelectorCounter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View listItem = inflater.inflate(R.layout.row_counter_selector, parent, false);
        return new ViewHolderSelectorCounter(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSelectorCounter holder, int position) {

        Selection selectOption = selectOptions.get(position);

        holder.textView.setText(selectOption.getSelectView());

        // The selected chip gets the orange background with white text; all other chips get the
        // grey-stroke background with grey text.
        if (selectOption.getSelect()) {

            holder.textView.setBackgroundResource(R.drawable.selector_btn_orange_round);
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));

        } else {
            holder.textView.setBackgroundResource(R.drawable.bg_btn_round_grey_stroke);
            holder.textView.setTextColor(context.getResources().getColor(R.color.grey_700));

        }

        holder.textView.setOnClickListener(v -> {

            Utils.createVibrateFeedback(context);

            // The new state is the negation of the flag read before clearing. For example, with A
            // selected and B not, tapping A leaves both unselected, yet selectSelection is still
            // called with A's options.
            updateSelected(position, !selectOption.getSelect());
            adapterProductList.selectSelection(selectOption.getSelectOptions());


        });


    }

    @Override
    public int getItemCount() {
        return selectOptions.size();
    }

    /**
     * Clearing every flag before setting the clicked one keeps at most one chip selected. The full
     * notifyDataSetChanged rebinds all rows so that each chip gets its new colours.
     */
    private void updateSelected(int positionClicked, boolean selected) {


        for (int i = 0; i < selectOptions.size(); i++) {

            selectOptions.get(i).setSelect(false);
        }

        selectOptions.get(positionClicked).setSelect(selected);

        notifyDataSetChanged();

    }
}

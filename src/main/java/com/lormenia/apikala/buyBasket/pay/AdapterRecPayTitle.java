/*
 * Shows payment detail rows, each a title and a value from a PardakhtDetail, in the colour that
 * item names, with a divider under every row except the last.
 */
package com.lormenia.apikala.buyBasket.pay;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.pay.models.newModel.PardakhtDetail;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecPayTitle extends RecyclerView.Adapter<ViewHolderRecPayTitle> {

    private List<PardakhtDetail> pardakhtDetail = new ArrayList<>();

    public AdapterRecPayTitle(List<PardakhtDetail> pardakhtDetail) {
        // The list is kept by reference, not copied. It must not be null, since getItemCount calls
        // size on it.
        this.pardakhtDetail = pardakhtDetail;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolderRecPayTitle onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_pay_title, viewGroup, false);
        return new ViewHolderRecPayTitle(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecPayTitle viewHolderRecPayTitle, int i) {
        viewHolderRecPayTitle.textView.setText(pardakhtDetail.get(i).getTitle());
        viewHolderRecPayTitle.textViewDes.setText(pardakhtDetail.get(i).getValue());


        // hide the divider after the last row
        if (i == pardakhtDetail.size() - 1) {
            // The else branch restores visibility because a recycled holder may still be GONE from
            // an earlier last row. With 3 items, only i == 2 hides the divider.
            viewHolderRecPayTitle.view.setVisibility(View.GONE);
        } else {
            viewHolderRecPayTitle.view.setVisibility(View.VISIBLE);
        }

        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on a string it cannot parse, so each item's text colour must be
        // valid.
        int textColor = Color.parseColor(pardakhtDetail.get(i).getTextColor());
        viewHolderRecPayTitle.textView.setTextColor(textColor);
        viewHolderRecPayTitle.textViewDes.setTextColor(textColor);
    }

    @Override
    public int getItemCount() {
        return pardakhtDetail.size();
    }
}

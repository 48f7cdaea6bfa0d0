/*
 * Binds a list of RequestMoneyList records to rows inflated from R.layout.row_request_money.
 * onCreateViewHolder builds a ViewHolderRequestMoneyList for each row, and onBindViewHolder fills
 * that holder's five text views for position i. The adapter keeps the caller's list reference, so
 * the row count follows that list's current size.
 */
package com.lormenia.apikala.myApiKala.requestMoneyList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.requestMoneyList.model.RequestMoneyList;

import java.util.ArrayList;
import java.util.List;

public class AdapterRequestMoneyList extends RecyclerView.Adapter<ViewHolderRequestMoneyList> {

    private List<RequestMoneyList> moneyListArrayList = new ArrayList<>();

    /**
     * Keeps the given list without copying it; later changes to that list need a notify call
     * before the RecyclerView shows them.
     */
    public AdapterRequestMoneyList(List<RequestMoneyList> moneyListArrayList) {
        this.moneyListArrayList = moneyListArrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderRequestMoneyList onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_request_money, viewGroup, false);
        return new ViewHolderRequestMoneyList(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRequestMoneyList viewHolder, int i) {

        // Each label is a fixed prefix string joined with the record's value; the date line also
        // appends the request time after a " - " separator.
        viewHolder.textViewTitle.setText("شماره درخواست وجه : " + moneyListArrayList.get(i).getId());
        viewHolder.textViewCard.setText("شماره کارت : " + moneyListArrayList.get(i).getCardNumber());
        viewHolder.textViewDate.setText("تاریخ درخواست وجه : " + moneyListArrayList.get(i).getRequestDate()
                + " - " +
                moneyListArrayList.get(i).getRequestTime());
        viewHolder.textViewAmount.setText("مبلغ : " + moneyListArrayList.get(i).getAmount());
        viewHolder.textViewStatus.setText("وضعیت درخواست : " + moneyListArrayList.get(i).getStatusText());
    }

    @Override
    public int getItemCount() {
        return moneyListArrayList.size();
    }
}

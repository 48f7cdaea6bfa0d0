/*
 * Presenter that stands between the view and MCopen: it forwards requests to the model and relays
 * each result callback to IVCopen. It also binds cached codes to list rows. totalCount decides
 * what a tap does: at zero a tap copies the code to the clipboard, otherwise it toggles selection.
 * A long press always toggles.
 */
package com.lormenia.apikala.myApiKala.copen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.copen.model.Copen;

import java.util.List;

public class PCopen implements IPCopen {

    private Context context;
    private IVCopen ivCopen;
    private MCopen mCopen;
    /**
     * Set by the view through setTotalCount; its only use is to choose between copying and
     * selecting on a tap.
     */
    private int totalCount=0;

    public PCopen(IVCopen ivCopen) {
        this.context = ivCopen.getContext();
        this.ivCopen = ivCopen;
        this.mCopen = new MCopen(this);
    }

    public void setTotalCount(int totalCount){
       this.totalCount=totalCount;

    }


    public int getListSize(){
        return mCopen.getListSize();
    }

    public void onBindViewHolder(final ViewHolderCopen holder, final int position) {
        // Reads the model's cached list directly, so the adapter's item count must come from
        // getListSize on that same list.
        final Copen copen = mCopen.getCopenAtPos(position);

        holder.textViewName.setText(copen.getCode());
        holder.textViewDate.setText(copen.getExpireDate());
        holder.textViewAmount.setText(copen.getAmount());

        // For example, with totalCount 0 a tap copies the code and notifies the view; with
        // totalCount 2 the same tap flips the selection flag and reports the new count.
        holder.itemView.setOnClickListener(v -> {
                if (totalCount == 0) {
                    setClipboard(getContext(), copen.getCode());
                    ivCopen.copyCode();
                } else
                    mCopen.setSelectedCopen(position, !copen.isSelected());
        });

        holder.itemView.setOnLongClickListener(v -> {
            mCopen.setSelectedCopen(position, !copen.isSelected());
            return true;
        });

        // The colour is set on every bind from the flag, so a toggled selection only shows once
        // the row is bound again.
        if (copen.isSelected()) {
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.green_300));
        } else {
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
    }

    private void setClipboard(Context context, final String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Plain-text clip; its label is only a description, and the code string is the content.
        ClipData clipData = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clipData);
    }


    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void getCopen(String filterType) {
        mCopen.getCopen(filterType);
    }

    @Override
    public void getCopenSuccess() {
        ivCopen.getCopenSuccess();
    }

    @Override
    public void getCopenFailed(String errMsg, int iconRes) {
        ivCopen.getCopenFailed(errMsg, iconRes);
    }

    @Override
    public void mergeDiscounts(String filterType, List<Integer> ids) {
        mCopen.mergeDiscounts(filterType, ids);
    }

    @Override
    public void mergeDiscountsSuccess() {
        ivCopen.mergeDiscountsSuccess();
    }

    @Override
    public void mergeDiscountsFailed(String errMsg, int iconRes) {
        ivCopen.mergeDiscountsFailed(errMsg, iconRes);
    }

    @Override
    public void getCopenMergeMsg() {
        mCopen.getCopenMergeMsg();
    }

    @Override
    public void getCopenMergeMsgSuccess(String msg) {
        ivCopen.getCopenMergeMsgSuccess(msg);
    }

    @Override
    public void selectCopenSuccess(int totalSelected) {
        ivCopen.selectCopenSuccess(totalSelected);
    }
}

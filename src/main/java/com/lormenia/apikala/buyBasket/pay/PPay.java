/*
 * Presenter between the payment screen and MPay. Calls from the screen go to MPay, and MPay's
 * results come back here and go straight to ivPay. The class also binds rows of the payment-type
 * list from MPay's options. A tap on a row or its checkbox calls setSelected in MPay, which
 * reaches the screen as selectPay.
 */
package com.lormenia.apikala.buyBasket.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.pay.models.ParamsGetPayType;
import com.lormenia.apikala.buyBasket.pay.models.newModel.PardakhtDetail;
import com.lormenia.apikala.buyBasket.pay.models.newModel.PardakhtType;
import com.lormenia.apikala.buyBasket.pay.models.newModel.ResponsePayType;
import com.lormenia.apikala.others.utils.Utils;

import java.util.List;

public class PPay implements IPPay {

    private IVPay ivPay;
    /**
     * Created in the constructor and owned here; it holds the option list that getListSize and
     * onBindViewHolder read.
     */
    private MPay mPay;

    public PPay(IVPay ivPay) {
        this.ivPay = ivPay;
        // Passing this lets MPay send its results back through the same presenter.
        mPay = new MPay(this);
    }

    public int getListSize() {
        return mPay.getListSize();
    }

    /**
     * Sets text, click handling and selected styling for one row. Nothing here redraws other rows,
     * so the new colours appear only when the rows are bound again.
     */
    public void onBindViewHolder(ViewHolderRecPay holder, int position) {
        final PardakhtType payType = mPay.getAtPos(position);
        holder.textView.setText(payType.getTitle());
        // The row and its checkbox do the same thing: select this position, then vibrate.
        holder.itemView.setOnClickListener(view -> {
            mPay.setSelected(position);
            Utils.createVibrate(getContext());
        });
        holder.customCheckBox.setOnClickListener(view -> {
            mPay.setSelected(position);
            Utils.createVibrate(getContext());
        });
        holder.textViewDes.setText(payType.getDescription());
        // Rows without a description collapse that text view instead of leaving an empty gap.
        if (TextUtils.isEmpty(payType.getDescription())){
            holder.textViewDes.setVisibility(View.GONE);
        } else {
            holder.textViewDes.setVisibility(View.VISIBLE);
        }
        // A selected row shows a checked box, white text on a green card, and no bottom view;
        // other rows are the reverse.
        if (payType.isSelect()) {
            holder.customCheckBox.setChecked(true);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.textViewDes.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.light_green_A800));
            holder.viewBottom.setVisibility(View.GONE);
        } else {
            holder.customCheckBox.setChecked(false);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewDes.setTextColor(getContext().getResources().getColor(R.color.grey_700));
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.viewBottom.setVisibility(View.VISIBLE);
        }
        // Runs after the selection styling, so the last row never shows the bottom view, even when
        // it is not selected.
        if (position == mPay.getListSize() - 1) {
            holder.viewBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return ivPay.getContext();
    }

    @Override
    public void getPayType(ParamsGetPayType params) {
        // The options reach the list only after MPay's reply, by way of getPayTypeSuccess.
        mPay.getPayType(params);
    }

    @Override
    public void getPayTypeSuccess(int id, List<PardakhtDetail> payDetailsList, ResponsePayType responsePayType) {
        ivPay.getPayTypeSuccess(id, payDetailsList, responsePayType);
    }

    @Override
    public void getPayTypeFailed(String message, int imageID) {
        ivPay.getPayTypeFailed(message, imageID);
    }

    @Override
    public void selectPay(int id) {
        ivPay.selectPay(id);
    }

    @Override
    public void insertOrder(ParamsInsertOrder params) {
        mPay.insertOrder(params);
    }

    @Override
    public void insertOrderSuccess(String message, int imageID, int orderId) {
        ivPay.insertOrderSuccess(message, imageID, orderId);
    }

    @Override
    public void insertOrderFailed(String message, int imageID, int code) {
        ivPay.insertOrderFailed(message, imageID , code);
    }

    @Override
    public void startPayBrowserFailed(String message, int imageID) {
        ivPay.startPayBrowserFailed(message, imageID);
    }

    @Override
    public void startPayBrowserSuccess(String url) {
        ivPay.startPayBrowserSuccess(url);
    }


    @Override
    public void insertOrderWithOnline(ParamsInsertOrder params) {
        mPay.insertOrderWithOnline(params);
    }

    @Override
    public void insertOrderSuccessOnlinePayment(String message, int imageID, int orderId) {
        ivPay.insertOrderSuccessOnlinePayment(message, imageID, orderId);
    }

    @Override
    public void insertOrderFailedOnlinePayment(String message, int imageID, int code) {
        ivPay.insertOrderFailedOnlinePayment(message, imageID, code);
    }

    @Override
    public void getAmountMessage() {
        mPay.getAmountMessage();
    }

    @Override
    public void getAmountMessageFailed() {
        ivPay.getAmountMessageFailed();
    }

    @Override
    public void getAmountMessageSuccess(String msg) {
        ivPay.getAmountMessageSuccess(msg);
    }

    @Override
    public void unlockBasket() {
        mPay.unlockBasket();
    }
}

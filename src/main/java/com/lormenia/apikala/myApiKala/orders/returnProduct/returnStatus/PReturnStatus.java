/*
 * Presenter between FragmentReturnStatus and MReturnStatus. It forwards requests to the model and
 * results to the view unchanged, and fills each list row from the model's data. The constructor
 * creates the model with itself as callback, so each presenter owns exactly one model and its
 * list.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.ActivityReturnDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.ParamsReturnStatus;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.response.ReturnStatus;

public class PReturnStatus implements IPReturnStatus {
    private IVReturnStatus ivReturnStatus;
    private MReturnStatus mReturnStatus;

    public PReturnStatus(IVReturnStatus ivReturnStatus) {
        this.ivReturnStatus = ivReturnStatus;
        // The model receives this presenter so it can report results and obtain a Context.
        mReturnStatus=new MReturnStatus(this);
    }

    @Override
    public Context getContext() {
        return ivReturnStatus.getContext();
    }

    @Override
    public void getReturnList(ParamsReturnStatus params) {
        mReturnStatus.getReturnList(params);
    }

    @Override
    public void getReturnListSuccess() {
        ivReturnStatus.getReturnListSuccess();
    }

    @Override
    public void getReturnListFailed(String msg, int icon) {
        ivReturnStatus.getReturnListFailed(msg, icon);
    }

    @Override
    public void cancelReturnRequest(String returnId) {
        mReturnStatus.cancelReturnRequest(returnId);
    }

    @Override
    public void cancelReturnRequestSuccess(String msg) {
        ivReturnStatus.cancelReturnRequestSuccess(msg);
    }

    @Override
    public void cancelReturnRequestFailed(String msg, int icon) {
        ivReturnStatus.cancelReturnRequestFailed(msg,icon);
    }

    public int getDateSize() {
        return mReturnStatus.getDateSize();
    }

    /**
     * Each label is a fixed Persian prefix joined to the field value, so a null field shows as the
     * text "null".
     */
    public void onBindViewHolder(@NonNull ViewHolderRecReturnStatus holder, int position) {
        ReturnStatus returnStatus=mReturnStatus.getReturnStatusAtPos(position);
        holder.textViewAddress.setText("آدرس تحویل : "+returnStatus.getAddress());
        holder.textViewDate.setText("تاریخ ثبت : "+returnStatus.getOrderDate());
        holder.textViewStatus.setText("وضعیت مرجوعی : "+returnStatus.getStatusTitle());
        holder.textViewDelivery.setText("زمان تحویل مرجوعی : "+returnStatus.getDeliveryDateTime());
        holder.textViewTitle.setText("مرجوعی شماره : "+returnStatus.getId());
        // Tapping a row opens ActivityReturnDetails with the return's id in the "id" extra.
        holder.itemView.setOnClickListener(v->{
            getContext().startActivity(new Intent(getContext(), ActivityReturnDetails.class)
            .putExtra("id",returnStatus.getId()));
        });
        // Both branches are needed because holders are recycled. A holder that showed the button
        // for an earlier cancellable row must hide it for a row that cannot be cancelled.
        if (returnStatus.isCancelStatus()){
            holder.buttonCancelReturnRequest.setVisibility(View.VISIBLE);
        } else {
            holder.buttonCancelReturnRequest.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so it always refers to the item currently bound
        // at this position.
        holder.buttonCancelReturnRequest.setOnClickListener(v->{
            ivReturnStatus.showCancelRequestDialog(returnStatus.getId());
        });
    }
}

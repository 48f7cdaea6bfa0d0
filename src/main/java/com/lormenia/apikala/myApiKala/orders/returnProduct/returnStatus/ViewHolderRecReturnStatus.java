/*
 * Caches the child views of one row_return row, so binding does not repeat findViewById. The
 * fields are public so PReturnStatus can set them directly.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecReturnStatus extends RecyclerView.ViewHolder {
    /**
     * The cancel button is typed as TextView, so the layout view can be a TextView or any subclass
     * of it, such as Button.
     */
    public TextView textViewTitle,textViewAddress,textViewDate,textViewStatus,textViewDelivery,buttonCancelReturnRequest;


    public ViewHolderRecReturnStatus(@NonNull View itemView) {
        super(itemView);
        textViewTitle=itemView.findViewById(R.id.txt_id);
        textViewAddress=itemView.findViewById(R.id.txt_address);
        textViewDate=itemView.findViewById(R.id.txt_date);
        textViewStatus=itemView.findViewById(R.id.txt_status);
        textViewDelivery=itemView.findViewById(R.id.txt_delivery);
        buttonCancelReturnRequest=itemView.findViewById(R.id.btn_cancel_return_request);

    }


}

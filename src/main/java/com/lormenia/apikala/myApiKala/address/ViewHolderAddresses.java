/*
 * Holds the views of one address row. Each view is looked up once by id, so
 * PAddresses.onBindViewHolder can set the texts, the default checkbox and the delete and edit
 * icons without searching the layout again.
 */
package com.lormenia.apikala.myApiKala.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

import net.igenius.customcheckbox.CustomCheckBox;

public class ViewHolderAddresses extends RecyclerView.ViewHolder {
    public CustomCheckBox checkBox;
    public ImageView imageViewDelete;
    public ImageView imageViewEdit;
    public TextView textViewAddressesDec;
    public TextView textViewTitle;

    public ViewHolderAddresses(View view) {
        super(view);
        // Each cast requires the row layout to define that id with that widget type. Otherwise
        // construction throws ClassCastException.
        this.textViewTitle = (TextView) view.findViewById(R.id.txt_address);
        this.imageViewDelete = (ImageView) view.findViewById(R.id.img_delete_address);
        this.imageViewEdit = (ImageView) view.findViewById(R.id.img_edit_address);
        this.textViewAddressesDec = (TextView) view.findViewById(R.id.txt_address_des);
        this.checkBox = (CustomCheckBox) view.findViewById(R.id.checkbox);
    }
}

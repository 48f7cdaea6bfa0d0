/*
 * Caches a row of three action slots, each a container layout, an icon and a label, using the same
 * ids as ViewHolderActions minus the fourth set, so one id scheme serves both layouts.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderThreeActions extends RecyclerView.ViewHolder {

    public ImageView imageViewAction1;
    public ImageView imageViewAction2;
    public ImageView imageViewAction3;
    public TextView textViewAction1;
    public TextView textViewAction2;
    public TextView textViewAction3;
    public LinearLayout layoutAction1;
    public LinearLayout layoutAction2;
    public LinearLayout layoutAction3;

    /**
     * Lookups run once per holder; a layout missing any of these nine ids leaves the matching
     * field null, and the first binding that uses it throws NullPointerException.
     */
    public ViewHolderThreeActions(View itemView) {
        super(itemView);
        layoutAction1= itemView.findViewById(R.id.layout_action_1);
        layoutAction2= itemView.findViewById(R.id.layout_action_2);
        layoutAction3= itemView.findViewById(R.id.layout_action_3);
        imageViewAction1= itemView.findViewById(R.id.img_action_1);
        imageViewAction2= itemView.findViewById(R.id.img_action_2);
        imageViewAction3= itemView.findViewById(R.id.img_action_3);
        textViewAction1= itemView.findViewById(R.id.txt_action_name_1);
        textViewAction2= itemView.findViewById(R.id.txt_action_name_2);
        textViewAction3= itemView.findViewById(R.id.txt_action_name_3);
    }
}

/*
 * Caches the views of a row with four action slots, each made of a container layout, an icon and a
 * label, so binding code can set them directly instead of searching the view tree each time the
 * row is recycled.
 */
package com.lormenia.apikala.home.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderActions extends RecyclerView.ViewHolder {

    /**
     * The numbers match across groups: index N in layoutActionN, imageViewActionN and
     * textViewActionN all belong to the same slot.
     */
    public ImageView imageViewAction1;
    public ImageView imageViewAction2;
    public ImageView imageViewAction3;
    public ImageView imageViewAction4;
    public TextView textViewAction1;
    public TextView textViewAction2;
    public TextView textViewAction3;
    public TextView textViewAction4;
    public LinearLayout layoutAction1;
    public LinearLayout layoutAction2;
    public LinearLayout layoutAction3;
    public LinearLayout layoutAction4;

    /**
     * Each lookup returns null if the inflated layout lacks that id, so the layout must define all
     * twelve ids used here.
     */
    public ViewHolderActions(View itemView) {
        super(itemView);
        layoutAction1= itemView.findViewById(R.id.layout_action_1);
        layoutAction2= itemView.findViewById(R.id.layout_action_2);
        layoutAction3= itemView.findViewById(R.id.layout_action_3);
        layoutAction4= itemView.findViewById(R.id.layout_action_4);
        imageViewAction1= itemView.findViewById(R.id.img_action_1);
        imageViewAction2= itemView.findViewById(R.id.img_action_2);
        imageViewAction3= itemView.findViewById(R.id.img_action_3);
        imageViewAction4= itemView.findViewById(R.id.img_action_4);
        textViewAction1= itemView.findViewById(R.id.txt_action_name_1);
        textViewAction2= itemView.findViewById(R.id.txt_action_name_2);
        textViewAction3= itemView.findViewById(R.id.txt_action_name_3);
        textViewAction4= itemView.findViewById(R.id.txt_action_name_4);
    }
}

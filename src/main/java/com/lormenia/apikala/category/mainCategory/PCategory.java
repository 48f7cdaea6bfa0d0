/*
 * Sits between FragmentCategory and MCategory. It creates its own MCategory, forwards the fetch
 * request to it, relays success and failure back to the view, and binds each grid row from the
 * model's stored list.
 */
package com.lormenia.apikala.category.mainCategory;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lormenia.apikala.R;
import com.lormenia.apikala.category.mainCategory.models.Category;
import com.lormenia.apikala.category.subCategory.ActivitySubCategory;
import com.lormenia.apikala.others.utils.PicassoTrustAll;

public class PCategory implements IPCategory {
    private IVCategory ivCategory;
    private Context context;

    private MCategory mCategory;

    public PCategory(IVCategory ivCategory) {
        this.ivCategory = ivCategory;
        this.context = ivCategory.getContext();
        this.mCategory = new MCategory(this);
    }


    public void onBindViewHolder(@NonNull ViewHolderRecCategory holder, int position) {
        // temp is captured by the click listener, so a tap opens the category that was bound to
        // this row.
        final Category temp = mCategory.getCatAtPos(position);

        // The image loads into the row with a placeholder shown until it arrives.
        PicassoTrustAll.getInstance(getContext())
                .load(temp.getImgUrl())
                .placeholder(R.drawable.placeholder)
                .into(holder.imageView);

        // Opens ActivitySubCategory with the category name as title, its id converted to a string,
        // and firstCat set to true.
        holder.imageView.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), ActivitySubCategory.class)
                    .putExtra("title", temp.getGroupName())
                    .putExtra("id", "" + temp.getId())
                    .putExtra("firstCat", true));
        });
    }

    public int getListSize() {
        return mCategory.getListSize();
    }


    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getCategory() {
        mCategory.getCategory();
    }

    @Override
    public void getCategorySuccess() {
        ivCategory.getCategorySuccess();
    }

    @Override
    public void getCategoryFailed(String msg) {
        ivCategory.getCategoryFailed(msg);
    }


}

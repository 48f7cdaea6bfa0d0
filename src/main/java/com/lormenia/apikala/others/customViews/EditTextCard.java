/*
 * Extends EditCard with a light IRANSans font and removes its compound drawables, both at
 * construction and during and after every text change. All three constructors route through init.
 */
package com.lormenia.apikala.others.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import morxander.editcard.EditCard;

public class EditTextCard extends EditCard {
    public EditTextCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EditTextCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextCard(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Skipped inside the layout editor preview, so the preview renders with the default font
        // instead of loading the asset.
        if (!isInEditMode())
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile(FaNum)_Light.ttf"));
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Clearing again in onTextChanged and afterTextChanged removes any drawable placed on the
        // field while the text changes. beforeTextChanged does nothing.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

            }
        });
    }
}

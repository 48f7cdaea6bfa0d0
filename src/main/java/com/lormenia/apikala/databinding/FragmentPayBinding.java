/*
 * Holds typed references to the views of the fragment_pay layout, so calling code can reach them
 * without doing its own lookups. The static inflate methods build the view tree from that layout
 * and pass its root to bind. bind looks up each child by ID, stops at the first required view that
 * is absent and throws with that ID's name; otherwise it hands every found view to the private
 * constructor. Every field is final and set once there, and only cardPayType may be null
 * afterwards.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.Typewriter;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances exist only through bind, directly or via inflate, because the constructor is private;
 * that path ensures each non-null field really was found under the root.
 */
public final class FragmentPayBinding implements ViewBinding {
    /**
     * The same view bind received, cast to RelativeLayout, so a root of any other type fails with
     * a ClassCastException in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView AVLoadingIndicatorView;

    @NonNull
    public final ButtonIranSans btnPay;

    /**
     * The only optional view here: bind stores whatever lookup returns, so callers must null-check
     * this field before use.
     */
    @Nullable
    public final CardView cardPayType;

    @NonNull
    public final RelativeLayout cardTop;

    @NonNull
    public final RelativeLayout layoutCredit;

    @NonNull
    public final RelativeLayout layoutToggle;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final RecyclerView recPay;

    @NonNull
    public final RelativeLayout relProgress;

    @NonNull
    public final SwitchCompat switchOnOff;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextViewIranSansBold tvSwitchNo;

    @NonNull
    public final TextViewIranSansBold tvSwitchYes;

    @NonNull
    public final TextViewIranSansBold txtAddress;

    @NonNull
    public final Typewriter txtAttention;

    private FragmentPayBinding(@NonNull RelativeLayout rootView, @NonNull AVLoadingIndicatorView aVLoadingIndicatorView,
            @NonNull ButtonIranSans btnPay, @Nullable CardView cardPayType, @NonNull RelativeLayout cardTop,
            @NonNull RelativeLayout layoutCredit, @NonNull RelativeLayout layoutToggle, @NonNull RecyclerView rec,
            @NonNull RecyclerView recPay, @NonNull RelativeLayout relProgress, @NonNull SwitchCompat switchOnOff,
            @NonNull Toolbar toolbar, @NonNull TextViewIranSansBold tvSwitchNo,
            @NonNull TextViewIranSansBold tvSwitchYes, @NonNull TextViewIranSansBold txtAddress,
            @NonNull Typewriter txtAttention) {
        this.rootView = rootView;
        this.AVLoadingIndicatorView = aVLoadingIndicatorView;
        this.btnPay = btnPay;
        this.cardPayType = cardPayType;
        this.cardTop = cardTop;
        this.layoutCredit = layoutCredit;
        this.layoutToggle = layoutToggle;
        this.rec = rec;
        this.recPay = recPay;
        this.relProgress = relProgress;
        this.switchOnOff = switchOnOff;
        this.toolbar = toolbar;
        this.tvSwitchNo = tvSwitchNo;
        this.tvSwitchYes = tvSwitchYes;
        this.txtAddress = txtAddress;
        this.txtAttention = txtAttention;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and the caller adds it to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent but always false for attaching, so the layout parameters still come from
        // the parent while the attach step happens below under this method's own flag.
        View root = inflater.inflate(R.layout.fragment_pay, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the lookups see the finished subtree in both cases.
        return bind(root);
    }

    @NonNull
    public static FragmentPayBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw. The
        // views are checked in order, so only the first missing one is reported. For example, if
        // btn_pay is absent, id still equals R.id.btn_pay when the loop of checks stops, and the
        // error names btn_pay even if later views are missing too.
        missingId: {
            id = R.id.AVLoadingIndicatorView;
            AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (AVLoadingIndicatorView == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            ButtonIranSans btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            // Optional view: not present in every layout variant
            id = R.id.card_pay_type;
            // No null check follows this lookup, so a missing card does not break out and null
            // goes into the binding.
            CardView cardPayType = ViewBindings.findChildViewById(rootView, id);

            id = R.id.card_top;
            RelativeLayout cardTop = ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) {
                break missingId;
            }

            id = R.id.layout_credit;
            RelativeLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
            if (layoutCredit == null) {
                break missingId;
            }

            id = R.id.layout_toggle;
            RelativeLayout layoutToggle = ViewBindings.findChildViewById(rootView, id);
            if (layoutToggle == null) {
                break missingId;
            }

            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.rec_pay;
            RecyclerView recPay = ViewBindings.findChildViewById(rootView, id);
            if (recPay == null) {
                break missingId;
            }

            id = R.id.rel_progress;
            RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
            if (relProgress == null) {
                break missingId;
            }

            id = R.id.switchOnOff;
            SwitchCompat switchOnOff = ViewBindings.findChildViewById(rootView, id);
            if (switchOnOff == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvSwitchNo;
            TextViewIranSansBold tvSwitchNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchNo == null) {
                break missingId;
            }

            id = R.id.tvSwitchYes;
            TextViewIranSansBold tvSwitchYes = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchYes == null) {
                break missingId;
            }

            id = R.id.txt_address;
            TextViewIranSansBold txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txt_attention;
            Typewriter txtAttention = ViewBindings.findChildViewById(rootView, id);
            if (txtAttention == null) {
                break missingId;
            }

            // Reached only when every required lookup returned a view.
            return new FragmentPayBinding((RelativeLayout) rootView, AVLoadingIndicatorView, btnPay, cardPayType,
                    cardTop, layoutCredit, layoutToggle, rec, recPay, relProgress, switchOnOff, toolbar, tvSwitchNo,
                    tvSwitchYes, txtAddress, txtAttention);
        }
        // Turns the numeric ID into its resource name, in the package:type/entry form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so callers never receive a
        // binding whose required fields are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

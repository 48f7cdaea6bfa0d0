/*
 * Binds the views of the fragment_chat layout to typed fields, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * hand the new view to bind, or calls bind directly on a view tree inflated elsewhere. bind looks
 * up each required child by resource id in a fixed order. It builds the binding only if every
 * lookup succeeds, and otherwise throws with the first id it could not find. Once built, the
 * binding holds final references, and getRoot returns the same object that main also holds.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.EditTextIranSans;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.SoftKeyboardLsnedRelativeLayout;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class FragmentChatBinding implements ViewBinding {
    /**
     * Root of the bound tree. Its type comes from a cast in bind, so a layout whose root is
     * another class fails there with a ClassCastException instead of producing a binding.
     */
    private final SoftKeyboardLsnedRelativeLayout rootView;

    @NonNull
    public final CardView cardSupport;

    @NonNull
    public final EditTextIranSans edittextMsg;

    @NonNull
    public final ImageViewSqr imgBack;

    @NonNull
    public final ImageViewSqr imgClose;

    @NonNull
    public final ImageViewSqr imgEmail;

    @NonNull
    public final ImageViewSqr imgWhatsapp;

    @NonNull
    public final CardView layoutTxt;

    /**
     * Same object as rootView. bind takes it from the root itself instead of searching for it,
     * because the child lookup only looks below the root.
     */
    @NonNull
    public final SoftKeyboardLsnedRelativeLayout main;

    @NonNull
    public final RelativeLayout progressCount;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final LinearLayout relEmptyState;

    @NonNull
    public final RelativeLayout relProgress;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextViewIranSansBold txtEmptyState;

    /**
     * Bound to id txt_emptyState, a separate resource from txt_empty_state, which backs
     * txtEmptyState. The suffix only keeps the two field names apart.
     */
    @NonNull
    public final TextViewIranSansBold txtEmptyState1;

    @NonNull
    public final ImageViewSqr txtSendText;

    @NonNull
    public final TextViewIranSansBold txtTitle;

    /**
     * Private, so every instance comes from bind, which passes only views it has already checked
     * for null.
     */
    private FragmentChatBinding(@NonNull SoftKeyboardLsnedRelativeLayout rootView,
            @NonNull CardView cardSupport, @NonNull EditTextIranSans edittextMsg,
            @NonNull ImageViewSqr imgBack, @NonNull ImageViewSqr imgClose,
            @NonNull ImageViewSqr imgEmail, @NonNull ImageViewSqr imgWhatsapp,
            @NonNull CardView layoutTxt, @NonNull SoftKeyboardLsnedRelativeLayout main,
            @NonNull RelativeLayout progressCount, @NonNull RecyclerView rec,
            @NonNull LinearLayout relEmptyState, @NonNull RelativeLayout relProgress,
            @NonNull Toolbar toolbar, @NonNull TextViewIranSansBold txtEmptyState,
            @NonNull TextViewIranSansBold txtEmptyState1, @NonNull ImageViewSqr txtSendText,
            @NonNull TextViewIranSansBold txtTitle) {
        this.rootView = rootView;
        this.cardSupport = cardSupport;
        this.edittextMsg = edittextMsg;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.imgEmail = imgEmail;
        this.imgWhatsapp = imgWhatsapp;
        this.layoutTxt = layoutTxt;
        this.main = main;
        this.progressCount = progressCount;
        this.rec = rec;
        this.relEmptyState = relEmptyState;
        this.relProgress = relProgress;
        this.toolbar = toolbar;
        this.txtEmptyState = txtEmptyState;
        this.txtEmptyState1 = txtEmptyState1;
        this.txtSendText = txtSendText;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public SoftKeyboardLsnedRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build layout
        // params from it. Attaching is done on the next lines instead, which keeps the inflated
        // root, not the parent, as the view that bind receives.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent, since the root is added to it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break leaves the block it still names
        // the view that was not found.
        int id;
        // Each break jumps past the return to the error path below. The checks run top to bottom
        // and stop at the first missing view, so any later missing views go unreported.
        missingId: {
            id = R.id.card_support;
            // findChildViewById searches the root's descendants and yields null when no view has
            // the id. The check below turns that null into a break.
            CardView cardSupport = ViewBindings.findChildViewById(rootView, id);
            if (cardSupport == null) {
                break missingId;
            }

            id = R.id.edittext_msg;
            EditTextIranSans edittextMsg = ViewBindings.findChildViewById(rootView, id);
            if (edittextMsg == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageViewSqr imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_email;
            ImageViewSqr imgEmail = ViewBindings.findChildViewById(rootView, id);
            if (imgEmail == null) {
                break missingId;
            }

            id = R.id.img_whatsapp;
            ImageViewSqr imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (imgWhatsapp == null) {
                break missingId;
            }

            id = R.id.layout_txt;
            CardView layoutTxt = ViewBindings.findChildViewById(rootView, id);
            if (layoutTxt == null) {
                break missingId;
            }

            // Taken from the root by cast instead of a lookup, so it needs no null check and does
            // not change id.
            SoftKeyboardLsnedRelativeLayout main = (SoftKeyboardLsnedRelativeLayout) rootView;

            id = R.id.progress_count;
            RelativeLayout progressCount = ViewBindings.findChildViewById(rootView, id);
            if (progressCount == null) {
                break missingId;
            }

            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.rel_empty_state;
            LinearLayout relEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (relEmptyState == null) {
                break missingId;
            }

            id = R.id.rel_progress;
            RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
            if (relProgress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_empty_state;
            TextViewIranSansBold txtEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyState == null) {
                break missingId;
            }

            id = R.id.txt_emptyState;
            TextViewIranSansBold txtEmptyState1 = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyState1 == null) {
                break missingId;
            }

            id = R.id.txt_send_text;
            ImageViewSqr txtSendText = ViewBindings.findChildViewById(rootView, id);
            if (txtSendText == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned views. The root is cast again here
            // for the rootView field, so main and rootView end up as the same instance.
            return new FragmentChatBinding((SoftKeyboardLsnedRelativeLayout) rootView, cardSupport,
                    edittextMsg, imgBack, imgClose, imgEmail, imgWhatsapp, layoutTxt, main,
                    progressCount, rec, relEmptyState, relProgress, toolbar, txtEmptyState,
                    txtEmptyState1, txtSendText, txtTitle);
        }
        // Turns the numeric id into its resource name for the message. For example, if img_email
        // is absent, id still holds R.id.img_email and the message ends with id/img_email.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying the resource name, not
        // as a null field on a returned binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

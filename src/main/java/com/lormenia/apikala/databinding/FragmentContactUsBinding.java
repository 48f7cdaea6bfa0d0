/*
 * Binds the fragment_contact_us layout, whose root is a FrameLayout, to a binding that exposes its
 * single WebView. The inflate methods inflate the layout and pass the result to bind, which looks
 * the WebView up by id and throws with that id if it is absent.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;

public final class FragmentContactUsBinding implements ViewBinding {
    /**
     * Comes from a cast in bind, so a root of another class throws ClassCastException there.
     */
    private final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    private FragmentContactUsBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and attaching happens below, so the root
        // rather than the parent is bound.
        View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentContactUsBinding((FrameLayout) rootView, webView);
        }
        // There is only one lookup, so id here is always R.id.webView and the message ends with
        // id/webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

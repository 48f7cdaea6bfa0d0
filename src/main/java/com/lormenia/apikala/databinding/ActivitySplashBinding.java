/*
 * Binds the activity_splash layout's particle frame, retry row and text, loading indicator, and
 * logo and progress containers to typed fields. bind builds the binding from a root that an
 * inflate overload produces or that the caller supplies. It checks each required child in turn,
 * throws naming the first one missing, and constructs the binding only when all are found. The
 * layout root is held twice: privately for getRoot and in the public rootView field.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appgozar.fadeoutparticle.FadeOutParticleFrameLayout;
import com.lormenia.apikala.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FadeOutParticleFrameLayout fadeOutParticle;

  @NonNull
  public final LinearLayoutCompat layoutRetry;

  @NonNull
  public final AVLoadingIndicatorView prg;

  @NonNull
  public final RelativeLayout relLogo;

  @NonNull
  public final LinearLayout relProgress;

  /**
   * Not looked up by id. bind stores the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtRetry;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView_,
      @NonNull FadeOutParticleFrameLayout fadeOutParticle,
      @NonNull LinearLayoutCompat layoutRetry, @NonNull AVLoadingIndicatorView prg,
      @NonNull RelativeLayout relLogo, @NonNull LinearLayout relProgress,
      @NonNull RelativeLayout rootView, @NonNull TextView txtRetry) {
    this.rootView_ = rootView_;
    this.fadeOutParticle = fadeOutParticle;
    this.layoutRetry = layoutRetry;
    this.prg = prg;
    this.relLogo = relLogo;
    this.relProgress = relProgress;
    this.rootView = rootView;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the root is added by hand below. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fade_out_particle;
      // Each lookup sets id before searching, so a failed lookup leaves the block with that id
      // ready for the error message.
      FadeOutParticleFrameLayout fadeOutParticle = ViewBindings.findChildViewById(rootView, id);
      if (fadeOutParticle == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      LinearLayoutCompat layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.prg;
      AVLoadingIndicatorView prg = ViewBindings.findChildViewById(rootView, id);
      if (prg == null) {
        break missingId;
      }

      id = R.id.rel_logo;
      RelativeLayout relLogo = ViewBindings.findChildViewById(rootView, id);
      if (relLogo == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      LinearLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before txt_retry is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.txt_retry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      // The root is passed twice: the first argument fills the private rootView_, and the cast
      // local rootView_ fills the public rootView.
      return new ActivitySplashBinding((RelativeLayout) rootView, fadeOutParticle, layoutRetry, prg,
          relLogo, relProgress, rootView_, txtRetry);
    }
    // The message names only the first missing id in lookup order. For example, a root lacking
    // rel_logo and txt_retry reports rel_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

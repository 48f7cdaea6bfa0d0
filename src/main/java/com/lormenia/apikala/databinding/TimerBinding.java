/*
 * Gives typed access to the seven TextViews of the timer layout, which sit under a LinearLayout
 * root. The inflate methods build the view tree from R.layout.timer and pass its root to bind.
 * bind finds each child by id and returns a binding only when all seven are present; otherwise it
 * throws a NullPointerException naming the first id it could not find. getRoot returns that root
 * as the view to display.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;

public final class TimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  private TimerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvMonth,
      @NonNull TextView tvSecond, @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMonth = tvMonth;
    this.tvSecond = tvSecond;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach; attaching happens through addView below, so parent
    // must be non-null whenever attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id is set before each
    // search, so after a break it holds the id that was not found. For example, if tv_day and
    // tv_hour exist but tv_minute does not, id is R.id.tv_minute and the remaining four ids are
    // never searched.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new TimerBinding((LinearLayout) rootView, tvDay, tvHour, tvMinute, tvMonth, tvSecond,
          tvWeek, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

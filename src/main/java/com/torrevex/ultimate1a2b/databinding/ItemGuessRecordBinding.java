/*
 * Binds the item_guess_record layout, a LinearLayout root with three required TextViews exposed as
 * public final fields. Both inflate overloads inflate the layout and delegate to bind. bind checks
 * item_guess_record_compare_result, item_guess_record_guess_number and item_guess_record_time in
 * that order and throws a NullPointerException naming the first one that is missing. The binding
 * is built only when all three are found, so none of its fields is null.
 */
package com.torrevex.ultimate1a2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevex.ultimate1a2b.R;

public final class ItemGuessRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGuessRecordCompareResult;

  @NonNull
  public final TextView itemGuessRecordGuessNumber;

  @NonNull
  public final TextView itemGuessRecordTime;

  private ItemGuessRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGuessRecordCompareResult,
      @NonNull TextView itemGuessRecordGuessNumber, @NonNull TextView itemGuessRecordTime) {
    this.rootView = rootView;
    this.itemGuessRecordCompareResult = itemGuessRecordCompareResult;
    this.itemGuessRecordGuessNumber = itemGuessRecordGuessNumber;
    this.itemGuessRecordTime = itemGuessRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; a given parent still supplies its
    // layout params, and attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guess_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessRecordBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the missing view.
    int id;
    // A failed lookup breaks to the error path; if both the guess number and time views are
    // absent, the guess number id is the one reported, since it is checked first.
    missingId: {
      id = R.id.item_guess_record_compare_result;
      TextView itemGuessRecordCompareResult = ViewBindings.findChildViewById(rootView, id);
      if (itemGuessRecordCompareResult == null) {
        break missingId;
      }

      id = R.id.item_guess_record_guess_number;
      TextView itemGuessRecordGuessNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemGuessRecordGuessNumber == null) {
        break missingId;
      }

      id = R.id.item_guess_record_time;
      TextView itemGuessRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemGuessRecordTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemGuessRecordBinding((LinearLayout) rootView, itemGuessRecordCompareResult,
          itemGuessRecordGuessNumber, itemGuessRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

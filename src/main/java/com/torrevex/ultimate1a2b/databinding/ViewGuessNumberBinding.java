/*
 * Binds the view_guess_number layout, a ConstraintLayout root with six required children: the
 * TextViews guess_number and guess_number_position, and four views kept as plain View for the
 * frame, hint icon, lock icon and underline. Both inflate overloads inflate the layout and pass
 * its root to bind. bind checks the six ids in a fixed order and, at the first one missing, throws
 * a NullPointerException carrying its resource name. Otherwise it builds a binding whose fields
 * are all non-null and final.
 */
package com.torrevex.ultimate1a2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevex.ultimate1a2b.R;

public final class ViewGuessNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guessNumber;

  /**
   * This field and the next two, and the underline, are typed as plain View, so only View methods
   * such as visibility or background work on them without a cast.
   */
  @NonNull
  public final View guessNumberFrame;

  @NonNull
  public final View guessNumberHintIcon;

  @NonNull
  public final View guessNumberLockIcon;

  @NonNull
  public final TextView guessNumberPosition;

  @NonNull
  public final View guessNumberUnderline;

  /**
   * Private, so only bind creates instances, and only after all six lookups returned views.
   */
  private ViewGuessNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guessNumber,
      @NonNull View guessNumberFrame, @NonNull View guessNumberHintIcon,
      @NonNull View guessNumberLockIcon, @NonNull TextView guessNumberPosition,
      @NonNull View guessNumberUnderline) {
    this.rootView = rootView;
    this.guessNumber = guessNumber;
    this.guessNumberFrame = guessNumberFrame;
    this.guessNumberHintIcon = guessNumberHintIcon;
    this.guessNumberLockIcon = guessNumberLockIcon;
    this.guessNumberPosition = guessNumberPosition;
    this.guessNumberUnderline = guessNumberUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuessNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuessNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_guess_number, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the root is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuessNumberBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name whichever view was missing.
    int id;
    // Each missing view breaks out to the error path; the order of checks decides which id is
    // reported, e.g. guess_number_frame before guess_number_underline when both are absent.
    missingId: {
      id = R.id.guess_number;
      TextView guessNumber = ViewBindings.findChildViewById(rootView, id);
      if (guessNumber == null) {
        break missingId;
      }

      id = R.id.guess_number_frame;
      View guessNumberFrame = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberFrame == null) {
        break missingId;
      }

      id = R.id.guess_number_hint_icon;
      View guessNumberHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberHintIcon == null) {
        break missingId;
      }

      id = R.id.guess_number_lock_icon;
      View guessNumberLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberLockIcon == null) {
        break missingId;
      }

      id = R.id.guess_number_position;
      TextView guessNumberPosition = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberPosition == null) {
        break missingId;
      }

      id = R.id.guess_number_underline;
      View guessNumberUnderline = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberUnderline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewGuessNumberBinding((ConstraintLayout) rootView, guessNumber, guessNumberFrame,
          guessNumberHintIcon, guessNumberLockIcon, guessNumberPosition, guessNumberUnderline);
    }
    // getResourceName gives the id as package:type/entry, such as one ending in
    // id/guess_number_lock_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_bubble_flag layout, whose RelativeLayout root holds one required
 * AppCompatImageView with id flag. Both inflate overloads inflate the layout and delegate to bind,
 * which looks up flag and, if it is absent, throws a NullPointerException naming its id.
 */
package com.torrevex.ultimate1a2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevex.ultimate1a2b.R;

public final class ViewBubbleFlagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView flag;

  /**
   * Refers to the same RelativeLayout object as rootView, exposing the root as a public field
   * besides getRoot.
   */
  @NonNull
  public final RelativeLayout layout;

  private ViewBubbleFlagBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView flag,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.flag = flag;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBubbleFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBubbleFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.view_bubble_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBubbleFlagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flag;
      AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // Not looked up by id: it is the root itself, cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      RelativeLayout layout = (RelativeLayout) rootView;

      // rootView and layout receive the same object, so changes through either are seen through
      // both.
      return new ViewBubbleFlagBinding((RelativeLayout) rootView, flag, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

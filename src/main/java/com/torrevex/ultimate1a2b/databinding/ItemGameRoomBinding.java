/*
 * Binds the item_game_room layout, whose ConstraintLayout root holds one required TextView with id
 * game_room_name, exposed as gameRoomName. Both inflate overloads inflate the layout and hand the
 * root to bind; bind looks up the text view and, if it is absent, throws a NullPointerException
 * naming its id instead of building the binding.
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

public final class ItemGameRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameRoomName;

  private ItemGameRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameRoomName) {
    this.rootView = rootView;
    this.gameRoomName = gameRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent; attaching is
    // done separately only when asked.
    View root = inflater.inflate(R.layout.item_game_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRoomBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block reaches the error path; success returns from inside it.
    missingId: {
      id = R.id.game_room_name;
      TextView gameRoomName = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException.
      return new ItemGameRoomBinding((ConstraintLayout) rootView, gameRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

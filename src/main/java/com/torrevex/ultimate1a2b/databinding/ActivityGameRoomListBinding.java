/*
 * Gives typed access to the five child views of the activity_game_room_list layout and to its
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the result to bind,
 * and bind can also be called on a tree that other code has already inflated. bind looks up each
 * child by id in a fixed order and builds the binding only once every view is found. Otherwise it
 * throws, naming the first missing resource. All fields are final and set once in the private
 * constructor, so an instance always points at one view tree.
 */
package com.torrevex.ultimate1a2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torrevex.ultimate1a2b.R;

public final class ActivityGameRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton gameRoomCreate;

  @NonNull
  public final Group gameRoomEmptyGroup;

  @NonNull
  public final ImageView gameRoomEmptyImg;

  @NonNull
  public final TextView gameRoomEmptyTitle;

  @NonNull
  public final RecyclerView gameRoomRecyclerView;

  /**
   * Only bind calls this, and only after it has found every view under the root.
   */
  private ActivityGameRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton gameRoomCreate, @NonNull Group gameRoomEmptyGroup,
      @NonNull ImageView gameRoomEmptyImg, @NonNull TextView gameRoomEmptyTitle,
      @NonNull RecyclerView gameRoomRecyclerView) {
    this.rootView = rootView;
    this.gameRoomCreate = gameRoomCreate;
    this.gameRoomEmptyGroup = gameRoomEmptyGroup;
    this.gameRoomEmptyImg = gameRoomEmptyImg;
    this.gameRoomEmptyTitle = gameRoomEmptyTitle;
    this.gameRoomRecyclerView = gameRoomRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument overload with no parent, so the result is detached and gets
   * no layout params from a parent.
   */
  @NonNull
  public static ActivityGameRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_game_room_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRoomListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.game_room_create;
      FloatingActionButton gameRoomCreate = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomCreate == null) {
        break missingId;
      }

      id = R.id.game_room_empty_group;
      Group gameRoomEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomEmptyGroup == null) {
        break missingId;
      }

      id = R.id.game_room_empty_img;
      ImageView gameRoomEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomEmptyImg == null) {
        break missingId;
      }

      id = R.id.game_room_empty_title;
      TextView gameRoomEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomEmptyTitle == null) {
        break missingId;
      }

      id = R.id.game_room_recycler_view;
      RecyclerView gameRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityGameRoomListBinding((ConstraintLayout) rootView, gameRoomCreate,
          gameRoomEmptyGroup, gameRoomEmptyImg, gameRoomEmptyTitle, gameRoomRecyclerView);
    }
    // Turns the id left by the failed lookup into its full package:type/entry name. For example, a
    // missing game_room_empty_group produces a message that ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_main layout, so callers reach them without
 * repeated findViewById calls. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * looks up 25 required children by id in a fixed order and wraps the main_tutorial_view child in a
 * ViewTutorialBinding. It builds the instance only when every lookup succeeds; the first absent id
 * stops the search with a NullPointerException that names it. All fields are final, so a binding
 * keeps pointing at the same views for its whole lifetime.
 */
package com.torrevex.ultimate1a2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevex.ultimate1a2b.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
   * root it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInputConfirm;

  @NonNull
  public final ImageView btnInputEraser;

  @NonNull
  public final ImageView btnInputRandom;

  @NonNull
  public final LinearLayout guessNumberLayout;

  @NonNull
  public final HorizontalScrollView guessNumberScrollView;

  @NonNull
  public final RecyclerView guessRecordRecycleView;

  @NonNull
  public final TextView input0;

  @NonNull
  public final TextView input1;

  @NonNull
  public final TextView input2;

  @NonNull
  public final TextView input3;

  @NonNull
  public final TextView input4;

  @NonNull
  public final TextView input5;

  @NonNull
  public final TextView input6;

  @NonNull
  public final TextView input7;

  @NonNull
  public final TextView input8;

  @NonNull
  public final TextView input9;

  @NonNull
  public final TextView inputA;

  /**
   * Kept as a plain View rather than a subclass, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View inputAreaMask;

  @NonNull
  public final TextView inputB;

  @NonNull
  public final TextView inputC;

  @NonNull
  public final TextView inputD;

  @NonNull
  public final TextView inputE;

  @NonNull
  public final TextView inputF;

  /**
   * Not a view but a nested binding built over the main_tutorial_view child; that child and its
   * own children are reached through this object.
   */
  @NonNull
  public final ViewTutorialBinding mainTutorialView;

  @NonNull
  public final ImageView maskPlayGame;

  /**
   * Private, so instances come only from bind, which passes a value for every parameter only after
   * each lookup has returned a non-null view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnInputConfirm,
      @NonNull ImageView btnInputEraser, @NonNull ImageView btnInputRandom,
      @NonNull LinearLayout guessNumberLayout, @NonNull HorizontalScrollView guessNumberScrollView,
      @NonNull RecyclerView guessRecordRecycleView, @NonNull TextView input0,
      @NonNull TextView input1, @NonNull TextView input2, @NonNull TextView input3,
      @NonNull TextView input4, @NonNull TextView input5, @NonNull TextView input6,
      @NonNull TextView input7, @NonNull TextView input8, @NonNull TextView input9,
      @NonNull TextView inputA, @NonNull View inputAreaMask, @NonNull TextView inputB,
      @NonNull TextView inputC, @NonNull TextView inputD, @NonNull TextView inputE,
      @NonNull TextView inputF, @NonNull ViewTutorialBinding mainTutorialView,
      @NonNull ImageView maskPlayGame) {
    this.rootView = rootView;
    this.btnInputConfirm = btnInputConfirm;
    this.btnInputEraser = btnInputEraser;
    this.btnInputRandom = btnInputRandom;
    this.guessNumberLayout = guessNumberLayout;
    this.guessNumberScrollView = guessNumberScrollView;
    this.guessRecordRecycleView = guessRecordRecycleView;
    this.input0 = input0;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.inputA = inputA;
    this.inputAreaMask = inputAreaMask;
    this.inputB = inputB;
    this.inputC = inputC;
    this.inputD = inputD;
    this.inputE = inputE;
    this.inputF = inputF;
    this.mainTutorialView = mainTutorialView;
    this.maskPlayGame = maskPlayGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the activity_main root itself
    // rather than the parent; when a parent is given it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the root is added to it directly.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the error path below reports.
    int id;
    // Each failed lookup breaks out of this block to the error path, while the success path
    // returns from inside it, so reaching the code after the block always means a required view
    // was missing.
    missingId: {
      id = R.id.btn_input_confirm;
      // The generic return type lets the result be assigned to ImageView without a written cast; a
      // view of another class under this id fails that assignment with ClassCastException.
      ImageView btnInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnInputConfirm == null) {
        break missingId;
      }

      id = R.id.btn_input_eraser;
      ImageView btnInputEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnInputEraser == null) {
        break missingId;
      }

      id = R.id.btn_input_random;
      ImageView btnInputRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnInputRandom == null) {
        break missingId;
      }

      id = R.id.guess_number_layout;
      LinearLayout guessNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberLayout == null) {
        break missingId;
      }

      id = R.id.guess_number_scroll_view;
      HorizontalScrollView guessNumberScrollView = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberScrollView == null) {
        break missingId;
      }

      id = R.id.guess_record_recycle_view;
      RecyclerView guessRecordRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (guessRecordRecycleView == null) {
        break missingId;
      }

      // Lookups run in source order, which decides the id named when several are missing: if both
      // input_3 and input_B are absent, the message names input_3.
      id = R.id.input_0;
      TextView input0 = ViewBindings.findChildViewById(rootView, id);
      if (input0 == null) {
        break missingId;
      }

      id = R.id.input_1;
      TextView input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input_2;
      TextView input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input_3;
      TextView input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.input_4;
      TextView input4 = ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.input_5;
      TextView input5 = ViewBindings.findChildViewById(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.input_6;
      TextView input6 = ViewBindings.findChildViewById(rootView, id);
      if (input6 == null) {
        break missingId;
      }

      id = R.id.input_7;
      TextView input7 = ViewBindings.findChildViewById(rootView, id);
      if (input7 == null) {
        break missingId;
      }

      id = R.id.input_8;
      TextView input8 = ViewBindings.findChildViewById(rootView, id);
      if (input8 == null) {
        break missingId;
      }

      id = R.id.input_9;
      TextView input9 = ViewBindings.findChildViewById(rootView, id);
      if (input9 == null) {
        break missingId;
      }

      id = R.id.input_A;
      TextView inputA = ViewBindings.findChildViewById(rootView, id);
      if (inputA == null) {
        break missingId;
      }

      id = R.id.input_area_mask;
      View inputAreaMask = ViewBindings.findChildViewById(rootView, id);
      if (inputAreaMask == null) {
        break missingId;
      }

      id = R.id.input_B;
      TextView inputB = ViewBindings.findChildViewById(rootView, id);
      if (inputB == null) {
        break missingId;
      }

      id = R.id.input_C;
      TextView inputC = ViewBindings.findChildViewById(rootView, id);
      if (inputC == null) {
        break missingId;
      }

      id = R.id.input_D;
      TextView inputD = ViewBindings.findChildViewById(rootView, id);
      if (inputD == null) {
        break missingId;
      }

      id = R.id.input_E;
      TextView inputE = ViewBindings.findChildViewById(rootView, id);
      if (inputE == null) {
        break missingId;
      }

      id = R.id.input_F;
      TextView inputF = ViewBindings.findChildViewById(rootView, id);
      if (inputF == null) {
        break missingId;
      }

      id = R.id.main_tutorial_view;
      View mainTutorialView = ViewBindings.findChildViewById(rootView, id);
      if (mainTutorialView == null) {
        break missingId;
      }
      // The tutorial child is bound as soon as it is found, before mask_play_game is checked, so
      // an exception from ViewTutorialBinding.bind surfaces ahead of a missing mask_play_game.
      ViewTutorialBinding binding_mainTutorialView = ViewTutorialBinding.bind(mainTutorialView);

      id = R.id.mask_play_game;
      ImageView maskPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (maskPlayGame == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnInputConfirm, btnInputEraser,
          btnInputRandom, guessNumberLayout, guessNumberScrollView, guessRecordRecycleView, input0,
          input1, input2, input3, input4, input5, input6, input7, input8, input9, inputA,
          inputAreaMask, inputB, inputC, inputD, inputE, inputF, binding_mainTutorialView,
          maskPlayGame);
    }
    // Turns the integer id into its resource name of the form package:type/entry, e.g. ending in
    // id/input_area_mask when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a binding with all fields set or this exception, never a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the tutorial layout: its ConstraintLayout root, sixteen
 * TextViews with ids input_0 to input_9 and input_A to input_F, three ImageView buttons, four
 * GuessNumberView rows, two mask views, a scroll area and a RecyclerView for guess records.
 * Callers either use an inflate overload, which creates the layout and hands its root to bind, or
 * pass an existing root straight to bind. bind looks up every child by resource id in a fixed
 * order. It builds the binding only when all are found; the first absent view ends the lookups and
 * raises a NullPointerException naming it.
 */
package com.torrevex.ultimate1a2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.torrevex.ultimate1a2b.view.GuessNumberView;

/**
 * Every view field is final and set once by the private constructor, so a binding keeps the exact
 * views found when bind ran and never sees later changes to the tree.
 */
public final class ViewTutorialBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout, so binding
   * a root of any other type fails with a ClassCastException.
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

  /**
   * This field is only the list widget; its adapter and layout manager are not set here and must
   * be supplied by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView guessRecordRecycleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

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
   * Typed as a plain View, so only View methods such as visibility or click handling are available
   * on it without a cast.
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

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button tutorialGotIt;

  /**
   * The lookup only casts to GuessNumberView, so the view under tutorial_guess_number_1 in the
   * layout must be that class or one of its subclasses.
   */
  @NonNull
  public final GuessNumberView tutorialGuessNumber1;

  @NonNull
  public final GuessNumberView tutorialGuessNumber2;

  @NonNull
  public final GuessNumberView tutorialGuessNumber3;

  @NonNull
  public final GuessNumberView tutorialGuessNumber4;

  /**
   * Like inputAreaMask, a plain View.
   */
  @NonNull
  public final View tutorialMask;

  private ViewTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnInputConfirm,
      @NonNull ImageView btnInputEraser, @NonNull ImageView btnInputRandom,
      @NonNull LinearLayout guessNumberLayout, @NonNull HorizontalScrollView guessNumberScrollView,
      @NonNull RecyclerView guessRecordRecycleView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull TextView input0, @NonNull TextView input1,
      @NonNull TextView input2, @NonNull TextView input3, @NonNull TextView input4,
      @NonNull TextView input5, @NonNull TextView input6, @NonNull TextView input7,
      @NonNull TextView input8, @NonNull TextView input9, @NonNull TextView inputA,
      @NonNull View inputAreaMask, @NonNull TextView inputB, @NonNull TextView inputC,
      @NonNull TextView inputD, @NonNull TextView inputE, @NonNull TextView inputF,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull Button tutorialGotIt,
      @NonNull GuessNumberView tutorialGuessNumber1, @NonNull GuessNumberView tutorialGuessNumber2,
      @NonNull GuessNumberView tutorialGuessNumber3, @NonNull GuessNumberView tutorialGuessNumber4,
      @NonNull View tutorialMask) {
    this.rootView = rootView;
    this.btnInputConfirm = btnInputConfirm;
    this.btnInputEraser = btnInputEraser;
    this.btnInputRandom = btnInputRandom;
    this.guessNumberLayout = guessNumberLayout;
    this.guessNumberScrollView = guessNumberScrollView;
    this.guessRecordRecycleView = guessRecordRecycleView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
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
    this.textView = textView;
    this.textView2 = textView2;
    this.tutorialGotIt = tutorialGotIt;
    this.tutorialGuessNumber1 = tutorialGuessNumber1;
    this.tutorialGuessNumber2 = tutorialGuessNumber2;
    this.tutorialGuessNumber3 = tutorialGuessNumber3;
    this.tutorialGuessNumber4 = tutorialGuessNumber4;
    this.tutorialMask = tutorialMask;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is what callers add to a parent or
   * set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters from the XML are not
    // resolved against any container and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the layout root and bind would search the wrong view. The parent is still passed
    // so the root's layout parameters are created for that parent type.
    View root = inflater.inflate(R.layout.view_tutorial, parent, false);
    if (attachToParent) {
      // Callers must give a non-null parent whenever attachToParent is true, since this
      // dereferences parent directly.
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root containing the required ids, for example one inflated elsewhere; it never
   * returns null, and it throws instead of producing a partial binding.
   */
  @NonNull
  public static ViewTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out of this labelled block and so skips the return; control reaches
    // the code after the block only when a view is missing, and at that point id still holds the
    // id that failed.
    missingId: {
      id = R.id.btn_input_confirm;
      // findChildViewById searches the views below rootView for the id; the generic result is cast
      // to the declared type, so a view of the wrong class fails here with a ClassCastException
      // rather than returning null.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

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

      // This lookup runs between input_A and input_B; the order matters only for which id is
      // reported when several views are absent, since only the first missing one is named.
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tutorial_got_it;
      Button tutorialGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGotIt == null) {
        break missingId;
      }

      id = R.id.tutorial_guess_number_1;
      GuessNumberView tutorialGuessNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGuessNumber1 == null) {
        break missingId;
      }

      id = R.id.tutorial_guess_number_2;
      GuessNumberView tutorialGuessNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGuessNumber2 == null) {
        break missingId;
      }

      id = R.id.tutorial_guess_number_3;
      GuessNumberView tutorialGuessNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGuessNumber3 == null) {
        break missingId;
      }

      id = R.id.tutorial_guess_number_4;
      GuessNumberView tutorialGuessNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGuessNumber4 == null) {
        break missingId;
      }

      // Last lookup: if every earlier view exists but tutorial_mask is absent, id is
      // R.id.tutorial_mask when the block is left, no binding is created, and that id appears in
      // the exception.
      id = R.id.tutorial_mask;
      View tutorialMask = ViewBindings.findChildViewById(rootView, id);
      if (tutorialMask == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all children are found, so a
      // root of the wrong type is reported only when no view is missing.
      return new ViewTutorialBinding((ConstraintLayout) rootView, btnInputConfirm, btnInputEraser,
          btnInputRandom, guessNumberLayout, guessNumberScrollView, guessRecordRecycleView,
          imageView, imageView2, input0, input1, input2, input3, input4, input5, input6, input7,
          input8, input9, inputA, inputAreaMask, inputB, inputC, inputD, inputE, inputF, textView,
          textView2, tutorialGotIt, tutorialGuessNumber1, tutorialGuessNumber2, tutorialGuessNumber3,
          tutorialGuessNumber4, tutorialMask);
    }
    // Turns the numeric id into a readable name such as "com.torrevex.ultimate1a2b:id/input_A", so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as an unchecked exception; callers of bind or inflate do not get a
    // null binding to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

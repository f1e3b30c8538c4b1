/*
 * Binds the fifteen child views of the activity_game_room_setting layout to final fields under a
 * ConstraintLayout root. These include two BubbleSeekBars with paired ImageViews, a RadioGroup
 * with two RadioButtons, and several TextViews. Either inflate overload ends in bind, and bind is
 * also the entry point for a tree inflated elsewhere. bind checks the ids in the same order as the
 * fields and stops at the first absent view. So a binding is either fully populated or never
 * created. The class holds only these references and never reads or changes the views' contents.
 */
package com.torrevex.ultimate1a2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevex.ultimate1a2b.R;
import com.torrevex.ultimate1a2b.bubbleseekbar.BubbleSeekBar;

/**
 * Instances come only from bind, and getRoot returns the same root that bind received.
 */
public final class ActivityGameRoomSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ansRuleCountDecrease;

  @NonNull
  public final ImageView ansRuleCountIncrease;

  @NonNull
  public final BubbleSeekBar ansRuleCountSeekBar;

  @NonNull
  public final TextView ansRuleCountTitle;

  @NonNull
  public final ImageView ansRuleRangeDecrease;

  @NonNull
  public final ImageView ansRuleRangeIncrease;

  @NonNull
  public final BubbleSeekBar ansRuleRangeSeekBar;

  @NonNull
  public final TextView ansRuleRangeTitle;

  @NonNull
  public final Button ansRuleStart;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Stores the references unchanged. The argument order must match the call in bind: with four
   * ImageViews, five TextViews, two BubbleSeekBars and two RadioButtons among the parameters, a
   * swap would still compile and put a view in the wrong field.
   */
  private ActivityGameRoomSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ansRuleCountDecrease, @NonNull ImageView ansRuleCountIncrease,
      @NonNull BubbleSeekBar ansRuleCountSeekBar, @NonNull TextView ansRuleCountTitle,
      @NonNull ImageView ansRuleRangeDecrease, @NonNull ImageView ansRuleRangeIncrease,
      @NonNull BubbleSeekBar ansRuleRangeSeekBar, @NonNull TextView ansRuleRangeTitle,
      @NonNull Button ansRuleStart, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.ansRuleCountDecrease = ansRuleCountDecrease;
    this.ansRuleCountIncrease = ansRuleCountIncrease;
    this.ansRuleCountSeekBar = ansRuleCountSeekBar;
    this.ansRuleCountTitle = ansRuleCountTitle;
    this.ansRuleRangeDecrease = ansRuleRangeDecrease;
    this.ansRuleRangeIncrease = ansRuleRangeIncrease;
    this.ansRuleRangeSeekBar = ansRuleRangeSeekBar;
    this.ansRuleRangeTitle = ansRuleRangeTitle;
    this.ansRuleStart = ansRuleStart;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Returns the view passed to bind. On the inflate paths this is the freshly inflated layout
   * root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static ActivityGameRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root itself. Attaching,
    // when asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_game_room_setting, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRoomSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // When several views are absent, the exception names the earliest one in this sequence. For
      // example, ans_rule_count_decrease is reported before ans_rule_range_seek_bar.
      id = R.id.ans_rule_count_decrease;
      ImageView ansRuleCountDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleCountDecrease == null) {
        break missingId;
      }

      id = R.id.ans_rule_count_increase;
      ImageView ansRuleCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleCountIncrease == null) {
        break missingId;
      }

      id = R.id.ans_rule_count_seek_bar;
      BubbleSeekBar ansRuleCountSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleCountSeekBar == null) {
        break missingId;
      }

      id = R.id.ans_rule_count_title;
      TextView ansRuleCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleCountTitle == null) {
        break missingId;
      }

      id = R.id.ans_rule_range_decrease;
      ImageView ansRuleRangeDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleRangeDecrease == null) {
        break missingId;
      }

      id = R.id.ans_rule_range_increase;
      ImageView ansRuleRangeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleRangeIncrease == null) {
        break missingId;
      }

      id = R.id.ans_rule_range_seek_bar;
      BubbleSeekBar ansRuleRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.ans_rule_range_title;
      TextView ansRuleRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleRangeTitle == null) {
        break missingId;
      }

      id = R.id.ans_rule_start;
      Button ansRuleStart = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleStart == null) {
        break missingId;
      }

      // These lookups go by each button's own id, searching below the root. So they succeed
      // whether or not the buttons sit inside the RadioGroup that is looked up next.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The cast throws ClassCastException
      // if the layout root is some other type.
      return new ActivityGameRoomSettingBinding((ConstraintLayout) rootView, ansRuleCountDecrease,
          ansRuleCountIncrease, ansRuleCountSeekBar, ansRuleCountTitle, ansRuleRangeDecrease,
          ansRuleRangeIncrease, ansRuleRangeSeekBar, ansRuleRangeTitle, ansRuleStart, radioButton,
          radioButton2, radioGroup, textView3, textView4, textView5);
    }
    // Converts the numeric id left by the failed lookup into a readable package:type/entry string
    // for the message. On this path no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

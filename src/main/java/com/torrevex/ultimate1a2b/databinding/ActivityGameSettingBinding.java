/*
 * Collects typed references to the twenty child views of the activity_game_setting layout under a
 * ConstraintLayout root. These include three Switches, two BubbleSeekBars with paired ImageViews,
 * a Group with preview texts and images, and three Buttons. Callers reach it through inflate,
 * which inflates the layout and hands it to bind, or through bind on a tree they already hold.
 * bind looks up every id in a fixed sequence and builds the object only after all twenty are
 * found. Otherwise it reports the first absent id by resource name. The child fields are public
 * and final, while the root stays private behind getRoot.
 */
package com.torrevex.ultimate1a2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevex.ultimate1a2b.R;
import com.torrevex.ultimate1a2b.bubbleseekbar.BubbleSeekBar;

/**
 * bind keeps no cache. Each call creates a new instance over the same views, and instances share
 * no state.
 */
public final class ActivityGameSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch ansRuleAutoHintSw;

  @NonNull
  public final ImageView ansRuleCountDecrease;

  @NonNull
  public final ImageView ansRuleCountIncrease;

  @NonNull
  public final BubbleSeekBar ansRuleCountSeekBar;

  @NonNull
  public final TextView ansRuleCountTitle;

  @NonNull
  public final Button ansRuleDefault;

  @NonNull
  public final Switch ansRuleHintCoverSw;

  @NonNull
  public final ImageView ansRulePreviewColorNecessary;

  @NonNull
  public final ImageView ansRulePreviewColorUnnecessary;

  @NonNull
  public final Group ansRulePreviewGroup;

  @NonNull
  public final TextView ansRulePreviewNecessary;

  @NonNull
  public final TextView ansRulePreviewTitle;

  @NonNull
  public final TextView ansRulePreviewUnnecessary;

  @NonNull
  public final Button ansRuleRandom;

  @NonNull
  public final ImageView ansRuleRangeDecrease;

  @NonNull
  public final ImageView ansRuleRangeIncrease;

  @NonNull
  public final BubbleSeekBar ansRuleRangeSeekBar;

  @NonNull
  public final TextView ansRuleRangeTitle;

  @NonNull
  public final Switch ansRuleShowTimeSw;

  @NonNull
  public final Button ansRuleStart;

  /**
   * The parameter order mirrors the field order and the call in bind. There are six ImageViews,
   * five TextViews and three each of Switch and Button, so a misordered argument would still
   * compile and bind the wrong view to a field.
   */
  private ActivityGameSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch ansRuleAutoHintSw, @NonNull ImageView ansRuleCountDecrease,
      @NonNull ImageView ansRuleCountIncrease, @NonNull BubbleSeekBar ansRuleCountSeekBar,
      @NonNull TextView ansRuleCountTitle, @NonNull Button ansRuleDefault,
      @NonNull Switch ansRuleHintCoverSw, @NonNull ImageView ansRulePreviewColorNecessary,
      @NonNull ImageView ansRulePreviewColorUnnecessary, @NonNull Group ansRulePreviewGroup,
      @NonNull TextView ansRulePreviewNecessary, @NonNull TextView ansRulePreviewTitle,
      @NonNull TextView ansRulePreviewUnnecessary, @NonNull Button ansRuleRandom,
      @NonNull ImageView ansRuleRangeDecrease, @NonNull ImageView ansRuleRangeIncrease,
      @NonNull BubbleSeekBar ansRuleRangeSeekBar, @NonNull TextView ansRuleRangeTitle,
      @NonNull Switch ansRuleShowTimeSw, @NonNull Button ansRuleStart) {
    this.rootView = rootView;
    this.ansRuleAutoHintSw = ansRuleAutoHintSw;
    this.ansRuleCountDecrease = ansRuleCountDecrease;
    this.ansRuleCountIncrease = ansRuleCountIncrease;
    this.ansRuleCountSeekBar = ansRuleCountSeekBar;
    this.ansRuleCountTitle = ansRuleCountTitle;
    this.ansRuleDefault = ansRuleDefault;
    this.ansRuleHintCoverSw = ansRuleHintCoverSw;
    this.ansRulePreviewColorNecessary = ansRulePreviewColorNecessary;
    this.ansRulePreviewColorUnnecessary = ansRulePreviewColorUnnecessary;
    this.ansRulePreviewGroup = ansRulePreviewGroup;
    this.ansRulePreviewNecessary = ansRulePreviewNecessary;
    this.ansRulePreviewTitle = ansRulePreviewTitle;
    this.ansRulePreviewUnnecessary = ansRulePreviewUnnecessary;
    this.ansRuleRandom = ansRuleRandom;
    this.ansRuleRangeDecrease = ansRuleRangeDecrease;
    this.ansRuleRangeIncrease = ansRuleRangeIncrease;
    this.ansRuleRangeSeekBar = ansRuleRangeSeekBar;
    this.ansRuleRangeTitle = ansRuleRangeTitle;
    this.ansRuleShowTimeSw = ansRuleShowTimeSw;
    this.ansRuleStart = ansRuleStart;
  }

  /**
   * Returns the exact view bind was called with, typed as ConstraintLayout because bind cast it
   * before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The result is detached, and its root
   * gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityGameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. A non-null parent still supplies its layout params, and any
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_game_setting, parent, false);
    // attachToParent true requires a non-null parent. Otherwise addView throws
    // NullPointerException and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // This is the same bind that callers use for an existing tree, so a layout missing any
    // required id fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityGameSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // Each findChildViewById call searches the root's descendants for the id and returns null
      // when nothing matches. That null is the only trigger for the breaks below.
      id = R.id.ans_rule_auto_hint_sw;
      Switch ansRuleAutoHintSw = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleAutoHintSw == null) {
        break missingId;
      }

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

      id = R.id.ans_rule_default;
      Button ansRuleDefault = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleDefault == null) {
        break missingId;
      }

      id = R.id.ans_rule_hint_cover_sw;
      Switch ansRuleHintCoverSw = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleHintCoverSw == null) {
        break missingId;
      }

      id = R.id.ans_rule_preview_color_necessary;
      ImageView ansRulePreviewColorNecessary = ViewBindings.findChildViewById(rootView, id);
      if (ansRulePreviewColorNecessary == null) {
        break missingId;
      }

      id = R.id.ans_rule_preview_color_unnecessary;
      ImageView ansRulePreviewColorUnnecessary = ViewBindings.findChildViewById(rootView, id);
      if (ansRulePreviewColorUnnecessary == null) {
        break missingId;
      }

      id = R.id.ans_rule_preview_group;
      Group ansRulePreviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (ansRulePreviewGroup == null) {
        break missingId;
      }

      id = R.id.ans_rule_preview_necessary;
      TextView ansRulePreviewNecessary = ViewBindings.findChildViewById(rootView, id);
      if (ansRulePreviewNecessary == null) {
        break missingId;
      }

      id = R.id.ans_rule_preview_title;
      TextView ansRulePreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ansRulePreviewTitle == null) {
        break missingId;
      }

      id = R.id.ans_rule_preview_unnecessary;
      TextView ansRulePreviewUnnecessary = ViewBindings.findChildViewById(rootView, id);
      if (ansRulePreviewUnnecessary == null) {
        break missingId;
      }

      // Suppose ans_rule_random and ans_rule_show_time_sw were both missing. Every earlier check
      // passes, this lookup returns null, and the exception names ans_rule_random, because the
      // later lookup is never reached.
      id = R.id.ans_rule_random;
      Button ansRuleRandom = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleRandom == null) {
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

      id = R.id.ans_rule_show_time_sw;
      Switch ansRuleShowTimeSw = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleShowTimeSw == null) {
        break missingId;
      }

      id = R.id.ans_rule_start;
      Button ansRuleStart = ViewBindings.findChildViewById(rootView, id);
      if (ansRuleStart == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityGameSettingBinding((ConstraintLayout) rootView, ansRuleAutoHintSw,
          ansRuleCountDecrease, ansRuleCountIncrease, ansRuleCountSeekBar, ansRuleCountTitle,
          ansRuleDefault, ansRuleHintCoverSw, ansRulePreviewColorNecessary,
          ansRulePreviewColorUnnecessary, ansRulePreviewGroup, ansRulePreviewNecessary,
          ansRulePreviewTitle, ansRulePreviewUnnecessary, ansRuleRandom, ansRuleRangeDecrease,
          ansRuleRangeIncrease, ansRuleRangeSeekBar, ansRuleRangeTitle, ansRuleShowTimeSw,
          ansRuleStart);
    }
    // getResourceName turns the leftover id into its full package:type/entry name, so the message
    // points at the layout entry that must be restored or renamed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

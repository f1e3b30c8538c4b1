/*
 * Lets the player choose how many digits the secret answer has and the highest digit value
 * allowed, then starts a new game. Two BubbleSeekBars hold the count and the range, and one shared
 * listener plus the arrow buttons move one bar when the other would leave the range below count
 * minus one. That spare room is what produceAnswer needs to find enough distinct digits. Switches
 * and colour pickers write the timer and auto-hint options to PrefUtils as they change. Starting a
 * game stores the rules, builds the answer from them, clears old hint and database state, and
 * passes the values to MainActivity in an Intent.
 */
package com.torrevex.ultimate1a2b.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.torrevex.ultimate1a2b.R
import com.torrevex.ultimate1a2b.toHexString
import com.torrevex.ultimate1a2b.bubbleseekbar.BubbleSeekBar
import com.torrevex.ultimate1a2b.database.GameRoomDatabase
import com.torrevex.ultimate1a2b.databinding.ActivityGameSettingBinding
import com.torrevex.ultimate1a2b.helper.GameHelper
import com.torrevex.ultimate1a2b.utils.GameSettingUtils
import com.torrevex.ultimate1a2b.utils.PrefUtils
import com.torrevex.ultimate1a2b.view.BubbleFlag
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Settings screen whose seek bar positions are restored from PrefUtils in initView and saved back
 * in onPause.
 */
class AnswerRuleSettingActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs, so every listener below can use it. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGameSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGameSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The views are set up even when the redirect below follows, so onPause still finds bound
        // seek bars to save.
        initView()

        // 手動打開設定頁面沒作答的話，直接回到主頁
        if (!PrefUtils.isInAnswerRuleSetting) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra(GameSettingUtils.CURRENT_ANSWER_COUNT, PrefUtils.currentAnswerCount)
            intent.putExtra(GameSettingUtils.CURRENT_ANSWER_RANGE, PrefUtils.currentAnswerRange)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Saves the bar positions so the next initView restores them through lastAnswerCount and
     * lastAnswerRange.
     */
    override fun onPause() {
        super.onPause()

        // 儲存上次設定參數
        PrefUtils.lastAnswerCount = binding.ansRuleCountSeekBar.progress
        PrefUtils.lastAnswerRange = binding.ansRuleRangeSeekBar.progress
    }

    private fun initView() {
        supportActionBar?.setTitle(getString(R.string.ans_rule))

        // The titles are first filled from the layout's own progress, before the saved values are
        // applied.
        binding.ansRuleCountTitle.text = getString(R.string.ans_count_title, binding.ansRuleCountSeekBar.progress.toString())
        binding.ansRuleRangeTitle.text = getString(R.string.ans_range_title, binding.ansRuleRangeSeekBar.progress.toHexString())

        binding.ansRuleCountSeekBar.setOnProgressChangedListener(onSettingSeekBarChanged)
        binding.ansRuleRangeSeekBar.setOnProgressChangedListener(onSettingSeekBarChanged)

        binding.ansRuleCountSeekBar.setProgress(PrefUtils.lastAnswerCount.toFloat())
        binding.ansRuleRangeSeekBar.setProgress(PrefUtils.lastAnswerRange.toFloat())

        binding.ansRuleCountIncrease.setOnClickListener(onArrowClickListener)
        binding.ansRuleCountDecrease.setOnClickListener(onArrowClickListener)
        binding.ansRuleRangeIncrease.setOnClickListener(onArrowClickListener)
        binding.ansRuleRangeDecrease.setOnClickListener(onArrowClickListener)

        // The switch is set before its listener is attached, so restoring the saved state does not
        // write it back to PrefUtils. The hint-cover switch below uses the same order.
        binding.ansRuleShowTimeSw.isChecked = PrefUtils.isShowTime
        binding.ansRuleShowTimeSw.setOnCheckedChangeListener { buttonView, isChecked ->
            PrefUtils.isShowTime = isChecked
        }

        // Besides showing or hiding the colour preview, turning this on or off also stores the
        // current colour of the unnecessary-hint preview.
        binding.ansRuleAutoHintSw.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.ansRulePreviewGroup.visibility = View.VISIBLE
            } else {
                binding.ansRulePreviewGroup.visibility = View.GONE
            }
            PrefUtils.isAutoHint = isChecked

            PrefUtils.autoHintColorUnnecessary = binding.ansRulePreviewUnnecessary.currentTextColor
        }
        // This runs after the listener is attached. If the saved value differs from the layout
        // state, the listener fires, sets the preview group's visibility and stores the preview's
        // colour, so the saved colour is put on the preview first. CompoundButton does not call it
        // when the state is unchanged.
        binding.ansRulePreviewUnnecessary.setTextColor(PrefUtils.autoHintColorUnnecessary)
        binding.ansRuleAutoHintSw.isChecked = PrefUtils.isAutoHint

        binding.ansRulePreviewColorUnnecessary.setOnClickListener {
            showColorPickerDialog(binding.ansRulePreviewUnnecessary)
        }

        // The necessary-hint preview gets its saved colour directly, because no switch listener
        // reads it.
        binding.ansRulePreviewNecessary.setTextColor(PrefUtils.autoHintColorNecessary)
        binding.ansRulePreviewColorNecessary.setOnClickListener {
            showColorPickerDialog(binding.ansRulePreviewNecessary)
        }

        binding.ansRuleHintCoverSw.isChecked = PrefUtils.isAutoHintCoverCustom
        binding.ansRuleHintCoverSw.setOnCheckedChangeListener { buttonView, isChecked ->
            PrefUtils.isAutoHintCoverCustom = isChecked
        }
    }

    /**
     * One handler serves all four arrow buttons and tells them apart by view id. Increase is the
     * default direction in changeSeekBarProgress.
     */
    private val onArrowClickListener = View.OnClickListener {
        when (it.id) {
            binding.ansRuleCountIncrease.id -> {
                changeSeekBarProgress(binding.ansRuleCountSeekBar)
            }
            binding.ansRuleCountDecrease.id -> {
                changeSeekBarProgress(binding.ansRuleCountSeekBar, false)
            }
            binding.ansRuleRangeIncrease.id -> {
                changeSeekBarProgress(binding.ansRuleRangeSeekBar)
            }
            binding.ansRuleRangeDecrease.id -> {
                changeSeekBarProgress(binding.ansRuleRangeSeekBar, false)
            }
        }
    }

    /**
     * Shared by both seek bars. Only onProgressChanged does any work; the two other callbacks are
     * left empty.
     */
    private val onSettingSeekBarChanged = object : BubbleSeekBar.OnProgressChangedListener {
        override fun onProgressChanged(
            bubbleSeekBar: BubbleSeekBar?,
            progress: Int,
            progressFloat: Float,
            fromUser: Boolean
        ) {
            when (bubbleSeekBar?.id) {
                binding.ansRuleCountSeekBar.id -> {
                    binding.ansRuleCountTitle.text =
                        getString(R.string.ans_count_title, binding.ansRuleCountSeekBar.progress.toString())
                    // The necessary-hint preview text follows the count, so a count of 4 shows
                    // "0A4B".
                    binding.ansRulePreviewNecessary.text =
                        "0A${binding.ansRuleCountSeekBar.progress}B"

                    // Pulls the range down to count minus one when it falls behind. For example,
                    // moving the count to 6 while the range is 4 sets the range to 5.
                    if (binding.ansRuleRangeSeekBar.progress < progress) {
                        binding.ansRuleRangeSeekBar.setProgress(progress - 1f)
                    }
                }
                binding.ansRuleRangeSeekBar.id -> {
                    // If the user drags the range below the count, the count is lowered to range
                    // plus one instead. For example, count 5 with the range dragged to 3 sets the
                    // count to 4. In that case the range title is not refreshed here.
                    if (progress < binding.ansRuleCountSeekBar.progress && fromUser) {
                        binding.ansRuleCountSeekBar.setProgress(progress + 1f)
                    } else {
                        binding.ansRuleRangeTitle.text =
                            getString(R.string.ans_range_title, binding.ansRuleRangeSeekBar.progress.toHexString())
                    }
                }
            }
        }

        override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
        }

        override fun getProgressOnFinally(
            bubbleSeekBar: BubbleSeekBar?,
            progress: Int,
            progressFloat: Float,
            fromUser: Boolean
        ) {
        }
    }

    /**
     * Moves a bar one step, but only if it is still inside its min and max; at either end a click
     * does nothing.
     */
    private fun changeSeekBarProgress(seekBar: BubbleSeekBar, isIncrease: Boolean = true) {
        when {
            (seekBar.progress < seekBar.max) and isIncrease -> {
                seekBar.setProgress(seekBar.progress + 1f)
            }
            (seekBar.progress > seekBar.min) and !isIncrease -> {
                // Before the range steps down, the count is lowered first if the range is already
                // below it. For example, with count 4 and range 3, a decrease makes the count 3
                // and then the range 2.
                if (seekBar.id == binding.ansRuleRangeSeekBar.id &&
                    seekBar.progress < binding.ansRuleCountSeekBar.progress
                ) {
                    binding.ansRuleCountSeekBar.setProgress(binding.ansRuleCountSeekBar.progress - 1f)
                }
                seekBar.setProgress(seekBar.progress - 1f)
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. The three buttons handle default rules, random rules
     * and starting the game.
     */
    fun onRuleButtonClick(buttonView: View) {
        when (buttonView.id) {
            R.id.ans_rule_default -> {
                binding.ansRuleCountSeekBar.setProgress(GameSettingUtils.DEFAULT_ANS_COUNT.toFloat())
                binding.ansRuleRangeSeekBar.setProgress(GameSettingUtils.DEFAULT_ANS_RANGE.toFloat())
            }
            R.id.ans_rule_random -> {
                // nextInt excludes its upper bound, so max + 1 lets the count land on max itself.
                binding.ansRuleCountSeekBar.setProgress(
                    Random.nextInt(
                        binding.ansRuleCountSeekBar.min.toInt(),
                        (binding.ansRuleCountSeekBar.max + 1).toInt()
                    ).toFloat()
                )
                // This is set after the count, so it reads the new count. The range is drawn from
                // count through max, for example 4 to 15 when the count is 4 and max is 15. It
                // falls back to max when the count already reaches it.
                binding.ansRuleRangeSeekBar.setProgress(
                    when {
                        binding.ansRuleCountSeekBar.progress >= binding.ansRuleRangeSeekBar.max -> {
                            binding.ansRuleRangeSeekBar.max
                        }
                        else -> {
                            Random.nextInt(
                                binding.ansRuleCountSeekBar.progress,
                                (binding.ansRuleRangeSeekBar.max + 1).toInt()
                            ).toFloat().coerceAtMost(binding.ansRuleRangeSeekBar.max)
                        }
                    }
                )
            }
            R.id.ans_rule_start -> {
                // Clears the previous game's time, give-up and end flags before the new game
                // starts.
                PrefUtils.nowGameSeconds = 0L
                PrefUtils.isGiveUp = false
                PrefUtils.isEndGame = false

                // These must be stored before produceAnswer runs, because it reads the count and
                // range from PrefUtils rather than from the bars.
                PrefUtils.currentAnswerCount = binding.ansRuleCountSeekBar.progress
                PrefUtils.currentAnswerRange = binding.ansRuleRangeSeekBar.progress
                // produce right answer
                PrefUtils.currentAnswer = produceAnswer()

                GameHelper.clearNumberHintColorMap()

                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(GameSettingUtils.CURRENT_ANSWER_COUNT, PrefUtils.currentAnswerCount)
                intent.putExtra(GameSettingUtils.CURRENT_ANSWER_RANGE, PrefUtils.currentAnswerRange)
                intent.putExtra(GameSettingUtils.CURRENT_ANSWER, PrefUtils.currentAnswer)

                // GlobalScope keeps the deletion running after finish() destroys this activity. It
                // empties the guess records and both number-state tables.
                GlobalScope.launch {
                    val gameRoomDatabase = GameRoomDatabase.getInstance(application)
                    gameRoomDatabase.GuessResultRecordDao().deleteAllRecords()
                    gameRoomDatabase.InputNumberStateDao().deleteAllNumberStates()
                    gameRoomDatabase.GuessNumberStateDao().deleteAllNumberStates()
                }

                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Builds the answer one digit at a time. Each digit is drawn from 0 to currentAnswerRange and
     * redrawn until it has not been used yet, then appended after toHexString. The loop can only
     * finish if range + 1 is at least the count; for example, count 4 and range 9 gives four
     * different digits out of ten.
     */
    private fun produceAnswer(): String {
        var ans = ""
        val numSet = HashSet<Int>()
        for (ansDigit in 1..PrefUtils.currentAnswerCount) {
            var n: Int
            do {
                n = Random.nextInt(PrefUtils.currentAnswerRange + 1)
            } while (numSet.contains(n))
            ans += n.toHexString()
            numSet.add(n)
        }
        return ans
    }

    private fun showColorPickerDialog(triggerView: TextView) {
        // A sample of the triggering preview's text, placed at the end of the picker view. It
        // shows the colour live while the picker moves.
        val previewText = TextView(this).apply {
            text = triggerView.text
            TextViewCompat.setTextAppearance(
                this,
                android.R.style.TextAppearance_Large
            )

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
        }

        val builder = ColorPickerDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
            .setTitle(getString(R.string.color_picker_dialog_title))
            .setPreferenceName("ColorPickerDialog")
            .setPositiveButton(R.string.confirm,
                ColorEnvelopeListener { envelope, fromUser ->
                    when (triggerView.id) {
                        binding.ansRulePreviewNecessary.id -> {
                            PrefUtils.autoHintColorNecessary = previewText.currentTextColor
                        }
                        binding.ansRulePreviewUnnecessary.id -> {
                            PrefUtils.autoHintColorUnnecessary = previewText.currentTextColor
                        }
                    }
                    triggerView.setTextColor(previewText.currentTextColor)
                })
            .setNegativeButton(getString(R.string.cancel)) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            .attachAlphaSlideBar(false)

        builder.colorPickerView.flagView = BubbleFlag(this, R.layout.view_bubble_flag)
        builder.colorPickerView.setSelectorDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_color_selector, null)
        )

        // Every colour change from the picker is mirrored onto previewText, and null envelopes are
        // ignored.
        builder.colorPickerView.setColorListener(
            ColorEnvelopeListener { envelope, fromUser ->
                if (envelope != null) {
                    previewText.setTextColor(envelope.color)
                }
            })
        builder.colorPickerView.addView(previewText)

        builder.show()
        // The selector is moved to the top-left coordinate once the dialog has been shown.
        builder.colorPickerView.setCoordinate(0, 0)
    }
}

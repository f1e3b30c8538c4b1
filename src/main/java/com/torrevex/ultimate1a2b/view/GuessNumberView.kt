/*
 * Displays one guess slot: framed guess text, an optional position label, a hint icon and a lock
 * icon. Setting guessNumber writes the text and recolors it by its first character. Selection is
 * mirrored onto the frame. Locking only takes effect once a guess is present.
 */
package com.torrevex.ultimate1a2b.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torrevex.ultimate1a2b.R
import com.torrevex.ultimate1a2b.databinding.ViewGuessNumberBinding
import com.torrevex.ultimate1a2b.helper.GameHelper

class GuessNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewGuessNumberBinding.inflate(LayoutInflater.from(context), this, true)
    var isLocked = false
        set(locked) {
            // While the text is empty, both the backing field and the icon stay unchanged.
            if (guessNumberText.text.isNotEmpty()) {
                field = locked
                // Unlocking goes through the same helper, which hides the icon when the flag is
                // false.
                setStateIcon(field, ContextCompat.getDrawable(context, R.drawable.ic_guess_number_lock))
            }
        }
    var isUseHint = false
        set(useHint) {
            field = useHint
            // Setting false restores neither the hint icon nor the position label.
            if (field) {
                binding.guessNumberHintIcon.visibility = VISIBLE
                guessNumberPosition.visibility = INVISIBLE
            }
        }
    private var isShowPosition = false
    var answer = "0"

    private val guessNumberFrame: View = binding.guessNumberFrame
    private val guessNumberText: TextView = binding.guessNumber
    private val guessNumberPosition: TextView = binding.guessNumberPosition
    private val guessNumberLockIcon: View = binding.guessNumberLockIcon

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        guessNumberFrame.isSelected = selected
    }

    fun setPositionText(text: String) {
        guessNumberPosition.text = text
        guessNumberPosition.visibility = VISIBLE
        isShowPosition = true
    }

    fun setHintNumber(hint: String) {
        // Hint mode hides the position label even if setPositionText showed it.
        isUseHint = true
        guessNumberText.hint = hint
    }

    fun isGuessEmpty() = guessNumberText.text.isEmpty()

    var guessNumber: String
        get() = guessNumberText.text.toString()
        set(guess) {
            // An empty string is ignored, so clearing must go through clearGuessNumber.
            if (guess.isNotEmpty()) {
                guessNumberText.text = guess
                colorGuessNumber()
            }
        }

    fun clearGuessNumber() {
        guessNumberText.text = null
    }

    private fun setStateIcon(iconVisible: Boolean, drawableSrc: Drawable?) {
        if (iconVisible) {
            // A missing drawable falls back to a transparent background.
            guessNumberLockIcon.background = drawableSrc ?: ColorDrawable(Color.TRANSPARENT)
            guessNumberLockIcon.visibility = VISIBLE
        } else {
            guessNumberLockIcon.visibility = INVISIBLE
        }
    }

    // Tints the guess with the hint color mapped to its first digit.
    private fun colorGuessNumber() {
        // Reset first so a character with no map entry drops any earlier tint.
        guessNumberText.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
        GameHelper.numberHintColorMap.entries.forEach {
            // Only the first character is compared. The text is non-empty here because guessNumber
            // never writes an empty string.
            if (it.key == guessNumberText.text[0]) {
                val hintColor = GameHelper.numberHintColorMap[it.key]
                if (hintColor != null) {
                    guessNumberText.setTextColor(hintColor)
                }
            }
        }
    }
}

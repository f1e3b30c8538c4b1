/*
 * Drives the answer-rule screen through its arrows, seek bars, colour pickers, switches, default
 * and random buttons, and checks that the titles and preview follow, that the choices persist in
 * PrefUtils across a reopen, and that count and range stay coupled. Starting a game is checked to
 * store the rule, clear the previous records and colours, and draw an answer of the chosen shape.
 */
package com.torrevex.ultimate1a2b

import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import com.torrevex.ultimate1a2b.helper.GameHelper
import com.torrevex.ultimate1a2b.model.GuessResultRecord
import com.torrevex.ultimate1a2b.utils.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RuleScreenTest : AppTest() {

    @Test
    fun ruleScreenStepsTheBarsAndRemembersThem() {
        val screen = openRuleScreen()
        with(screen.get().binding) {
            assertEquals("Number of digits: 4", ansRuleCountTitle.text)
            assertEquals("Digits from 0 to 9", ansRuleRangeTitle.text)
            ansRuleCountIncrease.performClick()
            // From the default range of 9, three steps reach 12, shown as the hex digit C.
            repeat(3) { ansRuleRangeIncrease.performClick() }
            assertEquals("Number of digits: 5", ansRuleCountTitle.text)
            assertEquals("Digits from 0 to C", ansRuleRangeTitle.text)
            // With five digits, the preview shows all of them as B.
            assertEquals("0A5B", ansRulePreviewNecessary.text)
            repeat(5) { ansRuleRangeIncrease.performClick() }
            // Five more steps would reach 17, but the bar stops at 15.
            assertEquals(15, ansRuleRangeSeekBar.progress)

            val green = ansRulePreviewNecessary.currentTextColor
            ansRulePreviewColorNecessary.performClick()
            press(DialogInterface.BUTTON_POSITIVE)
            assertNotEquals(green, PrefUtils.autoHintColorNecessary)
            // The preview text takes the colour the picker stored.
            assertEquals(PrefUtils.autoHintColorNecessary, ansRulePreviewNecessary.currentTextColor)
            ansRulePreviewColorUnnecessary.performClick()
            press(DialogInterface.BUTTON_POSITIVE)

            ansRuleAutoHintSw.performClick()
            // Turning auto-hint off hides the whole preview group.
            assertEquals(View.GONE, ansRulePreviewGroup.visibility)
            ansRuleShowTimeSw.performClick()
            assertFalse(PrefUtils.isAutoHint || PrefUtils.isShowTime)
        }
        // Captured before destroying so the reopened screen can be compared against it.
        val unnecessary = PrefUtils.autoHintColorUnnecessary
        screen.pause().stop().destroy()

        with(openRuleScreen().get().binding) {
            // The switch is restored off: the picked colour stays.
            assertEquals(unnecessary, PrefUtils.autoHintColorUnnecessary)
            assertEquals(unnecessary, ansRulePreviewUnnecessary.currentTextColor)
            // The count bar's progress is the number of digits, while the range bar's progress is
            // the highest digit (15 for F).
            assertEquals(5, ansRuleCountSeekBar.progress)
            assertEquals(15, ansRuleRangeSeekBar.progress)
            assertFalse(ansRuleAutoHintSw.isChecked)
            ansRuleDefault.performClick()
            assertEquals(4, ansRuleCountSeekBar.progress)
            // These match the defaults shown at 140 and 141.
            assertEquals(9, ansRuleRangeSeekBar.progress)
        }
    }

    @Test
    fun rangeStaysAtLeastCountLessOne() {
        with(openRuleScreen().get().binding) {
            // Lowering range past count - 1 with its arrow takes count down first.
            repeat(7) { ansRuleRangeDecrease.performClick() }
            assertEquals(3, ansRuleCountSeekBar.progress)
            assertEquals(2, ansRuleRangeSeekBar.progress)
            // Raising count past range + 1 pulls range up.
            repeat(3) { ansRuleCountIncrease.performClick() }
            // Count goes from 3 to 6, and each step pulls range up to count - 1, which ends at 5.
            assertEquals(5, ansRuleRangeSeekBar.progress)
            assertEquals("Digits from 0 to 5", ansRuleRangeTitle.text)
            // Dragging range to its start pulls count down to one.
            val bar = ansRuleRangeSeekBar
            // A press and release at the bar's left edge sets progress 0, which drags the count
            // down to 1.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, bar.height / 2f, 0))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, bar.height / 2f, 0))
            assertEquals(0, bar.progress)
            assertEquals(1, ansRuleCountSeekBar.progress)
            assertEquals("Digits from 0 to 0", ansRuleRangeTitle.text)
            // The arrows stop at the bars' ends.
            ansRuleCountDecrease.performClick()
            assertEquals(1, ansRuleCountSeekBar.progress)

            repeat(50) {
                ansRuleRandom.performClick()
                val count = ansRuleCountSeekBar.progress
                val range = ansRuleRangeSeekBar.progress
                // Each random rule must keep count in 1 to 16 and range between count - 1 and 15.
                assertTrue("$count $range", count in 1..16 && range in count - 1..15)
            }
        }
    }

    @Test
    fun startStoresTheRuleClearsTheLastGameAndOpensTheGame() {
        db { it.GuessResultRecordDao().insert(GuessResultRecord(3, "0123", 1, 2)) }
        // A stored record and a bound colour exist beforehand, so the checks at 219 and 220 prove
        // that start removes them.
        GameHelper.bindHintColorToNumber('1', 0xff00ff00.toInt(), false)

        val game = startGame(count = 5, range = 11).get()

        assertEquals(5, PrefUtils.currentAnswerCount)
        assertEquals(11, PrefUtils.currentAnswerRange)
        assertTrue(GameHelper.numberHintColorMap.isEmpty())
        waitFor { db { it.GuessResultRecordDao().getAllRecords().isEmpty() } }
        assertEquals(5, game.positions().size)
        // Range 11 ends at B, so 0 and B are enabled and C is not.
        assertEquals(listOf(true, true, false), listOf('0', 'B', 'C').map { game.digit(it).isEnabled })
    }

    @Test
    fun answerHoldsCountDistinctDigitsOfTheRange() {
        startGame(count = 5, range = 6)
        val answer = PrefUtils.currentAnswer
        // The answer's five characters are all distinct and all lie within 0 to 6.
        assertEquals(5, answer.toSet().size)
        assertTrue(answer, answer.all { it in '0'..'6' })
        assertEquals(5, answer.length)
        // With every digit taken, all sixteen come back, written as hex capitals.
        startGame(count = 16, range = 15)
        // Sixteen digits from a range of 15 must use every digit once.
        assertEquals("0123456789ABCDEF", PrefUtils.currentAnswer.toSortedSet().joinToString(""))
    }
}

package com.torrevex.ultimate1a2b

import android.content.DialogInterface.BUTTON_POSITIVE
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.torrevex.ultimate1a2b.activity.AnswerRuleSettingActivity
import com.torrevex.ultimate1a2b.activity.MainActivity
import com.torrevex.ultimate1a2b.adapter.GuessRecordViewHolder
import com.torrevex.ultimate1a2b.helper.GameHelper
import com.torrevex.ultimate1a2b.utils.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Timer
import kotlin.concurrent.timerTask

class GameTest : AppTest() {

    /** A new game past the tutorial, with the answer given. */
    private fun play(answer: String = "1234", count: Int = 4): MainActivity {
        val game = startGame(count = count, answer = answer).get()
        game.tap(R.id.tutorial_got_it)
        return game
    }

    /** The record row at [index] as the record list shows it. */
    private fun MainActivity.record(index: Int): GuessRecordViewHolder {
        val adapter = records().adapter!!
        return (adapter.createViewHolder(records(), 0) as GuessRecordViewHolder).also { adapter.bindViewHolder(it, index) }
    }

    private fun MainActivity.filled() = positions().map { it.guessNumber }.joinToString("")

    private fun colorOf(view: TextView) = view.textColors.getColorForState(intArrayOf(android.R.attr.state_enabled), 0)

    @Test
    fun guessIsEnteredAndConfirmedIntoTheRecords() {
        val game = play()
        val confirm = game.findViewById<View>(R.id.btn_input_confirm)
        game.enter("56")
        assertFalse(game.digit('5').isEnabled)
        assertFalse(confirm.isEnabled)
        game.positions()[3].performClick()
        game.enter("8")
        game.positions()[2].performClick()
        game.enter("1")
        assertEquals("5618", game.filled())
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        with(game.record(0)) {
            assertTrue(guessTime.text.matches(Regex("0\\d:\\d\\d")))
            assertEquals("5618", guessNumber.text.toString())
            assertEquals("0A1B", compareResult.text.toString())
        }
        // The positions are cleared for the next guess; selecting a digit underlines it in the records.
        assertEquals("", game.filled())
        game.enter("1")
        game.positions()[0].performClick()
        val shown = game.record(0).guessNumber.text as Spanned
        assertEquals(listOf(2), shown.getSpans(0, 4, UnderlineSpan::class.java).map { shown.getSpanStart(it) })
    }

    @Test
    fun guessWithARepeatedDigitIsRefused() {
        val game = play()
        game.enter("123")
        // A used digit is disabled; only a programmatic tap can place it twice.
        game.digit('1').performClick()
        game.tap(R.id.btn_input_confirm)
        assertEquals("A guess cannot repeat a digit", ShadowToast.getTextOfLatestToast())
        assertEquals(0, game.records().adapter!!.itemCount)
    }

    @Test
    fun eraserClearsOneOrAllUnlockedAndRandomFillsTheRest() {
        val game = play(answer = "9876")
        game.enter("1234")
        game.positions()[1].performLongClick()
        assertTrue(game.positions()[1].isLocked)
        assertEquals(View.VISIBLE, game.positions()[1].findViewById<View>(R.id.guess_number_lock_icon).visibility)

        game.tap(R.id.btn_input_eraser)
        assertEquals("123", game.filled())
        assertTrue(game.digit('4').isEnabled)
        // From an empty position the nearest filled one before it is cleared; a locked one never.
        game.positions()[1].performClick()
        game.tap(R.id.btn_input_eraser)
        assertEquals("23", game.filled())
        game.enter("1")
        game.findViewById<View>(R.id.btn_input_eraser).performLongClick()
        assertEquals("2", game.filled())
        assertTrue(game.digit('1').isEnabled && game.digit('3').isEnabled)
        // A long press on an empty position does not lock it.
        game.positions()[0].performLongClick()
        assertFalse(game.positions()[0].isLocked)

        game.tap(R.id.btn_input_random)
        val guess = game.filled()
        assertEquals('2', guess[1])
        assertEquals(4, guess.toSet().size)
        assertTrue(guess.all { !game.digit(it).isEnabled })
    }

    @Test
    fun winMasksTheInputsAndLeadsToANewGame() {
        // No store app is installed: opening the store page fails, and the game goes on.
        shadowOf(app).checkActivities(true)
        val game = play()
        game.enter("1234")
        game.tap(R.id.btn_input_confirm)

        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.input_area_mask).visibility)
        assertTrue(game.title().endsWith(", 1 guesses"))
        assertTrue(PrefUtils.isEndGame)
        assertTrue(dialogText(android.R.id.message).endsWith(" with 1 guesses."))
        press(BUTTON_POSITIVE)
        assertEquals("Rate the game", dialogText(androidx.appcompat.R.id.alertTitle))
        press(BUTTON_POSITIVE)
        assertFalse(PrefUtils.isRating)
        assertEquals("New game", dialogText(androidx.appcompat.R.id.alertTitle))
        press(BUTTON_POSITIVE)
        assertEquals(AnswerRuleSettingActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        assertTrue(game.isFinishing && PrefUtils.isInAnswerRuleSetting)
    }

    @Test
    fun timerRunsAndPausesBehindTheMask() {
        val game = play()
        val mask = game.findViewById<View>(R.id.mask_play_game)
        waitFor { game.title() == "00:01" }
        shadowOf(game).clickMenuItem(R.id.menu_start_pause)
        waitFor { true }
        assertEquals(View.VISIBLE, mask.visibility)
        assertEquals("Start", game.menuItem(R.id.menu_start_pause).title)
        assertFalse(game.menuItem(R.id.menu_hint).isVisible)
        val paused = game.title()
        Thread.sleep(1200)
        waitFor { true }
        assertEquals(paused, game.title())
        mask.performClick()
        assertEquals(View.INVISIBLE, mask.visibility)
        assertTrue(game.menuItem(R.id.menu_give_up).isVisible)
    }

    @Test
    fun withoutTimeTheClockIsHiddenAndRecordsAreNumbered() {
        PrefUtils.isShowTime = false
        val game = play()
        Thread.sleep(1100)
        waitFor { true }
        assertEquals("Ultimate 1A2B", game.title())
        game.enter("5678")
        game.tap(R.id.btn_input_confirm)
        assertEquals("1", game.record(0).guessTime.text.toString())
    }

    @Test
    fun menuPeeksGivesUpAndShowsTheRule() {
        PrefUtils.isShowTime = false
        val game = play()
        game.positions()[2].performClick()
        shadowOf(game).clickMenuItem(R.id.menu_hint)
        press(BUTTON_POSITIVE)
        assertEquals("3", game.positions()[2].findViewById<TextView>(R.id.guess_number).hint)
        shadowOf(game).clickMenuItem(R.id.menu_hint)
        press(BUTTON_POSITIVE)
        assertEquals("This position has already been peeked", ShadowToast.getTextOfLatestToast())
        for (i in listOf(0, 1, 3)) {
            game.positions()[i].performClick()
            shadowOf(game).clickMenuItem(R.id.menu_hint)
            press(BUTTON_POSITIVE)
        }
        shadowOf(game).clickMenuItem(R.id.menu_hint)
        press(BUTTON_POSITIVE)
        assertEquals("Every position has already been peeked.", dialogText(android.R.id.message))

        shadowOf(game).clickMenuItem(R.id.menu_answer_rule)
        assertEquals("Number of digits: 4\n\nDigits from 0 to 9", dialogText(android.R.id.message))

        game.enter("5678")
        game.tap(R.id.btn_input_confirm)
        shadowOf(game).clickMenuItem(R.id.menu_give_up)
        press(BUTTON_POSITIVE)
        assertEquals("1234", game.filled())
        assertEquals("Give up", game.record(1).guessTime.text.toString())
        assertEquals("Ultimate 1A2B, gave up after 1 guesses", game.title())
        assertEquals("Give up", dialogText(androidx.appcompat.R.id.alertTitle))
    }

    @Test
    fun newGameFromTheMenuResetsTheRule() {
        PrefUtils.isShowTime = false
        val controller = startGame(count = 6, range = 12)
        val game = controller.get()
        shadowOf(game).clickMenuItem(R.id.menu_new_game)
        press(BUTTON_POSITIVE)
        // With the time hidden the clock runs on until the finished game is gone.
        assertTrue(game.isFinishing)
        controller.pause().stop().destroy()
        val timer = MainActivity::class.java.getDeclaredField("gameTimer").apply { isAccessible = true }.get(game) as Timer
        assertThrows(IllegalStateException::class.java) { timer.schedule(timerTask {}, 0) }
        assertEquals(listOf(4, 9, 1), listOf(PrefUtils.currentAnswerCount, PrefUtils.currentAnswerRange, 1))
        assertEquals(AnswerRuleSettingActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
    }

    @Test
    fun chosenHintColorMarksTheDigitEverywhere() {
        val game = play()
        game.enter("3567")
        game.tap(R.id.btn_input_confirm)
        game.enter("3")
        game.digit('3').performLongClick()
        assertEquals("Pick a hint color", dialogText(androidx.appcompat.R.id.alertTitle))
        press(BUTTON_POSITIVE)

        val color = GameHelper.numberHintColorMap.getValue('3')
        assertEquals(color, colorOf(game.digit('3')))
        game.tap(R.id.btn_input_eraser)
        game.enter("3")
        assertEquals(color, game.positions()[0].findViewById<TextView>(R.id.guess_number).currentTextColor)
        val row = game.record(0).guessNumber.text as Spanned
        assertEquals(listOf(color), row.getSpans(0, 1, ForegroundColorSpan::class.java).map { it.foregroundColor })
    }

    @Test
    fun autoHintMarksDigitsOfNoneAndAllMatches() {
        val game = play()
        val necessary = PrefUtils.autoHintColorNecessary
        val unnecessary = PrefUtils.autoHintColorUnnecessary
        game.enter("5678")
        game.tap(R.id.btn_input_confirm)
        assertEquals(listOf(unnecessary), "5678".map { GameHelper.numberHintColorMap[it] }.distinct())
        assertTrue(game.digit('5').isSelected)
        assertFalse(GameHelper.numberHintColorMap.containsKey('1'))

        game.enter("4321")
        game.tap(R.id.btn_input_confirm)
        assertEquals(listOf(necessary), "1234".map { GameHelper.numberHintColorMap[it] }.distinct())
        assertEquals(listOf(unnecessary), "05".map { GameHelper.numberHintColorMap[it] }.distinct())
        assertEquals(necessary, game.record(1).compareResult.currentTextColor)
        assertEquals(unnecessary, colorOf(game.digit('0')))
    }

    @Test
    fun autoHintLeavesChosenColorsWhenItMayNotCover() {
        PrefUtils.isAutoHintCoverCustom = false
        val game = play()
        GameHelper.bindHintColorToNumber('5', 0xff0000ff.toInt(), false)
        game.enter("5678")
        game.tap(R.id.btn_input_confirm)
        assertEquals(0xff0000ff.toInt(), GameHelper.numberHintColorMap['5'])
        assertEquals(PrefUtils.autoHintColorUnnecessary, GameHelper.numberHintColorMap['6'])
    }

    @Test
    fun tutorialShowsOnTheFirstGameOnlyWithTheClockHeld() {
        val first = startGame().get()
        val tutorial = first.findViewById<View>(R.id.main_tutorial_view)
        assertEquals(View.VISIBLE, tutorial.visibility)
        assertFalse(first.menuItem(R.id.menu_start_pause).isVisible)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.mask_play_game).visibility)
        first.tap(R.id.tutorial_got_it)
        assertEquals(View.GONE, tutorial.visibility)
        assertTrue(first.menuItem(R.id.menu_start_pause).isVisible)
        assertEquals("Pause", first.menuItem(R.id.menu_start_pause).title)

        assertEquals(View.GONE, startGame().get().findViewById<View>(R.id.main_tutorial_view).visibility)
    }
}

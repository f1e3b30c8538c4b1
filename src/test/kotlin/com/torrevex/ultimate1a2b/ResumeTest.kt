/*
 * Checks that a game left mid-way comes back from the database and preferences after a simulated
 * fresh process, that a won game stays ended, that a new game empties the stored records and
 * colours, and that a version-1 database file is upgraded in place. leave captures what the screen
 * shows and then polls the database until it holds the same positions and record count. relaunch
 * closes the database, forgets the process state and follows the rule screen's started intent into
 * the game. Each relaunch is preceded by leave, so the stored state is complete before the
 * database is closed.
 */
package com.torrevex.ultimate1a2b

import android.content.DialogInterface.BUTTON_POSITIVE
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.torrevex.ultimate1a2b.activity.AnswerRuleSettingActivity
import com.torrevex.ultimate1a2b.activity.MainActivity
import com.torrevex.ultimate1a2b.database.DATABASE_NAME
import com.torrevex.ultimate1a2b.database.GameRoomDatabase
import com.torrevex.ultimate1a2b.helper.GameHelper
import com.torrevex.ultimate1a2b.model.GuessResultRecord
import com.torrevex.ultimate1a2b.model.HintColorNumberPair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class ResumeTest : AppTest() {

    /** Leaves the game and waits until the app's threads have stored positions and records as shown. */
    private fun leave(game: ActivityController<MainActivity>) {
        // Only each position's digit and lock plus the record count are compared, so hint flags
        // and colours need their own wait, as at 63.
        val shown = game.get().positions().map { it.guessNumber to it.isLocked } to game.get().records().adapter!!.itemCount
        game.pause().stop()
        waitFor { db { it.GuessNumberStateDao().getAllNumberStates().map { s -> s.number to s.isLocked } to it.GuessResultRecordDao().getAllRecords().size } == shown }
    }

    /**
     * Starts the app again as after a fresh process: the database is opened anew and the colours
     * in memory are forgotten, so what shows must come from the database and the preferences.
     * The launcher (the rule screen) then goes straight on to the game.
     */
    private fun relaunch(): ActivityController<MainActivity> {
        GameRoomDatabase.getInstance(app).close()
        forgetProcess()
        val rule = openRuleScreen().get()
        // The rule screen finishing at once is what shows that a game in progress skips it.
        assertTrue(rule.isFinishing)
        return openGame(shadowOf(rule).nextStartedActivity)
    }

    @Test
    fun leftGameComesBackAsItWasAndEndedGameStaysEnded() {
        var controller = startGame(answer = "1234")
        var game = controller.get()
        game.tap(R.id.tutorial_got_it)
        // Against 1234, 1256 scores 2A0B and 3190 scores 0A2B (1 and 3 present, neither in place);
        // the second record is checked at 70.
        game.enter("1256"); game.tap(R.id.btn_input_confirm)
        game.enter("3190"); game.tap(R.id.btn_input_confirm)
        game.enter("12")
        game.positions()[0].performLongClick()
        shadowOf(game).clickMenuItem(R.id.menu_hint)
        press(BUTTON_POSITIVE) // peeks position 3, the one selected
        game.enter("56")
        // Long-pressing a digit and confirming binds a colour to it, which is read back at 61 to
        // compare after the restart.
        game.digit('7').performLongClick()
        press(BUTTON_POSITIVE)
        val colour = GameHelper.numberHintColorMap.getValue('7')
        // Waiting for the clock to leave 00:00 makes the restored time at 78 a value that could
        // not come from a fresh start.
        waitFor { game.title() != "00:00" }
        waitFor { db { it.HintColorNumberPairDao().getAll().isNotEmpty() } }
        leave(controller)
        // Read after leave, so it is the time at the moment the game was stopped.
        val time = game.title()

        controller = relaunch()
        game = controller.get()
        // Restoring happens asynchronously, so the test polls before asserting anything.
        waitFor { game.records().adapter!!.itemCount == 2 && game.positions()[0].isLocked }
        assertEquals("0A2B", game.records().findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.item_guess_record_compare_result).text.toString())
        assertEquals(listOf("1", "2", "5", "6"), game.positions().map { it.guessNumber })
        assertEquals(listOf(true, false, false, false), game.positions().map { it.isLocked })
        assertTrue(game.positions()[2].isUseHint)
        // 1, 2 and 5 sit in the positions and are disabled; 3 is free and stays enabled.
        assertEquals(listOf(false, false, true, false), "1235".map { game.digit(it).isEnabled })
        assertTrue(game.findViewById<View>(R.id.btn_input_confirm).isEnabled)
        // The in-memory colours were forgotten, so this colour can only have come from the
        // database.
        assertEquals(colour, game.digit('7').currentTextColor)
        assertEquals(time, game.title())
        assertNotEquals("00:00", time)

        // Finish it (a win), leave, and come back: still ended, with no bingo dialog again.
        shadowOf(game).clickMenuItem(R.id.menu_start_pause)
        game.findViewById<View>(R.id.btn_input_eraser).performLongClick()
        // With 1 still locked in the first position, the remaining three positions give 1234, the
        // answer, so this guess wins.
        game.enter("234"); game.tap(R.id.btn_input_confirm)
        val ended = game.title().substringBefore(' ') // "00:01," of "00:01, 3 guesses"
        leave(controller)
        // Clearing the dialog record here means any dialog seen at 93 was raised by the relaunch.
        ShadowDialog.reset()
        game = relaunch().get()
        waitFor { game.records().adapter!!.itemCount == 3 }
        assertTrue(game.title().startsWith(ended))
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.input_area_mask).visibility)
        assertFalse(game.menuItem(R.id.menu_start_pause).isVisible)
        assertEquals(null, ShadowDialog.getLatestDialog())

        // A new game from the rule screen empties the old records and colours.
        shadowOf(game).clickMenuItem(R.id.menu_new_game)
        press(BUTTON_POSITIVE)
        val rule = Robolectric.buildActivity(AnswerRuleSettingActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        rule.binding.ansRuleStart.performClick()
        // Both tables are polled because the clearing happens off the test thread.
        waitFor { db { it.GuessResultRecordDao().getAllRecords().isEmpty() && it.HintColorNumberPairDao().getAll().isEmpty() } }
    }

    @Test
    fun versionOneFileIsMigrated() {
        // A file as version 1 of the app left it: three tables, one record, user_version 1.
        app.openOrCreateDatabase(DATABASE_NAME, 0, null).apply {
            execSQL("CREATE TABLE IF NOT EXISTS `number_state_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isUseHint` INTEGER NOT NULL)")
            execSQL("CREATE TABLE IF NOT EXISTS `input_number_state_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputNumber` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)")
            execSQL("CREATE TABLE IF NOT EXISTS `guessed_record_table` (`guessTime` INTEGER NOT NULL, `guessNumber` TEXT NOT NULL, `compareResultCountA` INTEGER NOT NULL, `compareResultCountB` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            execSQL("INSERT INTO guessed_record_table VALUES (65, '1243', 2, 2, 1)")
            // Setting user_version to 1 makes the app's database open this file as an old version
            // and upgrade it when db first opens it.
            version = 1
            close()
        }
        // The old row survives the upgrade unchanged, uid included.
        assertEquals(listOf(GuessResultRecord(65, "1243", 2, 2, 1)), db { it.GuessResultRecordDao().getAllRecords() })
        db { it.HintColorNumberPairDao().insert(HintColorNumberPair("7", Color.RED)) }
        // The hint-colour table exists after the upgrade and gives its first row id 1, so it
        // started empty.
        assertEquals(listOf(HintColorNumberPair("7", Color.RED, 1)), db { it.HintColorNumberPairDao().getAll() })
    }
}

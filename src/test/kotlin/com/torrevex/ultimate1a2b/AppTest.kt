package com.torrevex.ultimate1a2b

import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.torrevex.ultimate1a2b.activity.AnswerRuleSettingActivity
import com.torrevex.ultimate1a2b.activity.MainActivity
import com.torrevex.ultimate1a2b.database.GameRoomDatabase
import com.torrevex.ultimate1a2b.helper.GameHelper
import com.torrevex.ultimate1a2b.utils.PrefUtils
import com.torrevex.ultimate1a2b.view.GuessNumberView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** Starts the app's screens as Android would and waits for its worker threads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {

    @Before
    fun freshInstall() {
        // The app's singletons outlive a test in Robolectric's sandbox: empty them as a new
        // install would have them.
        (field(PrefUtils::class.java, "preferences").get(PrefUtils) as SharedPreferences).edit().clear().commit()
        forgetProcess()
    }

    /** Drops what only lives in memory: the open database and the hint colours. */
    fun forgetProcess() {
        field(GameRoomDatabase::class.java, "instance").set(null, null)
        (GameHelper.numberHintColorMap as MutableMap).clear()
    }

    /** Room refuses queries on the main thread, as the app knows: ask on a worker thread. */
    fun <T> db(query: (GameRoomDatabase) -> T): T =
        Executors.newSingleThreadExecutor().run { submit<T> { query(GameRoomDatabase.getInstance(app)) }.get().also { shutdown() } }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    /** Runs the main looper until [done] holds, while the app's threads finish their work. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun openRuleScreen(): ActivityController<AnswerRuleSettingActivity> =
        Robolectric.buildActivity(AnswerRuleSettingActivity::class.java).setup()

    /** Sets the rule on the rule screen, taps Start and opens the game it starts. */
    fun startGame(count: Int = 4, range: Int = 9, answer: String? = null): ActivityController<MainActivity> {
        val rule = openRuleScreen().get()
        rule.binding.ansRuleRangeSeekBar.setProgress(range.toFloat())
        rule.binding.ansRuleCountSeekBar.setProgress(count.toFloat())
        rule.binding.ansRuleStart.performClick()
        // The answer is random: a test that plays a known one puts it in place of the drawn one.
        answer?.let { PrefUtils.currentAnswer = it }
        return openGame(shadowOf(rule).nextStartedActivity)
    }

    fun openGame(intent: Intent): ActivityController<MainActivity> {
        val game = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return game
    }

    fun MainActivity.positions() = (0 until guessNumberLayout().childCount).map { guessNumberLayout().getChildAt(it) as GuessNumberView }
    private fun MainActivity.guessNumberLayout() = findViewById<android.widget.LinearLayout>(R.id.guess_number_layout)
    fun MainActivity.digit(d: Char): TextView = findViewById(resources.getIdentifier("input_$d", "id", packageName))
    fun MainActivity.tap(id: Int) = findViewById<View>(id).performClick()
    fun MainActivity.enter(guess: String) = guess.forEach { digit(it).performClick() }
    fun MainActivity.menuItem(id: Int) = findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu.findItem(id)
    fun MainActivity.records() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.guess_record_recycle_view)
    fun MainActivity.title() = supportActionBar!!.title.toString()
    val app get() = RuntimeEnvironment.getApplication()
}

fun latestDialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

fun dialogText(id: Int) = latestDialog().findViewById<android.widget.TextView>(id)!!.text.toString()

/** Presses a button of the dialog on screen, e.g. DialogInterface.BUTTON_POSITIVE. */
fun press(which: Int) {
    latestDialog().getButton(which).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

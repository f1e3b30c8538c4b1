/*
 * Runs one round of a number-guessing game: the player fills a row of position slots from a keypad
 * of digit keys and submits the row for a two-part score. State is spread across GameSettingUtils
 * (answer count and range, read from the launching Intent), PrefUtils (answer, elapsed seconds,
 * end and give-up flags) and a Room database holding hint colors, the guess history and per-slot
 * and per-key states. onCreate reads the database on a worker thread and hands states back to the
 * main thread, and onPause writes them back. A java.util.Timer counts seconds off the main thread
 * and posts to gameTimerHandler to show the time in the title. startGame, pauseGame and endGame
 * touch mainMenu, so they may only run once onCreateOptionsMenu has assigned it.
 */
package com.torrevex.ultimate1a2b.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrevex.ultimate1a2b.R
import com.torrevex.ultimate1a2b.adapter.GuessRecordAdapter
import com.torrevex.ultimate1a2b.database.GameRoomDatabase
import com.torrevex.ultimate1a2b.databinding.ActivityMainBinding
import com.torrevex.ultimate1a2b.helper.GameHelper
import com.torrevex.ultimate1a2b.model.GuessNumberState
import com.torrevex.ultimate1a2b.model.GuessResultRecord
import com.torrevex.ultimate1a2b.model.InputNumberState
import com.torrevex.ultimate1a2b.toDecimalInt
import com.torrevex.ultimate1a2b.toHexString
import com.torrevex.ultimate1a2b.utils.GameSettingUtils
import com.torrevex.ultimate1a2b.utils.GameTimeUtils
import com.torrevex.ultimate1a2b.utils.GameTimeUtils.State
import com.torrevex.ultimate1a2b.utils.PrefUtils
import com.torrevex.ultimate1a2b.view.BubbleFlag
import com.torrevex.ultimate1a2b.view.GuessNumberView
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import java.util.Timer
import kotlin.concurrent.thread
import kotlin.concurrent.timer
import kotlin.math.max
import kotlin.random.Random

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * Elapsed play time in seconds. It is loaded from PrefUtils in onResume, incremented on the
     * timer thread, saved back in onPause and stamped on each guess record.
     */
    private var nowGameSeconds: Long = 0
    /**
     * Index into guessNumberViewList of the slot that key presses fill. selectOnGuessNumberView
     * and the slot click listener keep it in step with whichever view isSelected.
     */
    private var selectGuessNumberViewIndex: Int = 0
    /**
     * Assigned only in onCreateOptionsMenu. onPause checks isInitialized before pausing, because
     * pauseGame reads menu items.
     */
    private lateinit var mainMenu: Menu
    /**
     * Replaced by a new timer on every startGame, because a cancelled java.util.Timer can never
     * schedule again.
     */
    private var gameTimer: Timer = Timer()
    /**
     * Lets the start/pause menu item decide whether a tap pauses or starts.
     */
    private var timerState = State.Paused

    /**
     * One view per answer position, in order. The view at index i is given
     * PrefUtils.currentAnswer[i] as its answer.
     */
    private var guessNumberViewList = ArrayList<GuessNumberView>()
    /**
     * Keypad keys, added in value order, so index i holds the key for digit i. giveUpGame and
     * clearGuessNumber rely on this when they index the list by toDecimalInt.
     */
    private var guessInputViewList = ArrayList<TextView>()
    private val guessRecordAdapter = GuessRecordAdapter()


    // Message.what ids used when restoring the saved number states
    interface RecoveryNumberId {
        companion object {
            const val InputNumberState: Int = 0
            const val GuessNumberState: Int = 1
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These must be set before initGuessNumberArea and initFunctionButton, which size the
        // slots and the keypad from them. Missing extras fall back to the defaults.
        GameSettingUtils.currentAnswerCount = intent.getIntExtra(GameSettingUtils.CURRENT_ANSWER_COUNT, GameSettingUtils.DEFAULT_ANS_COUNT)
        GameSettingUtils.currentAnswerRange = intent.getIntExtra(GameSettingUtils.CURRENT_ANSWER_RANGE, GameSettingUtils.DEFAULT_ANS_RANGE)

        binding.guessRecordRecycleView.layoutManager = LinearLayoutManager(this)
        binding.guessRecordRecycleView.adapter = guessRecordAdapter

        initGuessNumberArea()
        initFunctionButton()

        // True only when every slot holds a number, so on a fresh board the confirm button starts
        // disabled.
        binding.btnInputConfirm.isEnabled = isGuessDone()

        // The mask covers the board while paused, and tapping it resumes play.
        binding.maskPlayGame.setOnClickListener(View.OnClickListener { startGame() })

        // showExitGameDialog sets this flag before opening the rule screen. A game started from
        // there therefore skips restoring hints, records and slot states, and onCreateOptionsMenu
        // then clears the flag.
        if (!PrefUtils.isInAnswerRuleSetting) {
            // Room queries run on this worker thread. Every result that touches views goes back
            // through runOnUiThread or the recovery handler.
            thread {
                val hintColorNumberPairs =
                    GameRoomDatabase.getInstance(application).HintColorNumberPairDao().getAll()
                for (hintColorNumberPair in hintColorNumberPairs) {
                    // The first character of the stored number is the key, matching how
                    // numberHintColorMap is keyed by a single character.
                    GameHelper.bindHintColorToNumber(
                        hintColorNumberPair.number[0],
                        hintColorNumberPair.color,
                        false
                    )
                }
                // Key colors are redrawn as soon as the stored hint colors are bound, before the
                // slower record and state loads.
                runOnUiThread { redrawInputNumberButton() }

                val notebookRecords =
                    GameRoomDatabase.getInstance(application).GuessResultRecordDao().getAllRecords() as ArrayList<GuessResultRecord>

                runOnUiThread {
                    guessRecordAdapter.recoveryRecord(notebookRecords)
                    // Scrolls the history to its end, so the latest restored guess is visible.
                    binding.guessRecordRecycleView.smoothScrollToPosition(guessRecordAdapter.itemCount)
                }

                val inputNumberStates =
                    GameRoomDatabase.getInstance(application).InputNumberStateDao().getAllNumberStates()
                val guessNumberStates =
                    GameRoomDatabase.getInstance(application).GuessNumberStateDao().getAllNumberStates()
                // Called off the main thread; the states are applied later on the main thread
                // through gameRecoveryNumberStateHandler.
                recoveryNumberState(inputNumberStates, guessNumberStates)

                // Queued behind the restored states, so it sees the restored positions.
                runOnUiThread { binding.btnInputConfirm.isEnabled = isGuessDone() }
            }
        }
    }

    /**
     * For each digit from 0 to currentAnswerRange inclusive, finds its key by the resource name
     * "input_" plus the digit in hex (digit 10 uses its hex form). Only digits in
     * numberHintColorMap are recolored: the enabled state shows the hint color and the disabled
     * state shows primaryDarkColor. Keys without a hint keep their color list as it is.
     */
    private fun redrawInputNumberButton() {
        for (i in 0..GameSettingUtils.currentAnswerRange) {
            val viewId =
                resources.getIdentifier("input_" + i.toHexString(), "id", packageName)
            // The map is keyed by the first character of the hex form, so each digit up to the
            // range needs a single-character hex form to be matched.
            if (GameHelper.numberHintColorMap.containsKey(i.toHexString()[0])) {
                GameHelper.numberHintColorMap[i.toHexString()[0]]?.let {
                    findViewById<TextView>(viewId).setTextColor(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                            ),
                            intArrayOf(
                                it,
                                ContextCompat.getColor(this, R.color.primaryDarkColor)
                            )
                        )
                    )
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        nowGameSeconds = PrefUtils.nowGameSeconds
        // An empty message makes the title show the loaded time at once, instead of after the
        // timer's first one-second tick.
        gameTimerHandler.sendEmptyMessage(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the time hidden, pauseGame leaves the timer running: it ends with the activity.
        gameTimer.cancel()
    }

    override fun onPause() {
        super.onPause()
        if (::mainMenu.isInitialized) {
            // pauseGame reads mainMenu, which does not exist until onCreateOptionsMenu has run.
            pauseGame()
        }
        PrefUtils.nowGameSeconds = nowGameSeconds
        // Slot and key states are written on every pause, so the next onCreate can restore them
        // unless a new game was chosen.
        saveNumberState()
    }

    /**
     * Built while the activity is constructed, so it handles messages on the main thread. Each
     * message carries a saved state list in obj, and msg.what picks the list type.
     */
    private val gameRecoveryNumberStateHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                RecoveryNumberId.InputNumberState -> {
                    (msg.obj as List<InputNumberState>).run {
                        // Saved entry i is applied to view i, so the restore relies on the DAO
                        // returning states in the order saveNumberState inserted them.
                        for (i in indices) {
                            guessInputViewList[i]
                                .apply {
                                    isEnabled = this@run[i].isEnabled
                                    isSelected = this@run[i].isSelected
                                }
                        }
                    }
                }
                RecoveryNumberId.GuessNumberState -> {
                    (msg.obj as List<GuessNumberState>).run {
                        for (i in indices) {
                            guessNumberViewList[i]
                                .apply {
                                    guessNumber = this@run[i].number
                                    isEnabled = this@run[i].isEnabled
                                    isSelected = this@run[i].isSelected
                                    if (this@run[i].isSelected) {
                                        // If several saved slots are selected, the last one wins
                                        // the index.
                                        selectGuessNumberViewIndex = i
                                    }
                                    isUseHint = this@run[i].isUseHint
                                    if (this@run[i].isUseHint) {
                                        // The hint digit is taken again from the current answer,
                                        // not from the saved state, and the adapter is told the
                                        // position so history rows can mark it.
                                        setHintNumber(PrefUtils.currentAnswer[i].toString())
                                        guessRecordAdapter.addHintNumberPosition(i)
                                    }
                                    isLocked = this@run[i].isLocked
                                }
                        }
                    }
                    // The history highlights entries for the number in the selected slot, as a
                    // slot tap would.
                    guessRecordAdapter.setHighLightNumber(guessNumberViewList[selectGuessNumberViewIndex].guessNumber)
                }
            }
        }
    }

    /**
     * Posts each non-null list as its own message, inputs first, then slots. The handler runs them
     * in that order, ahead of the confirm-button refresh posted after this call returns.
     */
    private fun recoveryNumberState(
        inputNumberStateList: List<InputNumberState>?,
        guessNumberStateList: List<GuessNumberState>?
    ) {
        inputNumberStateList?.apply {
            gameRecoveryNumberStateHandler.sendMessage(Message().apply {
                what = RecoveryNumberId.InputNumberState
                obj = inputNumberStateList
            })
        }
        guessNumberStateList?.apply {
            gameRecoveryNumberStateHandler.sendMessage(Message().apply {
                what = RecoveryNumberId.GuessNumberState
                obj = guessNumberStateList
            })
        }
    }

    /**
     * Replaces both tables completely on a worker thread: each is emptied, then one row is
     * inserted per view in list order. The tables then mirror the current keypad and slots
     * exactly, and the recovery handler depends on that order.
     */
    private fun saveNumberState() {
        thread {
            GameRoomDatabase.getInstance(application).InputNumberStateDao().deleteAllNumberStates()
            for (i in guessInputViewList) {
                GameRoomDatabase.getInstance(application).InputNumberStateDao()
                    .insert(InputNumberState(i))
            }
            GameRoomDatabase.getInstance(application).GuessNumberStateDao().deleteAllNumberStates()
            for (i in guessNumberViewList) {
                GameRoomDatabase.getInstance(application).GuessNumberStateDao()
                    .insert(GuessNumberState(i))
            }
        }
    }

    /**
     * The only place mainMenu is set, so it also decides the opening state. Example: returning to
     * an unfinished game with time shown leaves it paused under the mask, while a game just
     * configured on the rule screen starts at once.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        mainMenu = menu
        menuInflater.inflate(R.menu.menu_main, menu)
        if (!PrefUtils.isInAnswerRuleSetting && PrefUtils.isShowTime) {
            pauseGame()
        } else {
            startGame()
        }
        if (PrefUtils.isEndGame) {
            // startGame and pauseGame do nothing once the game has ended, so the mask has to be
            // hidden here before endGame(false) rebuilds the finished screen without its dialog.
            binding.maskPlayGame.visibility = View.INVISIBLE
            endGame(false)
        }
        // Cleared here so that later recreations of this activity restore the saved state.
        PrefUtils.isInAnswerRuleSetting = false

        if (!PrefUtils.isViewTutorial) {
            showTutorial()
        }
        return true
    }

    /**
     * Pauses play and fills the sample slots: the first shows 3, locked and selected. The
     * start/pause item is hidden so the timer cannot be started under the tutorial, and "got it"
     * records the tutorial as seen, restores the item and starts the game.
     */
    private fun showTutorial() {
        pauseGame()
        with (binding.mainTutorialView) {
            tutorialGuessNumber1.apply {
                guessNumber = "3"
                isLocked = true
                isSelected = true
                setPositionText("1")
            }
            tutorialGuessNumber2.setPositionText("2")
            tutorialGuessNumber3.setPositionText("3")
            tutorialGuessNumber4.setPositionText("4")
            root.visibility = View.VISIBLE
        }
        mainMenu.findItem(R.id.menu_start_pause).isVisible = false
        with (binding.mainTutorialView.tutorialGotIt) {
            setOnClickListener {
                PrefUtils.isViewTutorial = true
                binding.mainTutorialView.root.visibility = View.GONE
                mainMenu.findItem(R.id.menu_start_pause).isVisible = true
                startGame()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_give_up -> {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.dialog_give_up_game_title))
                    .setMessage(getString(R.string.dialog_give_up_game_message))
                    .setPositiveButton(
                        R.string.yes
                    ) { _, _ -> giveUpGame() }
                    .setNegativeButton(R.string.no, null)
                    .show()
            }
            // Peeking works on the selected slot only. If that slot was already peeked a toast
            // says so, and once every slot has been peeked a dialog replaces the peek.
            R.id.menu_hint -> {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.dialog_peek_answer_title))
                    .setMessage(getString(R.string.dialog_peek_answer_message))
                    .setPositiveButton(
                        R.string.yes
                    ) { _, _ ->
                        if (guessNumberViewList.any { !it.isUseHint }) {
                            if (!guessNumberViewList[selectGuessNumberViewIndex].isUseHint) {
                                showHintOnSelect()
                            } else {
                                Toast.makeText(
                                    applicationContext, getString(R.string.has_peeked), Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            AlertDialog.Builder(this)
                                .setTitle(getString(R.string.dialog_peek_answer_title))
                                .setMessage(getString(R.string.has_peeked_all))
                                .setPositiveButton(R.string.my_bad, null)
                                .show()
                        }
                    }
                    .setNegativeButton(
                        R.string.no, null
                    )
                    .show()
            }
            R.id.menu_answer_rule -> {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.menu_answer_rule))
                    .setMessage(getString(R.string.ans_count_title, PrefUtils.currentAnswerCount)
                            + "\n\n" + getString(R.string.ans_range_title, PrefUtils.currentAnswerRange.toHexString()))
                    .setPositiveButton(getString(R.string.confirm), null)
                    .show()
            }
            R.id.menu_start_pause -> {
                if (timerState == State.Running) {
                    pauseGame()
                } else {
                    startGame()
                }
            }
            R.id.menu_new_game -> {
                showExitGameDialog()
            }
            else -> {
                // Menu items not handled above just show their title as a toast.
                Toast.makeText(applicationContext, item.title, Toast.LENGTH_SHORT).show()
            }
        }
        return true
    }

    /**
     * On yes, the flag makes the next MainActivity skip restoring state and the rule values are
     * reset to their defaults. Then the rule screen opens and this activity finishes. Its onPause
     * still saves state, but that state is not read back.
     */
    private fun showExitGameDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.dialog_new_game_title))
            .setMessage(getString(R.string.dialog_new_game_description))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                PrefUtils.isInAnswerRuleSetting = true
                PrefUtils.currentAnswerCount = GameSettingUtils.DEFAULT_ANS_COUNT
                PrefUtils.currentAnswerRange = GameSettingUtils.DEFAULT_ANS_RANGE
                startActivity(
                    Intent(
                        this,
                        AnswerRuleSettingActivity::class.java
                    )
                )
                finish()
            }
            .setNegativeButton(getString(R.string.no), null)
            .show()
    }

    /**
     * Does nothing once the game has ended. Otherwise it hides the pause mask, shows hint and
     * give-up, turns the toggle into a pause button and starts counting.
     */
    private fun startGame() {
        if (!PrefUtils.isEndGame) {
            binding.maskPlayGame.visibility = View.INVISIBLE
            // Hint and give-up are offered only while the clock runs; pauseGame and endGame hide
            // them.
            mainMenu.findItem(R.id.menu_hint).isVisible = true
            mainMenu.findItem(R.id.menu_give_up).isVisible = true
            mainMenu.findItem(R.id.menu_start_pause).apply {
                icon = ContextCompat.getDrawable(
                    this@MainActivity, R.drawable.ic_menu_pause
                )
                title = getString(R.string.menu_pause)
            }
            timerState = State.Running
            // Fires every 1000 ms after a one-second delay on the Timer's own thread and adds 1 to
            // nowGameSeconds per tick. The title is updated by posting to gameTimerHandler,
            // because views must be touched on the main thread. A timer still running is
            // cancelled first, so only one ever counts.
            gameTimer.cancel()
            gameTimer = timer(initialDelay = 1000, period = 1000) {
                nowGameSeconds++
                gameTimerHandler.sendMessage(Message())
            }
        }
    }

    /**
     * Acts only on an unfinished game with the time shown. With the time hidden, nothing is masked
     * and the timer keeps counting.
     */
    private fun pauseGame() {
        if (!PrefUtils.isEndGame && PrefUtils.isShowTime) {
            binding.maskPlayGame.visibility = View.VISIBLE
            mainMenu.findItem(R.id.menu_hint).isVisible = false
            mainMenu.findItem(R.id.menu_give_up).isVisible = false
            mainMenu.findItem(R.id.menu_start_pause).apply {
                icon = ContextCompat.getDrawable(
                    this@MainActivity, R.drawable.ic_menu_play
                )
                title = getString(R.string.menu_start)
            }
            timerState = State.Paused
            gameTimer.cancel()
        }
    }

    /**
     * Stops the clock, hides the menu actions and covers the input area with a clickable mask so
     * no more guesses can be entered. The win dialog appears only for a real win when isShowDialog
     * is true; restoring an ended game passes false. isEndGame is set last, which makes later
     * startGame and pauseGame calls do nothing.
     */
    private fun endGame(isShowDialog: Boolean = true) {
        with (mainMenu.findItem(R.id.menu_start_pause)) {
            icon = ContextCompat.getDrawable(
                this@MainActivity, R.drawable.ic_menu_play
            )
            title = getString(R.string.menu_start)
            // This runs inside the menu-item scope but sets the activity's own timer fields.
            timerState = State.Paused
            gameTimer.cancel()
            isVisible = false
        }
        mainMenu.findItem(R.id.menu_hint).isVisible = false
        mainMenu.findItem(R.id.menu_give_up).isVisible = false
        with (binding.inputAreaMask) {
            visibility = View.VISIBLE
            isClickable = true
        }
        // A give-up also reaches here through the confirm button, and this check keeps it from
        // showing the win dialog.
        if (isShowDialog && !PrefUtils.isGiveUp) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.dialog_bingo_tittle))
                .setMessage(
                    if (PrefUtils.isShowTime) getString(
                        R.string.dialog_bingo_message_with_time,
                        supportActionBar?.title,
                        guessRecordAdapter.itemCount.toString()
                    )
                    else getString(
                        R.string.dialog_bingo_message,
                        guessRecordAdapter.itemCount.toString()
                    )
                )
                .setPositiveButton(R.string.confirm) { _, _ ->
                    if (!PrefUtils.isRating) {
                        AlertDialog.Builder(this)
                            .setTitle(getString(R.string.dialog_rate_tittle))
                            .setMessage(getString(R.string.dialog_rate_message))
                            .setPositiveButton(R.string.dialog_rate_tittle) { _, _ ->
                                try {
                                    // Opens the store listing for this package. If starting it
                                    // throws, the stack trace is printed and isRating stays false.
                                    val uri = Uri.parse("market://details?id=$packageName")
                                    startActivity(
                                        Intent(Intent.ACTION_VIEW, uri).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                                    PrefUtils.isRating = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            .setNegativeButton(getString(R.string.dialog_rate_negative), null)
                            .setCancelable(false)
                            .apply {
                                // Dismissing the rating dialog either way leads on to the new-game
                                // dialog.
                                setOnDismissListener { showExitGameDialog() }
                                show()
                            }
                    }
                }
                .setCancelable(false)
                .apply {
                    // When no rating dialog was opened because the player already rated, the
                    // new-game dialog follows the win dialog directly. Otherwise the rating
                    // dialog's own dismiss listener handles it.
                    setOnDismissListener {
                        if (PrefUtils.isRating) {
                            showExitGameDialog()
                        }
                    }
                }
                .show()
        }
        // Puts the old title (the elapsed time) and the guess count into the end-game title. A
        // give-up subtracts one, because giveUpGame submits the answer as a record itself: 5 real
        // guesses plus the give-up give 6 records, so 5 is shown.
        supportActionBar?.apply {
            title = getString(
                if (PrefUtils.isGiveUp) {
                    R.string.toolbar_title_end_game_give_up
                } else {
                    R.string.toolbar_title_end_game
                },
                title,
                (if (PrefUtils.isGiveUp) guessRecordAdapter.itemCount - 1
                else guessRecordAdapter.itemCount).toString()
            )
        }
        PrefUtils.isEndGame = true
    }

    /**
     * Sets the give-up flag first so endGame skips the win dialog. It then unlocks and clears
     * every slot, selects slot 0 and clicks each answer digit's key in order. Each click fills the
     * selected slot and moves to the next empty one, for example keys 0, 3, 9, 2 for answer
     * "0392". The final confirm scores a full match and ends the game.
     */
    private fun giveUpGame() {
        PrefUtils.isGiveUp = true
        for (guessNumberView in guessNumberViewList) {
            guessNumberView.isLocked = false
        }
        clearGuessNumber(true)
        selectGuessNumberViewIndex = 0
        for (i in PrefUtils.currentAnswer) {
            // Key list index equals digit value, so the answer character's decimal value picks its
            // key.
            guessInputViewList[i.toDecimalInt()].performClick()
        }
        binding.btnInputConfirm.performClick()
    }

    /**
     * Creates one slot per answer position, labelled from 1. Tapping a slot selects it alone and
     * highlights its number in the history, and a long press toggles its lock, which stops input
     * and clearing from changing it.
     */
    private fun initGuessNumberArea() {
        guessNumberViewList.clear()
        if (GameSettingUtils.currentAnswerCount > 0) {
            for (i in 0 until GameSettingUtils.currentAnswerCount) {
                val guessNumberView = GuessNumberView(this)
                binding.guessNumberLayout.addView(guessNumberView)
                guessNumberView.apply {
                    setPositionText("${i + 1}")
                    setOnClickListener(View.OnClickListener {
                        for (guess in guessNumberViewList) {
                            guess.isSelected = false
                        }
                        this.isSelected = true
                        // The listener looks up the index at tap time rather than capturing the
                        // loop variable.
                        selectGuessNumberViewIndex = guessNumberViewList.indexOf(this)
                        guessRecordAdapter.setHighLightNumber(this.guessNumber)
                    })
                    setOnLongClickListener(View.OnLongClickListener {
                        this.isLocked = !this.isLocked
                        return@OnLongClickListener true
                    })
                }
                guessNumberView.answer = PrefUtils.currentAnswer[i].toString()
                guessNumberViewList.add(guessNumberView)
            }
        }
        // Marks the slot at the current index selected, which is slot 0 on a fresh activity.
        guessNumberViewList[selectGuessNumberViewIndex].isSelected = true
    }

    /**
     * Enables keys for digits 0 to currentAnswerRange and gives each the default color selector
     * and a long-press color picker. It also wires the eraser, confirm and random buttons.
     */
    private fun initFunctionButton() {
        for (i in 0..GameSettingUtils.currentAnswerRange) {
            val viewId =
                resources.getIdentifier("input_" + i.toHexString(), "id", packageName)
            findViewById<TextView>(viewId).apply {
                isEnabled = true
                background = getDrawable(R.drawable.bg_ripple_btn)
                // Resets to the default selector; redrawInputNumberButton later overrides this for
                // digits that have a hint color.
                setTextColor(
                    ContextCompat.getColorStateList(
                        this@MainActivity, R.color.selector_input_number_color)
                )
                setOnLongClickListener {
                    showColorPickerDialog(it as TextView)
                    true
                }
            }
            guessInputViewList.add(findViewById(viewId))
        }
        binding.btnInputEraser.run {
            // A tap clears the selected slot, or the nearest filled, unlocked slot before it.
            setOnClickListener {
                clearGuessNumber()
                binding.btnInputConfirm.isEnabled = isGuessDone()
            }
            // A long press clears every unlocked slot and selects the first empty unlocked one.
            // Confirm and random trigger this to reset the board.
            setOnLongClickListener {
                clearGuessNumber(true)
                selectOnGuessNumberView()
                binding.btnInputConfirm.isEnabled = isGuessDone()
                true
            }
        }

        binding.btnInputConfirm.setOnClickListener(View.OnClickListener {
            // A guess is scored only when every slot is filled and no number repeats.
            // assembleGuessNumberString joins the slots in position order.
            if (isGuessDone() && isNotDuplicateGuessNumber()) {
                val result = GameHelper.compareAnswer(assembleGuessNumberString())
                guessRecordAdapter.addRecord(
                    this, GuessResultRecord(
                        nowGameSeconds, assembleGuessNumberString(), result[0], result[1]
                    )
                )
                binding.guessRecordRecycleView.smoothScrollToPosition(guessRecordAdapter.itemCount)

                // The sum of both result parts picks how auto-hint colors the keys. Other sums
                // leave colors unchanged.
                when (result[0] + result[1]) {
                    // A sum of 0 is treated as every guessed digit being absent. Each guessed
                    // digit's key is marked selected and given the unnecessary color.
                    0 -> {
                        if (PrefUtils.isAutoHint) {
                            guessNumberViewList.forEach {
                                guessNumber ->
                                guessInputViewList.forEach {
                                    input ->
                                    if (guessNumber.guessNumber == input.text) {
                                        input.isSelected = true
                                        // With cover-custom on, auto hints overwrite colors the
                                        // player chose; otherwise only digits with no color yet
                                        // get one.
                                        if (PrefUtils.isAutoHintCoverCustom) {
                                            bindHintColorToNumber(input.text[0], PrefUtils.autoHintColorUnnecessary)
                                        } else {
                                            if (!GameHelper.numberHintColorMap.containsKey(input.text[0])) {
                                                bindHintColorToNumber(input.text[0], PrefUtils.autoHintColorUnnecessary)
                                            }
                                        }
                                        return@forEach
                                    }
                                }
                            }
                        }
                    }
                    // A sum equal to the answer count is treated as the guess holding every answer
                    // digit. Example with count 4: guess 1234 scoring 1 and 3 makes keys 1 to 4
                    // necessary, and every other key is marked selected and unnecessary.
                    GameSettingUtils.currentAnswerCount -> {
                        if (PrefUtils.isAutoHint) {
                            guessInputViewList.forEach {
                                ans ->
                                val match = guessNumberViewList.firstOrNull {
                                    guess -> guess.guessNumber == ans.text
                                }
                                if (match != null) {
                                    if (PrefUtils.isAutoHintCoverCustom) {
                                        bindHintColorToNumber(ans.text[0], PrefUtils.autoHintColorNecessary)
                                    } else {
                                        if (!GameHelper.numberHintColorMap.containsKey(ans.text[0])) {
                                            bindHintColorToNumber(ans.text[0], PrefUtils.autoHintColorNecessary)
                                        }
                                    }
                                } else {
                                    ans.isSelected = true
                                    if (PrefUtils.isAutoHintCoverCustom) {
                                        bindHintColorToNumber(ans.text[0], PrefUtils.autoHintColorUnnecessary)
                                    } else {
                                        if (!GameHelper.numberHintColorMap.containsKey(ans.text[0])) {
                                            bindHintColorToNumber(ans.text[0], PrefUtils.autoHintColorUnnecessary)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // result[0] reaching the answer count is a win. Otherwise the unlocked slots are
                // cleared for the next guess.
                if (result[0] == GameSettingUtils.currentAnswerCount) {
                    endGame()
                } else {
                    binding.btnInputEraser.performLongClick()
                }
            }
        })

        // Clears unlocked slots, then clicks random enabled keys until every slot is filled. Keys
        // already used are disabled, so no digit repeats.
        binding.btnInputRandom.setOnClickListener(View.OnClickListener {
            binding.btnInputEraser.performLongClick()
            while (!isGuessDone()) {
                // A click on a locked selected slot fills nothing, so the index is moved past it.
                if (guessNumberViewList[selectGuessNumberViewIndex].isLocked) {
                    selectGuessNumberViewIndex++
                }
                val randomGuess = guessInputViewList[Random.nextInt(guessInputViewList.size)]
                if (randomGuess.isEnabled) {
                    randomGuess.performClick()
                }
            }
            // Leaves the last slot selected after the random fill.
            selectOnGuessNumberView(guessNumberViewList.size - 1)
        })
    }

    /**
     * Adds a preview of the key's digit inside the color picker. Moving the selector recolors the
     * preview, and confirming binds the preview's current color to that digit.
     */
    private fun showColorPickerDialog(triggerView: TextView) {

        val previewText = TextView(this).apply {
            text = triggerView.text
            TextViewCompat.setTextAppearance(this, android.R.style.TextAppearance_Material_Display1)
            layoutParams = FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.END }
        }

        ColorPickerDialog.Builder(this)
            .setTitle(getString(R.string.color_picker_dialog_title))
            .setPreferenceName("ColorPickerDialog")
            .setPositiveButton(R.string.confirm, object : ColorEnvelopeListener {
                override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
                    bindHintColorToNumber(triggerView.text.toString()[0], previewText.currentTextColor)
                }
            })
            .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .attachAlphaSlideBar(false)
            .apply {
                // The bubble flag follows the selector and shows the color under it.
                colorPickerView.flagView = BubbleFlag(this@MainActivity, R.layout.view_bubble_flag)
                colorPickerView.setSelectorDrawable(ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_color_selector))
                colorPickerView.setColorListener(object : ColorEnvelopeListener {
                    override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
                        envelope?.run {
                            previewText.setTextColor(this.color)
                        }
                    }
                })
                colorPickerView.addView(previewText)
            }
            .show()
    }

    /**
     * Receives messages from the timer thread and from onResume, and redraws the formatted elapsed
     * time only while time display is on.
     */
    private val gameTimerHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (PrefUtils.isShowTime) {
                supportActionBar?.title = GameTimeUtils.getGameTimeDisplay(nowGameSeconds)
            }
        }
    }

    private fun isGuessDone(): Boolean {
        // An empty slot list counts as done.
        return guessNumberViewList.all { !it.isGuessEmpty()}
    }

    /**
     * Repeats collapse in the set, so its size drops below the answer count. Example: "1123" gives
     * {1, 2, 3}, size 3 against 4, so a toast is shown and the guess is rejected.
     */
    private fun isNotDuplicateGuessNumber(): Boolean {
        val guessSet = HashSet<String>()
        guessNumberViewList.forEach { guessSet.add(it.guessNumber) }
        if (guessSet.size != GameSettingUtils.currentAnswerCount) {
            Toast.makeText(applicationContext, getString(R.string.duplicate_answer), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Walks slots downward from the last slot (clear all) or from the selected one, clearing only
     * filled, unlocked slots. In single mode it stops after the first one cleared.
     */
    private fun clearGuessNumber(isClearAll: Boolean = false) {
        for (i in if (isClearAll) guessNumberViewList.lastIndex downTo 0 else selectGuessNumberViewIndex downTo 0) {
            if (!guessNumberViewList[i].isGuessEmpty() && !guessNumberViewList[i].isLocked) {
                var number = ""
                // Re-enables the key of the number being removed, so it can be chosen again.
                for (j in guessInputViewList) {
                    if (j.text.toString() == guessNumberViewList[i].guessNumber) {
                        j.isEnabled = true
                        number = j.text.toString()
                        break
                    }
                }
                guessNumberViewList[i].clearGuessNumber()
                // If another slot still holds the same number, its key is disabled again.
                for (j in guessNumberViewList) {
                    if (j.guessNumber == number) {
                        guessInputViewList[number.toDecimalInt()].isEnabled = false
                    }
                }
                // The cleared slot becomes selected, so the next key press refills it.
                selectOnGuessNumberView(max(i, 0))
                // Scrolls back when the cleared slot lies left of the visible area.
                if (guessNumberViewList[i].x < binding.guessNumberScrollView.scrollX) {
                    binding.guessNumberScrollView.smoothScrollTo(
                        guessNumberViewList[i].x.toInt(),
                        guessNumberViewList[i].y.toInt()
                    )
                }
                if (!isClearAll) {
                    break
                }
            }
        }
    }

    /**
     * Fills the selected slot with the pressed key's number and advances to the next empty
     * unlocked slot. A locked slot leaves the board unchanged.
     */
    fun onGuessInputClick(view: View) {
        if (!guessNumberViewList[selectGuessNumberViewIndex].isLocked) {
            setGuessNumberToView(guessNumberViewList[selectGuessNumberViewIndex], view)
            selectOnGuessNumberView()
        }
        binding.btnInputConfirm.isEnabled = isGuessDone()
    }

    /**
     * An index of -1 selects the first empty unlocked slot. If there is none, the selection stays
     * and only the history highlight is refreshed; a non-negative index selects that slot
     * directly.
     */
    private fun selectOnGuessNumberView(index: Int = -1) {
        if (index < 0) {
            val nextEmptyNumberView = guessNumberViewList.firstOrNull {
                it.isGuessEmpty() && !it.isLocked
            }
            if (nextEmptyNumberView != null) {
                guessNumberViewList[selectGuessNumberViewIndex].isSelected = false
                selectGuessNumberViewIndex = guessNumberViewList.indexOf(nextEmptyNumberView)
                guessNumberViewList[selectGuessNumberViewIndex].isSelected = true
            } else {
                guessRecordAdapter.setHighLightNumber(guessNumberViewList[selectGuessNumberViewIndex].guessNumber)
                return
            }
        } else {
            guessNumberViewList.forEach { it.isSelected = false }
            guessNumberViewList[index].isSelected = true
            selectGuessNumberViewIndex = index
        }
        guessRecordAdapter.setHighLightNumber(guessNumberViewList[selectGuessNumberViewIndex].guessNumber)
    }

    /**
     * Binds the color in GameHelper, then recolors the keys and redraws history rows so both show
     * it.
     */
    private fun bindHintColorToNumber(number: Char, color: Int) {
        GameHelper.bindHintColorToNumber(number, color)
        redrawInputNumberButton()
        guessRecordAdapter.notifyDataSetChanged()
    }

    /**
     * Re-enables the key of any number the slot held, places the new number and disables the
     * pressed key. It then scrolls so the following slot is visible. Example: x 300, width 100 and
     * scroll-view width 450 give 500 > 450, so the view scrolls to 50.
     */
    private fun setGuessNumberToView(guessNumberView: GuessNumberView, view: View) {
        for (i in guessInputViewList) {
            if (i.text.toString() == guessNumberView.guessNumber) {
                i.isEnabled = true
                break
            }
        }
        val text = (view as TextView).text
        guessNumberView.guessNumber = text.toString()
        view.isEnabled = false
        if (guessNumberView.x + guessNumberView.width * 2 > binding.guessNumberScrollView.width) {
            binding.guessNumberScrollView.smoothScrollTo(
                (guessNumberView.x + guessNumberView.width * 2 - binding.guessNumberScrollView.width).toInt(),
                guessNumberView.y.toInt()
            )
        }
    }

    /**
     * Joins slot numbers in position order, the form that compareAnswer and the history record
     * receive.
     */
    private fun assembleGuessNumberString(): String {
        var assembledNumber = ""
        guessNumberViewList.forEach { guessView ->
            assembledNumber += guessView.guessNumber
        }
        return assembledNumber
    }

    /**
     * Reveals the answer digit for the selected slot, marks the slot as peeked and tells the
     * adapter the position. The confirm button is then recomputed from the changed slot.
     */
    private fun showHintOnSelect() {
        val hintView = guessNumberViewList[selectGuessNumberViewIndex]
        if (!hintView.isUseHint) {
            hintView.isUseHint = true
            hintView.setHintNumber("${PrefUtils.currentAnswer[selectGuessNumberViewIndex]}")
            guessRecordAdapter.addHintNumberPosition(selectGuessNumberViewIndex)
            binding.btnInputConfirm.isEnabled = isGuessDone()
        }
    }
}

package com.torrevex.ultimate1a2b.helper

import com.torrevex.ultimate1a2b.MainApplication
import com.torrevex.ultimate1a2b.database.GameRoomDatabase
import com.torrevex.ultimate1a2b.model.HintColorNumberPair
import com.torrevex.ultimate1a2b.utils.PrefUtils
import java.util.concurrent.Executors

/**
 * Hint colors are kept in memory here, and a copy is written to the hint color table in the
 * background.
 */
object GameHelper {

    private val hintColors = HashMap<Char, Int>()

    /**
     * One worker thread runs the table writes in the order they are asked for, so a clear is never
     * overtaken by a later bind.
     */
    private val dbExecutor = Executors.newSingleThreadExecutor()

    /**
     * This is a read-only view of the same map, so later binds and clears show through it.
     */
    val numberHintColorMap: Map<Char, Int>
        get() = hintColors

    /**
     * Compares the guess number with the current answer, digit by digit.
     *
     * @param guessNumber the guess number
     * @return IntArray(2) ，0：count(A) ，1：count(B)
     */
    fun compareAnswer(guessNumber: String): IntArray {
        val splitGuessNum = ArrayList<String>()
        val splitAnswer = ArrayList<String>()
        splitStringToList(splitGuessNum, guessNumber)
        splitStringToList(splitAnswer, PrefUtils.currentAnswer)

        var equalCount = 0
        var mixCount = 0
        for (i in splitGuessNum.indices) {
            // The guess must not be longer than the current answer, or this index goes out of
            // range.
            if (splitGuessNum[i] == splitAnswer[i]) {
                equalCount += 1
            }
            if (splitAnswer.contains(splitGuessNum[i])) {
                mixCount += 1
            }
        }
        // Every guess digit found anywhere in the answer counts toward mixCount, so exact hits are
        // subtracted to leave B. Answer 1234, guess 1243: equal 2, mix 4, so 2A2B.
        return intArrayOf(equalCount, mixCount - equalCount)
    }

    private fun splitStringToList(list: ArrayList<String>, splitString: String) {
        for (temp in splitString.toCharArray()) {
            list.add(temp.toString())
        }
    }

    /**
     * Binds a hint color to a number and optionally stores it in the database.
     * @param number the number (or key) the color belongs to
     *
     * @param color the color passed from color picker.
     */
    fun bindHintColorToNumber(number: Char, color: Int, isSaveDb: Boolean = true) {
        hintColors[number] = color
        if (isSaveDb) {
            // Room refuses queries on the main thread by default. The map is already updated and
            // does not wait for this write.
            dbExecutor.execute {
                GameRoomDatabase.getInstance(MainApplication.context()).HintColorNumberPairDao().insert(HintColorNumberPair(number.toString(), color))
            }
        }
    }

    fun clearNumberHintColorMap() {
        dbExecutor.execute {
            GameRoomDatabase.getInstance(MainApplication.context()).HintColorNumberPairDao().deleteAll()
        }
        // The in-memory map is empty at once, but the database delete may finish later.
        hintColors.clear()
    }
}

/*
 * Shows the player's guess history in a RecyclerView, one row per guess with its number, its A/B
 * result and a time or turn label. Rows are drawn in onBindViewHolder from the in-memory record
 * list plus settings read from PrefUtils and GameHelper, so a settings change appears only after
 * the next rebind. Each mutator updates adapter state and then calls notifyDataSetChanged to
 * redraw all rows; addRecord also writes the record to the Room database in a background
 * coroutine.
 */
package com.torrevex.ultimate1a2b.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrevex.ultimate1a2b.R
import com.torrevex.ultimate1a2b.database.GameRoomDatabase
import com.torrevex.ultimate1a2b.helper.GameHelper
import com.torrevex.ultimate1a2b.model.GuessResultRecord
import com.torrevex.ultimate1a2b.utils.GameTimeUtils
import com.torrevex.ultimate1a2b.utils.PrefUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GuessRecordAdapter : RecyclerView.Adapter<GuessRecordViewHolder>() {
    private var guessResultRecordList: ArrayList<GuessResultRecord> = ArrayList()
    /**
     * Compared with one character of a guess as a string, so "-1" never matches and nothing is
     * underlined until setHighLightNumber is called.
     */
    private var highLightNumber: String = "-1"
    private val hintNumberPositionSet: HashSet<Int> = HashSet()
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuessRecordViewHolder {
        return GuessRecordViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return guessResultRecordList.size
    }

    override fun onBindViewHolder(holder: GuessRecordViewHolder, position: Int) {
        // Taken from the bound view so string and color lookups below have a context.
        context = holder.itemView.context

        // Only the last row gets the give-up label, and only when the game was given up.
        holder.guessTime.text = if (PrefUtils.isGiveUp && position == guessResultRecordList.size - 1) {
            context.getString(R.string.menu_give_up)
        } else {
            when (PrefUtils.isShowTime) {
                true -> GameTimeUtils.getGameTimeDisplay(guessResultRecordList[position].guessTime)
                // Turn number is 1-based: position 0 shows "1".
                false -> (position + 1).toString()
            }
        }

        holder.guessNumber.text = colorGuessNumber(guessResultRecordList[position].guessNumber)

        // For example, 1 A and 2 B give "1A2B".
        holder.compareResult.text =
            "${guessResultRecordList[position].compareResultCountA}A${guessResultRecordList[position].compareResultCountB}B"

        // auto hint: if A + B == 0, set compare result text color to unnecessaryColor.
        // if A + B == PrefUtils.currentAnswerCount(length of answer), set it to necessaryColor.
        val totalGuessHintCount = guessResultRecordList[position].compareResultCountA +
                guessResultRecordList[position].compareResultCountB

        // Rows are recycled, so the primary color is set first and only the two auto-hint cases
        // change it.
        holder.compareResult.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
        when {
            totalGuessHintCount == 0 -> {
                if (PrefUtils.isAutoHint) {
                    holder.compareResult.setTextColor(PrefUtils.autoHintColorUnnecessary)
                }
            }
            // With a 4-digit answer, 2A2B totals 4 and gets the necessary color; a total of 0 is
            // matched by the first branch.
            totalGuessHintCount == PrefUtils.currentAnswerCount -> {
                if (PrefUtils.isAutoHint) {
                    holder.compareResult.setTextColor(PrefUtils.autoHintColorNecessary)
                }
            }
        }
    }

    /**
     * The row shows at once; the database insert runs later and is not awaited.
     */
    fun addRecord(context: Context, record: GuessResultRecord) {
        guessResultRecordList.add(record)

        GlobalScope.launch {
            GameRoomDatabase.getInstance(context).GuessResultRecordDao().insert(record)
        }

        notifyDataSetChanged()
    }

    /**
     * Keeps the given list object itself, so later addRecord calls append to it.
     */
    fun recoveryRecord(recordList: ArrayList<GuessResultRecord>) {
        guessResultRecordList = recordList
        notifyDataSetChanged()
    }

    fun addHintNumberPosition(position: Int) {
        hintNumberPositionSet.add(position)
        notifyDataSetChanged()
    }

    fun removeHintNumberPosition(position: Int) {
        hintNumberPositionSet.remove(position)
        notifyDataSetChanged()
    }

    fun setHighLightNumber(number: String) {
        highLightNumber = number
        notifyDataSetChanged()
    }

    /**
     * Styles each character separately over the range index to index+1; for "1234" with
     * highLightNumber "3", index 2 is underlined, and any digit found in numberHintColorMap gets
     * that color.
     */
    private fun colorGuessNumber(guessNumber: String): SpannableString {
        val spannableString = SpannableString(guessNumber)
        for (index in (0 until guessNumber.length)) {

            // draw underline at the highlighted position if game not end.
            if (highLightNumber == guessNumber[index].toString() && !PrefUtils.isEndGame) {
                spannableString.setSpan(
                    UnderlineSpan(), index,
                    index + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            // The map is keyed by Char, so each digit is looked up directly.
            if (GameHelper.numberHintColorMap.containsKey(guessNumber[index])) {
                spannableString.setSpan(
                    GameHelper.numberHintColorMap[guessNumber[index]]?.let { ForegroundColorSpan(it) },
                    index, index + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        return spannableString
    }
}

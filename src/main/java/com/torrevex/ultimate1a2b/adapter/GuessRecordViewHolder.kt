/*
 * Holds the three text views of one guess-record row, built from view binding; GuessRecordAdapter
 * fills them in onBindViewHolder.
 */
package com.torrevex.ultimate1a2b.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrevex.ultimate1a2b.databinding.ItemGuessRecordBinding

class GuessRecordViewHolder private constructor(binding: ItemGuessRecordBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val guessTime: TextView = binding.itemGuessRecordTime
    val guessNumber: TextView = binding.itemGuessRecordGuessNumber
    val compareResult: TextView = binding.itemGuessRecordCompareResult

    companion object {
        /**
         * Passes false for attachToRoot because RecyclerView adds the row itself; the private
         * constructor makes this the only way to build a holder.
         */
        fun create(parent: ViewGroup): GuessRecordViewHolder {
            return GuessRecordViewHolder(
                ItemGuessRecordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}

/*
 * Holds the default answer count, range and answer, plus key names. Also holds an in-memory count
 * and range that start at those defaults and are never saved here.
 */
package com.torrevex.ultimate1a2b.utils

object GameSettingUtils {

    const val DEFAULT_ANS_COUNT = 4
    const val DEFAULT_ANS_RANGE = 9
    const val DEFAULT_ANS = ""
    const val CURRENT_ANSWER_COUNT = "current_answer_count"
    const val CURRENT_ANSWER_RANGE = "current_answer_range"
    const val CURRENT_ANSWER = "current_answer"

    var currentAnswerCount = DEFAULT_ANS_COUNT
    var currentAnswerRange = DEFAULT_ANS_RANGE

}

/*
 * Formats a count of seconds as clock text and defines a paused or running state.
 */
package com.torrevex.ultimate1a2b.utils

object GameTimeUtils {

    private const val TIME_FORMAT_MINUTE = "%02d:%02d"
    private const val TIME_FORMAT_HOUR = "%d:%02d:%02d"

    /**
     * Example: 125 gives 02:05 and 3725 gives 1:02:05. Hours wrap at 24, so 86400 shows 00:00.
     */
    fun getGameTimeDisplay(seconds: Long = 0): String {
        val second = seconds % 60
        val minute = seconds / 60 % 60
        val hour = seconds / 3600 % 24
        return if (hour <= 0) String.format(
                TIME_FORMAT_MINUTE,
                minute,
                second)
        else String.format(
                TIME_FORMAT_HOUR,
                hour,
                minute,
                second)
    }

    enum class State {
        Paused,
        Running
    }
}

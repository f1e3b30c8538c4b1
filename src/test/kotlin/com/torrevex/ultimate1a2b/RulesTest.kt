/*
 * Checks answer scoring and the game-clock text.
 */
package com.torrevex.ultimate1a2b

import com.torrevex.ultimate1a2b.helper.GameHelper
import com.torrevex.ultimate1a2b.utils.GameTimeUtils
import com.torrevex.ultimate1a2b.utils.PrefUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class RulesTest : AppTest() {

    @Test
    fun guessIsScoredByDigitsInPlaceAndElsewhere() {
        PrefUtils.currentAnswer = "1234"
        // 1 and 2 are in place, and 4 and 3 are swapped, giving 2A2B.
        assertArrayEquals(intArrayOf(2, 2), GameHelper.compareAnswer("1243"))
        assertArrayEquals(intArrayOf(1, 1), GameHelper.compareAnswer("1305"))
        PrefUtils.currentAnswer = "A0F"
        // 0 is in place, F is elsewhere and 1 is absent, giving 1A1B.
        assertArrayEquals(intArrayOf(1, 1), GameHelper.compareAnswer("F01"))
    }

    @Test
    fun gameTimeShowsHoursOnlyFromAnHour() {
        assertEquals("02:05", GameTimeUtils.getGameTimeDisplay(125))
        assertEquals("59:59", GameTimeUtils.getGameTimeDisplay(3599))
        // 3725 seconds is one hour, two minutes and five seconds.
        assertEquals("1:02:05", GameTimeUtils.getGameTimeDisplay(3725))
    }
}

/*
 * Holds one game room's settings and players; every constructor parameter has a default, taken
 * from the companion constants where one exists.
 */
package com.torrevex.ultimate1a2b.model

class GameRoom @JvmOverloads constructor(
    val name: String = "",
    val state: String = GAME_STATE_WAIT,   // "wait"/"in_game"
    val isLocked: Boolean = false,
    val password: String = "",
    val gameMode: String = GAME_MODE_PK,    // "Racing"/"PK"
    val ansRuleCount: Int = DEFAULT_ANS_COUNT,
    val ansRuleRange: Int = DEFAULT_ANS_MAX_RANGE,
    val activePlayId: String = "",
    val creator: Player? = null,
    val joiner: Player? = null,
    val creatorTime: Long = System.currentTimeMillis()
) {

    /**
     * Set after construction, since it is not a constructor parameter; null until then.
     */
    var roomId: String? = null

    companion object {
        const val GAME_STATE_WAIT = "wait"
        const val GAME_STATE_IN_GAME = "in_game"
        const val GAME_MODE_RACING = "Racing"
        const val GAME_MODE_PK = "PK"

        /**
         * Default answer rules: four digits, highest digit 9.
         */
        const val DEFAULT_ANS_COUNT = 4
        const val DEFAULT_ANS_MAX_RANGE = 9
    }

}

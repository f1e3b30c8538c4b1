/*
 * Player data: a name, two answer strings, and a random UUID id by default.
 */
package com.torrevex.ultimate1a2b.model

import java.util.UUID

class Player @JvmOverloads constructor(
    val name: String = "",

    var goalAns: String = "",
    var customAns: String = "",

    val playerId: String = UUID.randomUUID().toString()
)

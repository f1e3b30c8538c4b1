/*
 * Abstract shape of a saved number: an id, its text, and enabled and selected flags.
 */
package com.torrevex.ultimate1a2b.model

import androidx.annotation.Keep

@Keep
abstract class NumberState {

    abstract val uid: Int

    abstract var number: String
    abstract var isEnabled: Boolean
    abstract var isSelected: Boolean

}

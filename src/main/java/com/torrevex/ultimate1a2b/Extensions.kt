/*
 * Converts Ints to uppercase hex text and parses hex strings or single hex digit chars back to
 * decimal through Integer.decode.
 */
package com.torrevex.ultimate1a2b

fun Int.toHexString() = Integer.toHexString(this).toUpperCase()
fun String.toDecimalString() = Integer.decode("0x$this").toString()
fun String.toDecimalInt() = Integer.parseInt(toDecimalString())
fun Char.toDecimalInt() = Integer.parseInt(toString().toDecimalString())

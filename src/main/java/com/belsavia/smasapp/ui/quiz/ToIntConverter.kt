/*
 * Converts any Number to Int through toInt, dropping fractional parts.
 */
package com.belsavia.smasapp.ui.quiz

private object ToIntConverter : (Number) -> Int {
    override fun invoke(value: Number): Int = value.toInt()
}

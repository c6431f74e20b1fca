/*
 * Converts a Number to Int; any other value throws ClassCastException.
 */
package com.belsavia.smasapp.ui.quiz

object IndexToIntMapper : (Any) -> Int {
    override fun invoke(value: Any): Int = (value as Number).toInt()
}

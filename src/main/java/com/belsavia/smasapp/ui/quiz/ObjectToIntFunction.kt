/*
 * Converts a Number to Int; null or any non-Number input throws.
 */
package com.belsavia.smasapp.ui.quiz

data object ObjectToIntFunction : (Any?) -> Int {
    override fun invoke(value: Any?): Int = (value as Number).toInt()
}

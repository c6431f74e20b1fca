/*
 * Casts the value to Number and truncates it to Int; a non-Number throws ClassCastException.
 */
package com.belsavia.smasapp.ui.quiz

object ToIntMapper : (Any) -> Int {
    override fun invoke(value: Any): Int = (value as Number).toInt()
}

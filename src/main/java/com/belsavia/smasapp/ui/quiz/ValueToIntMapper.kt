/*
 * Turns any Number into an Int; other types throw ClassCastException.
 */
package com.belsavia.smasapp.ui.quiz

object ValueToIntMapper : (Any) -> Int {
    override fun invoke(value: Any): Int = (value as Number).toInt()
}

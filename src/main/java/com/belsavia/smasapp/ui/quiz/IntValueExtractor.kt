/*
 * Converts a boxed number to Int, truncating decimals; null or a non-number throws.
 */
package com.belsavia.smasapp.ui.quiz

object IntValueExtractor : Function1<Any?, Int> {
    override fun invoke(value: Any?): Int = (value as Number).toInt()
}

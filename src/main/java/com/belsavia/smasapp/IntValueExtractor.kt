/*
 * Casts the value to Number and returns toInt(); null or any non-number throws.
 */
package com.belsavia.smasapp

object IntValueExtractor : Function1<Any?, Int> {
    override fun invoke(value: Any?): Int {
        return (value as Number).toInt()
    }
}

/*
 * Casts to Number and truncates to Int, so 3.9 gives 3. Null or a non-number throws.
 */
package com.belsavia.smasapp

private object NumberToIntMapper : Function1<Any?, Int> {
    override fun invoke(value: Any?): Int {
        return (value as Number).toInt()
    }
}

/*
 * A callback that ignores its argument and always yields null.
 */
package com.belsavia.smasapp

object NullLabelProvider : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}

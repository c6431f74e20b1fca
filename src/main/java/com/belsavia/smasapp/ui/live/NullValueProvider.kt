/*
 * A function object that ignores its argument and always returns null.
 */
package com.belsavia.smasapp.ui.live

internal object NullValueProvider : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return null
    }
}

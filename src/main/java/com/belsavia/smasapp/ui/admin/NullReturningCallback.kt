package com.belsavia.smasapp.ui.admin

/**
 * Callback that ignores its argument and always returns null.
 */
object NullReturningCallback : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}

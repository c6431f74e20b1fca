package com.belsavia.smasapp

/**
 * Ignores its argument and always returns null, for any input.
 */
object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}

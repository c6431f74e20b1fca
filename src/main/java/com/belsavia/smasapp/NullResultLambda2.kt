package com.belsavia.smasapp

/**
 * A function that ignores its argument and always returns null.
 */
object NullResultLambda2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}

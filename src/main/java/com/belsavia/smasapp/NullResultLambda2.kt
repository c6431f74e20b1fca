/*
 * Function object that ignores its argument and always returns null.
 */
package com.belsavia.smasapp

object NullResultLambda2 : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? = null
}

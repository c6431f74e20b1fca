/*
 * Callback that ignores its argument and always returns null.
 */
package com.belsavia.smasapp

object NullResultCallback2 : (Any?) -> Any? {
    override fun invoke(result: Any?): Nothing? { return null }
}

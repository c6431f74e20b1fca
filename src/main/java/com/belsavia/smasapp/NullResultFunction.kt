/*
 * Function of one argument that ignores its input and returns null.
 */
package com.belsavia.smasapp

object NullResultFunction : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? = null
}

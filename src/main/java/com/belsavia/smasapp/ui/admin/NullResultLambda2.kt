/*
 * One-argument function that ignores its input and always returns null.
 */
package com.belsavia.smasapp.ui.admin

object NullResultLambda2 : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}

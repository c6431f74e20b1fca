/*
 * Callback that ignores its argument and always returns null, whatever it is given.
 */
package com.belsavia.smasapp.ui.admin

object NullReturningCallback : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}

/*
 * Singleton one-argument function that ignores its input and always returns null.
 */
package com.belsavia.smasapp.ui.tools

object ReturnNullFunction : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? {
        return null
    }
}

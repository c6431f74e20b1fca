/*
 * Key function that ignores its input and always returns null.
 */
package com.belsavia.smasapp.ui.live

internal object NullKeyFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}

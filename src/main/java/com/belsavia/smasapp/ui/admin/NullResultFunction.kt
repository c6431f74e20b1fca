/*
 * A single shared function object that ignores its argument and always returns null.
 */
package com.belsavia.smasapp.ui.admin

private object NullResultFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}

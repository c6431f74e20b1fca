/*
 * A function value that ignores its argument and always returns null.
 */
package com.belsavia.smasapp.ui.admin.tos

private object ReturnNullFunction : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}

/*
 * Lookup function that ignores its key and always returns null.
 */
package com.belsavia.smasapp.ui.admin

internal object NullResultLambda : (String) -> Any? {
    override fun invoke(key: String): Any? =
        null
}

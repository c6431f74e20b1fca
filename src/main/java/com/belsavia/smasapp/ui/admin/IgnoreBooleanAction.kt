/*
 * Provides one shared no-op Boolean callback that any caller can reuse.
 */
package com.belsavia.smasapp.ui.admin

object IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Deliberately does nothing.
    }
}

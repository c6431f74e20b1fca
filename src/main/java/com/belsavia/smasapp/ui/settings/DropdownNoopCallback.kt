/*
 * Accepts a selected dropdown value and discards it without any effect.
 */
package com.belsavia.smasapp.ui.settings

internal class DropdownNoopCallback : (String) -> Unit {
    override fun invoke(value: String) {
        // no-op
    }
}

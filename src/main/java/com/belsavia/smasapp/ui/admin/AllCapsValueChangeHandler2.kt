/*
 * Forwards the all-caps toggle to its callback. When the toggle is switched on, it also pushes an
 * uppercased copy of the captured value.
 */
package com.belsavia.smasapp.ui.admin

import java.util.Locale

private class AllCapsValueChangeHandler2(
    private val onAllCapsChange: (Boolean) -> Unit,
    private val onValueChange: (String) -> Unit,
    private val value: String
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        onAllCapsChange(enabled)
        if (enabled) {
            // Locale.ROOT keeps the uppercasing the same whatever the device language is.
            onValueChange(value.uppercase(Locale.ROOT))
        }
    }
}

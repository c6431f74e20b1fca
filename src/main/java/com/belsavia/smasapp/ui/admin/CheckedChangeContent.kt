/*
 * Composable wrapper that draws a CaseSensitiveToggle with a fixed checked value and the callback
 * it reports changes to.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class CheckedChangeContent(
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        CaseSensitiveToggle(checked, onCheckedChange)
    }
}

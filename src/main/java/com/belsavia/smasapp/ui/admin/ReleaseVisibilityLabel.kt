/*
 * Confirmation label whose question follows the direction of the change. When releasing is true it
 * asks about showing to students; when false it asks about hiding.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ReleaseVisibilityLabel(
    private val releasing: Boolean
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text(if (releasing) "Show to students?" else "Hide from students?")
    }
}

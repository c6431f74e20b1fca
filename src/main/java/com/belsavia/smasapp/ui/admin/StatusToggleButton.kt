/*
 * Builds a single-line row label that shows a status of A, E, L or P as itself, and Clear for any
 * other value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private fun StatusToggleButton(
    status: String,
): @Composable RowScope.() -> Unit = {
    Text(
        when (status) {
            "A", "E", "L", "P" -> status
            else -> "Clear"
        },
        maxLines = 1,
    )
}

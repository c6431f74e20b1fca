/*
 * Label for the diagnostics details toggle, with text taken from the shared flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DetailsToggleLabel(private val showMoreDiagnostics: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The state is read during composition, so the label recomposes each time the flag flips.
        Text(if (showMoreDiagnostics.value) "Hide details" else "Show more details")
    }
}

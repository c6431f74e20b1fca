/*
 * Draws a back-arrow button that runs a remembered BackNavigationAction built from the shared view
 * state and onBack, unless back at the root is turned off and the view is the hub.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class BackButtonContent(
    private val showBackAtRoot: Boolean,
    private val view: MutableState<DestinationKind>,
    private val onBack: () -> Unit,
) {
    @Composable
    fun invoke() {
        if (!showBackAtRoot && view.value == DestinationKind.HUB) return

        // The action is keyed on view and onBack, so it is rebuilt only when either one changes.
        val handleBack = remember(view, onBack) {
            BackNavigationAction(onBack = onBack, view = view)
        }

        IconButton(onClick = handleBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
        }
    }
}

/*
 * Forwards the three callbacks unchanged to SessionOpenButtons and adds no layout or state of its
 * own.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

@Composable
fun LiveScreenCall(
    onOpenSession: (String) -> Unit,
    onOpenPresentation: () -> Unit,
    onClose: () -> Unit,
) {
    SessionOpenButtons(
        onOpenSession = onOpenSession,
        onOpenPresentation = onOpenPresentation,
        onClose = onClose,
    )
}

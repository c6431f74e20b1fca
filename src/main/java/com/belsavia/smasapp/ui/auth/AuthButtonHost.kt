package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable

/**
 * Hosts an [AuthButton] with the given palette, label, busy state and click handler.
 */
class AuthButtonHost(
    private val palette: AuthPalette,
    private val label: String,
    private val busy: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) {

    @Composable
    operator fun invoke() {
        // The changed parameter is never passed on; only the palette, label, busy state and click
        // handler reach the button.
        AuthButton(palette, label, busy, onClick = onClick)
    }

}

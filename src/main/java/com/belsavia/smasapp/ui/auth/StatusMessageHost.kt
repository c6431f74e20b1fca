package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable

/**
 * Shows a status message as [ErrorText].
 */
class StatusMessageHost(
    private val message: String,
    private val changed: Int
) {

    @Composable
    operator fun invoke() {
        // The message goes to ErrorText unchanged; changed is not used.
        ErrorText(message)
    }

}
